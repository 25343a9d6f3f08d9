/*
 * Teacher entity in table teacher, adding no fields to User.
 */
package obtarex.com.app.entity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "teacher")
public class Teacher extends User {

}
