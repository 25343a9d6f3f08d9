/*
 * Tutor entity in table tutor, adding no fields to User.
 */
package obtarex.com.app.entity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "tutor")
public class Tutor extends User{

}
