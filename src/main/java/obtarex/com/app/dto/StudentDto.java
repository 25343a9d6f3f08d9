/*
 * Carries a student's names, username, age, grade, parent user, and created and updated dates,
 * with Lombok accessors and constructors in field order.
 */
package obtarex.com.app.dto;

import com.sun.istack.NotNull;

import java.time.LocalDate;

import obtarex.com.app.entity.Grade;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class StudentDto {
    @NotNull
    private String firstName;

    @NotNull
    private String lastName;

    @NotNull
    private String username;

    private Integer age;
    private Grade grade;

    /**
     * CreateFakeData fills this with a user already stored.
     */
    @NotNull
    private UserDto parent;

    private LocalDate created;
    private LocalDate updated;
}
