/*
 * Holds the email and plain password submitted to sign in; authUser looks up the adult by the
 * email and checks the password against it.
 */
package obtarex.com.app.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class UserAuth {
    private String email;
    private String password;
}
