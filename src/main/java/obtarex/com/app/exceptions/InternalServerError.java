/*
 * Unchecked exception with a message and no mapped HTTP status.
 */
package obtarex.com.app.exceptions;

public class InternalServerError extends RuntimeException {
    public InternalServerError(String message) {
        super(message);
    }
}
