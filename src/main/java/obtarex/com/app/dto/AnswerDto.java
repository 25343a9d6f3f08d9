/*
 * Carries one answer's id, its text, a Boolean isTrue flag and its owning Test entity; Lombok
 * generates accessors, toString and constructors in field order.
 */
package obtarex.com.app.dto;

import obtarex.com.app.entity.Test;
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
public class AnswerDto {
    private Long id;
    private Test test;
    private String answer;
    private Boolean isTrue;
}
