/*
 * JPA entity pairing a SubjectE value with one Test. Saving, merging or deleting a Subject
 * cascades to its Test and, through Test's own cascade, on to that Test's answers.
 */
package obtarex.com.app.entity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "Subject")
public class Subject {
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private SubjectE subject;

  @OneToOne(cascade = CascadeType.ALL)
  @JoinColumn(name = "test_id")
  private Test test;

  public Long getId() {
    return id;
  }

  public SubjectE getSubject() {
    return subject;
  }

  public Test getTest() {
    return test;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setSubject(final SubjectE subject) {
    this.subject = subject;
  }

  public void setTest(final Test test) {
    this.test = test;
  }

  @Override
  public String toString() {
    return "Subject(id=" + getId() + ", subject=" + getSubject() + ", test=" + getTest() + ")";
  }

  public Subject(final Long id, final SubjectE subject, final Test test) {
    this.id = id;
    this.subject = subject;
    this.test = test;
  }

  public Subject() {}
}
