/*
 * Subject values; Subject persists them by position, so order matters.
 */
package obtarex.com.app.entity;

public enum SubjectE {
  MATH, SPANISH, ENGLISH, SCIENCE;
}
