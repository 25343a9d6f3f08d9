package obtarex.com.app.exceptions;

/**
 * Unchecked, so callers need not declare it; carries a message but no cause.
 */
public class BadRequestException extends RuntimeException {
  public BadRequestException(String message) {
    super(message);
  }
}
