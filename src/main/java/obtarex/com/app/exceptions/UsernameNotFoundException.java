package obtarex.com.app.exceptions;

/**
 * This package's own unchecked type, distinct from any same-named library class.
 */
public class UsernameNotFoundException extends RuntimeException {
  public UsernameNotFoundException(String message) {
    super(message);
  }
}
