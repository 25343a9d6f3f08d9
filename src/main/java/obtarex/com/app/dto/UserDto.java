/*
 * Carries an adult's fields between the service, repository and mapper. The rol field decides
 * which adult table a save goes to, and password holds plain text until signup replaces it with a
 * BCrypt hash.
 */
package obtarex.com.app.dto;

import java.time.LocalDate;

import obtarex.com.app.entity.Rol;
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
public class UserDto {
    private Long id;
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private Rol rol;
    private LocalDate created;
    private LocalDate updated;
}
