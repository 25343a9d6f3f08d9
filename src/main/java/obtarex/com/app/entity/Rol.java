/*
 * Four user role values; declaration order sets each ordinal.
 */
package obtarex.com.app.entity;

public enum Rol {
  PARENT, STUDENT, TUTOR, TEACHER;
}
