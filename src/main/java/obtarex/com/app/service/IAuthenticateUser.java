/*
 * Declares signup, which takes user data and returns an HTTP response wrapping a Response.
 */
package obtarex.com.app.service;

import obtarex.com.app.dto.UserDto;
import obtarex.com.app.response.Response;

import org.springframework.http.ResponseEntity;

public interface IAuthenticateUser {

    public ResponseEntity<Response> signup(UserDto userDto);

}
