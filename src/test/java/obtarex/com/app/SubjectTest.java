/*
 * Covers the subject and test endpoints under /create_sub, the SubjectRepository read methods, and
 * the MapStruct subject mapper used without Spring. Endpoint tests read back through the
 * I-prefixed JPA repositories, while SubjectRepository works with SubjectDto instead of entities.
 * Each test runs in a rolled-back transaction, so assertions such as singleElement count only what
 * that test stored.
 */
package obtarex.com.app;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import javax.persistence.EntityManager;

import obtarex.com.app.dto.SubjectDto;
import obtarex.com.app.entity.Answer;
import obtarex.com.app.entity.Subject;
import obtarex.com.app.entity.SubjectE;
import obtarex.com.app.mapper.ISubjectMapper;
import obtarex.com.app.mapper.ISubjectMapperImpl;
import obtarex.com.app.repository.IAnswerRepository;
import obtarex.com.app.repository.ISubjectRepository;
import obtarex.com.app.repository.ITestRepository;
import obtarex.com.app.repository.SubjectRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class SubjectTest {
    @Autowired
    private MockMvc mvc;
    @Autowired
    private SubjectRepository subjectRepository;
    @Autowired
    private ISubjectRepository subjects;
    @Autowired
    private ITestRepository tests;
    @Autowired
    private IAnswerRepository answers;
    @Autowired
    private EntityManager entityManager;

    @Test
    void subjectIsStoredFromRequestFields() throws Exception {
        // The subject is taken from a request parameter by name, so SCIENCE must match a SubjectE
        // constant.
        mvc.perform(get("/create_sub/subject").param("subject", "SCIENCE")).andExpect(status().isCreated());

        assertThat(subjects.findAll()).extracting(Subject::getSubject).containsExactly(SubjectE.SCIENCE);
    }

    @Test
    void randomSubjectAndEmptyTestAreStored() throws Exception {
        // This route picks a random subject, so only non-null is checked; it also stores one Test
        // whose question is null.
        mvc.perform(get("/create_sub/subject/sub")).andExpect(status().isCreated());

        assertThat(subjects.findAll()).singleElement().extracting(Subject::getSubject).isNotNull();
        assertThat(tests.findAll()).singleElement().extracting(obtarex.com.app.entity.Test::getQuestion).isNull();
    }

    @Test
    void testIsStoredWithItsAnswers() throws Exception {
        // Answers nested in the posted test must be stored too, each as its own Answer row; one
        // nested answer gives exactly one row.
        mvc.perform(post("/create_sub/test").contentType(MediaType.APPLICATION_JSON)
                .content("{\"question\":\"2+2?\",\"answer\":[{\"answer\":\"4\",\"isTrue\":true}]}"))
                .andExpect(status().isCreated());

        assertThat(tests.findAll()).singleElement().extracting(obtarex.com.app.entity.Test::getQuestion)
                .isEqualTo("2+2?");
        assertThat(answers.findAll()).singleElement().extracting(Answer::getAnswer).isEqualTo("4");
    }

    @Test
    void answerIsStoredLinkedToItsTest() throws Exception {
        // The test is saved first so its generated id can be sent as a reference inside the answer
        // JSON.
        final Long testId = tests.save(new obtarex.com.app.entity.Test(null, null, "3+3?")).getId();

        mvc.perform(post("/create_sub/answer").contentType(MediaType.APPLICATION_JSON)
                .content("{\"answer\":\"6\",\"isTrue\":true,\"test\":{\"id\":" + testId + "}}"))
                .andExpect(status().isCreated());
        // Flush and clear make the read below load the answer from the database, so getTest
        // reflects the stored link rather than the object built from the request.
        entityManager.flush();
        entityManager.clear();

        final Answer answer = answers.findAll().get(0);
        assertThat(answer.getIsTrue()).isTrue();
        assertThat(answer.getTest().getId()).isEqualTo(testId);
    }

    @Test
    void subjectsAreReadAllOrByValue() {
        // Two MATH subjects and one SPANISH: getAll returns 3, getAllBySubject(MATH) returns 2,
        // and ENGLISH, never saved, returns an empty list.
        subjectRepository.save(new SubjectDto(null, SubjectE.MATH, null));
        subjectRepository.save(new SubjectDto(null, SubjectE.MATH, null));
        subjectRepository.save(new SubjectDto(null, SubjectE.SPANISH, null));

        assertThat(subjectRepository.getAll()).hasSize(3);
        assertThat(subjectRepository.getAllBySubject(SubjectE.MATH)).hasSize(2)
                .allSatisfy(dto -> assertThat(dto.getSubject()).isEqualTo(SubjectE.MATH));
        assertThat(subjectRepository.getAllBySubject(SubjectE.ENGLISH)).isEmpty();
    }

    @Test
    void mapperInstanceOutsideSpringRoundTripsSubjectWithTest() {
        final obtarex.com.app.entity.Test test = new obtarex.com.app.entity.Test(7L, List.of(), "q");
        final Subject subject = new Subject(3L, SubjectE.ENGLISH, test);

        // INSTANCE is the generated ISubjectMapperImpl and works without Spring. A round trip
        // keeps id and subject and passes the same Test object through, so the nested test is not
        // copied.
        final Subject back = ISubjectMapper.INSTANCE.toSubject(ISubjectMapper.INSTANCE.toSubjectDto(subject));

        assertThat(ISubjectMapper.INSTANCE).isInstanceOf(ISubjectMapperImpl.class);
        assertThat(back.getId()).isEqualTo(3L);
        assertThat(back.getSubject()).isEqualTo(SubjectE.ENGLISH);
        assertThat(back.getTest()).isSameAs(test);
    }
}
