/*
 * Body of the replies built by ResponseHandler; the tests read result as SUCCESSFUL, status as
 * CREATED and the signed token from tokens.
 */
package obtarex.com.app.response;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.http.HttpStatus;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Response {
    private HttpStatus status;
    private String message;
    private String result;
    private LocalDateTime timeStamp;
    private String tokens;
}
