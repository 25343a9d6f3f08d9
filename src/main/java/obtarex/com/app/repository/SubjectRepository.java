/*
 * Converts subject, answer and test DTOs to entities through ISubjectMapper and stores each one in
 * its own JPA repository. It also reads subjects back as DTOs. Each method makes a single mapper
 * call and a single repository call and keeps no state between calls.
 */
package obtarex.com.app.repository;

import java.util.List;

import obtarex.com.app.dto.AnswerDto;
import obtarex.com.app.dto.SubjectDto;
import obtarex.com.app.dto.TestDto;
import obtarex.com.app.entity.Answer;
import obtarex.com.app.entity.Subject;
import obtarex.com.app.entity.SubjectE;
import obtarex.com.app.entity.Test;
import obtarex.com.app.mapper.ISubjectMapper;

import org.springframework.stereotype.Repository;

@Repository
public class SubjectRepository {
    private final IAnswerRepository answerRep;
    private final ISubjectRepository subjectRep;
    private final ITestRepository testRep;

    private final ISubjectMapper mapper;

    public SubjectRepository(IAnswerRepository answerRep, ISubjectRepository subjectRep, ITestRepository testRep, ISubjectMapper mapper) {
        this.answerRep = answerRep;
        this.subjectRep = subjectRep;
        this.testRep = testRep;
        this.mapper = mapper;
    }

    /**
     * The three save overloads differ only in DTO type, so the compiler picks one from the
     * argument's static type.
     */
    public void save(SubjectDto subjectDto) {
        Subject subject = mapper.toSubject(subjectDto);
        subjectRep.save(subject);
    }

    public void save(AnswerDto answerDto) {
        Answer answer = mapper.toAnswer(answerDto);
        answerRep.save(answer);
    }

    public void save(TestDto testDto) {
        Test test = mapper.toTest(testDto);
        testRep.save(test);
    }

    /**
     * Loads every Subject and maps the whole list to DTOs in one call.
     */
    public List<SubjectDto> getAll() {
        return  mapper.toSubjectsDto(subjectRep.findAll());
    }

    /**
     * Filters on the SubjectE value in the database and then maps the matching rows to DTOs.
     */
    public List<SubjectDto> getAllBySubject(SubjectE subjectE) {
        List<Subject> subjects = subjectRep.findAllBySubject(subjectE);
        return mapper.toSubjectsDto(subjects);
    }
}
