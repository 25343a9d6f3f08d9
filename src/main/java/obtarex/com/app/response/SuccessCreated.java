/*
 * Unchecked exception that carries only a message.
 */
package obtarex.com.app.response;

public class SuccessCreated extends RuntimeException{
    public SuccessCreated(String message) {
        super(message);
    }
}
