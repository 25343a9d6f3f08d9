/*
 * Carries a test's id, its question text and a list of Answer entities, with Lombok accessors,
 * toString and constructors in field order.
 */
package obtarex.com.app.dto;

import java.util.List;

import obtarex.com.app.entity.Answer;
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
public class TestDto {
    private Long id;
    private List<Answer> answer;
    private String question;
}
