/*
 * Drives sign-up and sign-in through MockMvc against the full Spring context, then checks the
 * stored rows through the per-role repositories. It also calls UserRepository's save, uniqueness
 * check and lookup directly to pin down how they route between tables. @Transactional rolls each
 * test back, so emails reused across tests do not collide. Sign-in tokens are verified with a key
 * derived from the same jwt.secret property, exactly as LoginService derives it.
 */
package obtarex.com.app;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;

import obtarex.com.app.dto.UserDto;
import obtarex.com.app.entity.Parent;
import obtarex.com.app.entity.Rol;
import obtarex.com.app.repository.ParentRepository;
import obtarex.com.app.repository.StudentRepository;
import obtarex.com.app.repository.TeacherRepository;
import obtarex.com.app.repository.TutorRepository;
import obtarex.com.app.repository.UserRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class AuthTest {
    @Autowired
    private MockMvc mvc;
    @Autowired
    private UserRepository users;
    @Autowired
    private ParentRepository parents;
    @Autowired
    private TeacherRepository teachers;
    @Autowired
    private TutorRepository tutors;
    @Autowired
    private StudentRepository students;
    @Autowired
    private BCryptPasswordEncoder encoder;
    @Value("${jwt.secret}")
    private String secret;

    /**
     * The auth endpoints here take JSON, so the content type must be set for the body to be bound.
     */
    private ResultActions postJson(final String path, final String json) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Builds the body by string concatenation, so email and password must not contain quotes or
     * backslashes. rol is written by its enum name, for example PARENT.
     */
    private ResultActions signup(final String email, final String password, final Rol rol) throws Exception {
        return postJson("/api/auth/signup", "{\"firstName\":\"Ana\",\"lastName\":\"Lopez\",\"email\":\"" + email
                + "\",\"password\":\"" + password + "\",\"rol\":\"" + rol + "\"}");
    }

    /**
     * The password is a literal placeholder, not a BCrypt hash, so users saved this way cannot
     * sign in; these tests only check routing and lookup.
     */
    private UserDto user(final String email, final Rol rol) {
        return new UserDto(null, "First", "Last", email, "hash", rol, null, null);
    }

    @Test
    void helloWorld() throws Exception {
        // Only the body text is checked; the status is not asserted.
        mvc.perform(get("/api/auth/Hello_world")).andExpect(content().string("Hello world"));
    }

    @Test
    void signupStoresByRoleWithEncodedPasswordAndRefusesUsedEmail() throws Exception {
        // A successful signup answers 201 with result SUCCESSFUL and status CREATED.
        signup("ana@school.test", "secret1", Rol.PARENT).andExpect(status().isCreated())
                .andExpect(jsonPath("$.result").value("SUCCESSFUL")).andExpect(jsonPath("$.status").value("CREATED"));
        signup("bo@school.test", "secret2", Rol.TUTOR).andExpect(status().isCreated());

        // The stored password must verify against the original plain text, which shows signup
        // stored a hash rather than secret1 itself.
        final Parent parent = parents.findByEmail("ana@school.test").orElseThrow();
        assertThat(encoder.matches("secret1", parent.getPassword())).isTrue();
        assertThat(tutors.findByEmail("bo@school.test")).isPresent();

        // A taken email is refused even when the new role differs, because uniqueness spans all
        // adult tables; no teacher row may exist for the refused request.
        signup("ana@school.test", "other", Rol.TEACHER).andExpect(status().isBadRequest());
        assertThat(teachers.findByEmail("ana@school.test")).isEmpty();
    }

    @Test
    void signinGivesSignedTokenOnlyForRightPassword() throws Exception {
        signup("cy@school.test", "secret3", Rol.TEACHER).andExpect(status().isCreated());

        // Sign-in is posted to /api/auth/signing and, like signup, answers 201 on success.
        final String body = postJson("/api/auth/signing", "{\"email\":\"cy@school.test\",\"password\":\"secret3\"}")
                .andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
        final String token = com.jayway.jsonpath.JsonPath.read(body, "$.tokens");
        // Parsing throws if the signature does not match the key derived from jwt.secret, so
        // reaching the subject check shows the token was signed with that key.
        final String subject = Jwts.parserBuilder()
                .setSigningKey(Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8))).build()
                .parseClaimsJws(token).getBody().getSubject();
        assertThat(subject).isEqualTo("cy@school.test");

        // A known email with a wrong password gives 403 and an unknown email gives 404, so the two
        // failures can be told apart.
        postJson("/api/auth/signing", "{\"email\":\"cy@school.test\",\"password\":\"wrong\"}")
                .andExpect(status().isForbidden());
        postJson("/api/auth/signing", "{\"email\":\"nobody@school.test\",\"password\":\"secret3\"}")
                .andExpect(status().isNotFound());
    }

    @Test
    void saveStoresEachAdultRoleInItsTableAndIgnoresStudents() {
        users.save(user("t@save.test", Rol.TEACHER));
        users.save(user("u@save.test", Rol.TUTOR));
        users.save(user("p@save.test", Rol.PARENT));
        // The total across all four tables is taken after the adult saves, so saving a
        // STUDENT-role user must leave the sum unchanged.
        final long before = parents.count() + teachers.count() + tutors.count() + students.count();
        users.save(user("s@save.test", Rol.STUDENT));

        assertThat(teachers.findByEmail("t@save.test")).isPresent();
        assertThat(tutors.findByEmail("u@save.test")).isPresent();
        assertThat(parents.findByEmail("p@save.test")).isPresent();
        assertThat(parents.count() + teachers.count() + tutors.count() + students.count()).isEqualTo(before);
    }

    @Test
    void isUniqueEmailChecksAllThreeAdultTables() {
        users.save(user("t@unique.test", Rol.TEACHER));
        users.save(user("u@unique.test", Rol.TUTOR));
        users.save(user("p@unique.test", Rol.PARENT));

        // A hit in any one of the three adult tables makes an email not unique; an email found in
        // none of them is unique.
        assertThat(users.isUniqueEmail("t@unique.test")).isFalse();
        assertThat(users.isUniqueEmail("u@unique.test")).isFalse();
        assertThat(users.isUniqueEmail("p@unique.test")).isFalse();
        assertThat(users.isUniqueEmail("new@unique.test")).isTrue();
    }

    @Test
    void findUserByEmailPrefersTeacherThenParentThenTutor() {
        // The same email is added to tutor, then parent, then teacher. After each save the
        // reported role moves to the newly added, higher-priority table; for example, once both
        // tutor and parent rows exist, PARENT wins.
        users.save(user("all@order.test", Rol.TUTOR));
        assertThat(users.findUserByEmail("all@order.test").orElseThrow().getRol()).isEqualTo(Rol.TUTOR);
        users.save(user("all@order.test", Rol.PARENT));
        assertThat(users.findUserByEmail("all@order.test").orElseThrow().getRol()).isEqualTo(Rol.PARENT);
        users.save(user("all@order.test", Rol.TEACHER));
        assertThat(users.findUserByEmail("all@order.test").orElseThrow().getRol()).isEqualTo(Rol.TEACHER);
        // An email found in no table yields an empty Optional rather than null or an exception.
        assertThat(users.findUserByEmail("none@order.test")).isEmpty();
    }
}
