/*
 * Persists a student in its own table, linked many-to-one through the parent_id column to a
 * Parent, so several students may share one parent. Hibernate sets created when the row is first
 * inserted and refreshes updated on each update, both as dates without time of day.
 */
package obtarex.com.app.entity;

import java.time.LocalDate;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Getter
@Setter
@Entity
@Table(name = "student")
public class Student {
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String firstName;
  private String lastName;
  private String username;
  private Integer age;
  private Grade grade;

  @ManyToOne
  @JoinColumn(name = "parent_id")
  private Parent parent;

  @CreationTimestamp
  private LocalDate created;

  @UpdateTimestamp
  private LocalDate updated;
}
