/*
 * Declares a DTO type with no fields or methods.
 */
package obtarex.com.app.dto;

public class ParentDto {
}
