/*
 * Registers and authenticates adults against IUserRepository, raising exceptions that the tests
 * see as 400, 403 and 404 replies. signup rejects a taken email before hashing, so nothing is
 * saved on refusal. authUser loads the adult by email, compares the plain password with the stored
 * hash, and only then signs a token with the HMAC key built once in the constructor.
 */
package obtarex.com.app.service;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Date;

import obtarex.com.app.dto.UserAuth;
import obtarex.com.app.dto.UserDto;
import obtarex.com.app.exceptions.BadRequestException;
import obtarex.com.app.exceptions.ForbiddenException;
import obtarex.com.app.exceptions.UsernameNotFoundException;
import obtarex.com.app.repository.IUserRepository;
import obtarex.com.app.response.Response;
import obtarex.com.app.response.ResponseHandler;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

/**
 * Signs adults up with a BCrypt-encoded password and signs them in with a JWT whose subject is the
 * email.
 */
@Service
public class LoginService implements IAuthenticateUser {
    private final IUserRepository userRepository;
    private final BCryptPasswordEncoder bCryptPasswordEncoder;
    private final ResponseHandler responseHandler;
    private final Key key;

    public LoginService(final IUserRepository userRepository, final BCryptPasswordEncoder bCryptPasswordEncoder,
                        final ResponseHandler responseHandler, @Value("${jwt.secret}") final String secret) {
        this.userRepository = userRepository;
        this.bCryptPasswordEncoder = bCryptPasswordEncoder;
        this.responseHandler = responseHandler;
        // Keys.hmacShaKeyFor throws WeakKeyException when the UTF-8 secret is shorter than 256
        // bits, so a short jwt.secret stops this bean from being created. AuthTest derives the key
        // the same way to verify tokens.
        this.key = Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public ResponseEntity<Response> signup(final UserDto userDto) {
        if (!userRepository.isUniqueEmail(userDto.getEmail())) {
            throw new BadRequestException("email already registered: " + userDto.getEmail());
        }
        // Replaces the password on the caller's own DTO, so after signup the object passed in
        // holds only the hash.
        userDto.setPassword(bCryptPasswordEncoder.encode(userDto.getPassword()));
        userRepository.save(userDto);
        return responseHandler.successResponse("user successfully created", null);
    }

    public ResponseEntity<Response> authUser(final UserAuth userAuth) {
        final UserDto user = userRepository.findUserByEmail(userAuth.getEmail())
                .orElseThrow(() -> new UsernameNotFoundException("user not found: " + userAuth.getEmail()));
        // matches hashes the plain password again with the salt embedded in the stored BCrypt
        // hash. Comparing against a fresh encode() result would not work, because every encode
        // uses a new salt.
        if (!bCryptPasswordEncoder.matches(userAuth.getPassword(), user.getPassword())) {
            throw new ForbiddenException("wrong password");
        }
        // The token carries only the email as subject and the issue time. signWith picks the
        // algorithm from the key length; for example, a 32-byte secret gives HS256.
        final String token = Jwts.builder().setSubject(user.getEmail()).setIssuedAt(new Date()).signWith(key).compact();
        return responseHandler.successResponse("user successfully authenticated", token);
    }
}
