/*
 * JPA entity for a question with its list of Answer options.
 */
package obtarex.com.app.entity;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "test")
public class Test {
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;
  
  /**
   * Inverse side of Answer.test: only each Answer's test field fills test_id, so an Answer added
   * here without its test set stays unlinked. The list loads lazily on first access, which needs
   * an open persistence context, and cascade ALL saves and deletes answers with their test.
   */
  @OneToMany(mappedBy = "test", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  private List<Answer> answer;
  
  private String question;

  public Long getId() {
    return id;
  }

  public List<Answer> getAnswer() {
    return answer;
  }
  public String getQuestion() {
    return question;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setAnswer(final List<Answer> answer) {
    this.answer = answer;
  }

  public void setQuestion(final String question) {
    this.question = question;
  }

  public Test(final Long id, final List<Answer> answer, final String question) {
    this.id = id;
    this.answer = answer;
    this.question = question;
  }

  public Test(){}
}
