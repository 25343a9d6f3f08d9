package obtarex.com.app.exceptions;

/**
 * Unchecked; no constructor takes a cause, so only the message is kept.
 */
public class ForbiddenException extends RuntimeException{
    public ForbiddenException(String message) {
        super(message);
    }
}
