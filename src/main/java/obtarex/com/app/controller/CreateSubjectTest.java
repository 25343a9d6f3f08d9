/*
 * Exposes endpoints that store subjects, tests and answers through SubjectRepository, whose save
 * is overloaded for each DTO type, and replies with the same success message each time. Two
 * endpoints take JSON bodies. One binds a subject from request parameters. Another builds a
 * subject with a random SubjectE value together with an empty test.
 */
package obtarex.com.app.controller;

import obtarex.com.app.dto.AnswerDto;
import obtarex.com.app.dto.SubjectDto;
import obtarex.com.app.dto.TestDto;
import obtarex.com.app.entity.SubjectE;
import obtarex.com.app.repository.SubjectRepository;
import obtarex.com.app.response.Response;
import obtarex.com.app.response.ResponseHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/create_sub")
public class CreateSubjectTest {

    private final SubjectRepository subjectRep;
    private final ResponseHandler responseHandler;
    private final Logger logger = LogManager.getLogger(CreateSubjectTest.class);


    public CreateSubjectTest(final SubjectRepository subjectRep, final ResponseHandler responseHandler) {
        this.subjectRep = subjectRep;
        this.responseHandler = responseHandler;
    }

    @RequestMapping("/subject")
    public ResponseEntity<Response> createSubject(final SubjectDto subject) {
        subjectRep.save(subject);
        return responseHandler.successResponse("subject successfully created", null);
    }

    @RequestMapping("/subject/sub")
    public ResponseEntity<Response> createRandomSubject() {
        final SubjectDto sub = new SubjectDto();
        sub.setSubject(randomSubject());
        subjectRep.save(sub);
        final TestDto test = new TestDto();
        // The empty test is saved separately; neither object is set to reference the other here.
        subjectRep.save(test);
        return responseHandler.successResponse("subject successfully created", null);
    }

    @PostMapping("/answer")
    public ResponseEntity<Response> createAnswer(@RequestBody final AnswerDto answer) {
        // Only the answer text is logged, not its test or flag.
        logger.info(answer.getAnswer());
        subjectRep.save(answer);
        return responseHandler.successResponse("subject successfully created", null);
    }

    @PostMapping("/test")
    public ResponseEntity<Response> createTest(@RequestBody final TestDto test) {
        logger.info(test.getQuestion());
        // getAnswer returns the list of Answer entities, so the list's string form is what gets
        // logged.
        logger.info(test.getAnswer());
        subjectRep.save(test);
        return responseHandler.successResponse("subject successfully created", null);
    }

    private SubjectE randomSubject() {
        final SubjectE[] subjects = {SubjectE.ENGLISH, SubjectE.SCIENCE, SubjectE.SPANISH, SubjectE.MATH};
        return subjects[randomNum(subjects.length)];
    }


    private int randomNum(final int size) {
        // Gives an index from 0 to size - 1; with the four subjects, a draw of 0.6 gives 2.4, so
        // index 2, SPANISH.
        return (int) (Math.random() * size);
    }

    private int randomNum(final int min, final int size) {
        return min + (int) (Math.random() * size);
    }

}
