/*
 * Calls the fake-data endpoints under /create_data and checks both what they store and what the
 * list endpoints return. Adult generation is checked across the parent, teacher and tutor tables
 * together. Student generation needs at least one stored parent, and the test flushes and clears
 * the persistence context before reading, so the loaded students reflect the database rather than
 * cached objects. Each test is rolled back.
 */
package obtarex.com.app;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.matchesPattern;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import obtarex.com.app.entity.Parent;
import obtarex.com.app.entity.Student;
import obtarex.com.app.entity.User;
import obtarex.com.app.repository.ParentRepository;
import obtarex.com.app.repository.StudentRepository;
import obtarex.com.app.repository.TeacherRepository;
import obtarex.com.app.repository.TutorRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class FakeDataTest {
    @Autowired
    private MockMvc mvc;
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
    @Autowired
    private EntityManager entityManager;

    @Test
    void fakeAdultsAreStoredEncodedAndListedWithoutPassword() throws Exception {
        // One call must create 15 adults in total across the three tables; the test does not fix
        // how they are split between tables.
        mvc.perform(get("/create_data/adult")).andExpect(status().isCreated());

        final List<User> adults = new ArrayList<>(parents.findAll());
        adults.addAll(teachers.findAll());
        adults.addAll(tutors.findAll());
        assertThat(adults).hasSize(15).allSatisfy(adult -> {
            // Each fake adult's password is the BCrypt hash of its own first name; for example, a
            // first name Ana verifies against plain text Ana.
            assertThat(encoder.matches(adult.getFirstName(), adult.getPassword())).isTrue();
            assertThat(adult.getCreated()).isNotNull();
        });

        // all_adults must list as many entries as the parent table holds and send every password
        // as null.
        mvc.perform(get("/create_data/all_adults"))
                .andExpect(jsonPath("$", hasSize(parents.findAll().size())))
                .andExpect(jsonPath("$[*].password", everyItem(nullValue())));
    }

    @Test
    void fakeStudentsLinkStoredParentsAndAreListed() throws Exception {
        // With no parent stored, student generation answers 400 and stores no students.
        mvc.perform(get("/create_data/student")).andExpect(status().isBadRequest());
        assertThat(students.count()).isZero();

        // A parent with only an email set is enough to be linked; the save needs no other field
        // here.
        final Parent parent = new Parent();
        parent.setEmail("parent@fake.test");
        parents.save(parent);

        mvc.perform(get("/create_data/student")).andExpect(status().isCreated());
        entityManager.flush();
        entityManager.clear();

        // The parent count is still one, so student generation links students to the existing
        // parent instead of creating parents, and all 15 students point to it.
        assertThat(parents.count()).isEqualTo(1);
        final List<Student> stored = students.findAll();
        assertThat(stored).hasSize(15).allSatisfy(student -> {
            assertThat(student.getParent().getEmail()).isEqualTo("parent@fake.test");
            assertThat(student.getGrade()).isNotNull();
        });

        // The listing must show the parent's stored id on each student, and created must serialize
        // as a yyyy-MM-dd string.
        mvc.perform(get("/create_data/all_students"))
                .andExpect(jsonPath("$", hasSize(15)))
                .andExpect(jsonPath("$[0].username", notNullValue()))
                .andExpect(jsonPath("$[0].parent.id").value(parent.getId()))
                .andExpect(jsonPath("$[0].created", matchesPattern("\\d{4}-\\d{2}-\\d{2}")));
    }
}
