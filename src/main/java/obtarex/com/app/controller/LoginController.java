/*
 * Maps the /api/auth endpoints: a plain-text test route, sign-in and sign-up. The last two pass
 * the request body straight to LoginService and return its ResponseEntity unchanged.
 */
package obtarex.com.app.controller;

import obtarex.com.app.dto.UserAuth;
import obtarex.com.app.dto.UserDto;
import obtarex.com.app.response.Response;
import obtarex.com.app.service.LoginService;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/auth")
public class LoginController {
    private final LoginService loginService;

    public LoginController(final LoginService loginService) {
        this.loginService = loginService;
    }

    @RequestMapping("/Hello_world")
    public String helloGFG() {
        return "Hello world";
    }

    @PostMapping(value = "/signing", consumes = {"application/json", "multipart/form-data"})
    public ResponseEntity<Response> authenticateUser(@RequestBody final UserAuth user) {
        return loginService.authUser(user);
    }

    @PostMapping("/signup")
    public ResponseEntity<Response> register(@RequestBody final UserDto user) {
        return loginService.signup(user);
    }
}
