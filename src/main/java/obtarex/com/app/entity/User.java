/*
 * Declares the identity, name, login and role columns that each adult entity copies into its own
 * table. As a mapped superclass it has no table or repository of its own, and ids come from each
 * table's identity column, so the same id can appear in two adult tables.
 */
package obtarex.com.app.entity;

import java.time.LocalDate;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

/**
 * Shared state of the adult roles; each subclass keeps its own table.
 */
@Getter
@Setter
@MappedSuperclass
public abstract class User {
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  private String firstName;
  private String lastName;
  private String email;
  private String password;
  private Rol rol;

  @CreationTimestamp
  private LocalDate created;

  @UpdateTimestamp
  private LocalDate updated;
}
