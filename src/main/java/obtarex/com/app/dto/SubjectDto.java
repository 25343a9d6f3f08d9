/*
 * Carries a subject's id, its SubjectE value and a linked Test entity, with Lombok accessors,
 * toString and constructors in field order.
 */
package obtarex.com.app.dto;

import obtarex.com.app.entity.SubjectE;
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
public class SubjectDto {
    private Long id;
    private SubjectE subject;
    private Test test;
}
