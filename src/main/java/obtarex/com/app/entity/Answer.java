/*
 * JPA entity for one answer option of a Test, holding its text and a correctness flag. It owns the
 * link to its Test through the test_id column, so that column is written from this object's test
 * field and not from Test's answer list. ISubjectMapperImpl copies its four fields one by one to
 * and from AnswerDto.
 */
package obtarex.com.app.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "answer")
public class Answer {
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @ManyToOne
  @JoinColumn(name = "test_id")
  private Test test;

  private String answer;

  /**
   * Nullable Boolean; a null value is neither true nor false and prints as null in toString.
   */
  private Boolean isTrue;

  public Long getId() {
    return id;
  }

  public Test getTest() {
    return test;
  }

  public String getAnswer() {
    return answer;
  }

  public Boolean getIsTrue() {
    return isTrue;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setTest(final Test test) {
    this.test = test;
  }

  public void setAnswer(final String answer) {
    this.answer = answer;
  }

  public void setIsTrue(final Boolean isTrue) {
    this.isTrue = isTrue;
  }

  @Override
  public String toString() {
    return "Answer(id=" + getId() + ", test=" + getTest() + ", answer=" + getAnswer() + ", isTrue=" + getIsTrue()
        + ")";
  }

  public Answer(final Long id, final Test test, final String answer, final Boolean isTrue) {
    this.id = id;
    this.test = test;
    this.answer = answer;
    this.isTrue = isTrue;
  }

  public Answer() {}
}
