package obtarex.com.app.entity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Like Teacher and Tutor: all state inherited from User.
 */
@Entity
@Table(name = "parent")
public class Parent extends User {

}
