/*
 * Builds HTTP 201 Created responses whose Response body carries the message, a "SUCCESSFUL" label,
 * the current time and the tokens.
 */
package obtarex.com.app.response;

import java.time.LocalDateTime;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
public class ResponseHandler {


    public  ResponseEntity<Response> successResponse(String message, String tokens) {

        Response response = new Response(HttpStatus.CREATED, message, "SUCCESSFUL", LocalDateTime.now(), tokens);
        // Passing null for the headers sends the response with no extra headers.
        return new ResponseEntity<>(response, null, HttpStatus.CREATED);
    }

}
