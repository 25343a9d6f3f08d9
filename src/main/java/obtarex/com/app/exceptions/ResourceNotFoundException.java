/*
 * Unchecked exception carrying a message; it declares no HTTP status itself.
 */
package obtarex.com.app.exceptions;

public class ResourceNotFoundException extends RuntimeException{
    public ResourceNotFoundException(String msg){
        super(msg);
    }
}
