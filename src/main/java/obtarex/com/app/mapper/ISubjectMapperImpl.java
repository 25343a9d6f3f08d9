/*
 * Implementation of ISubjectMapper, registered as a Spring bean. Each single-object method returns
 * null for null input, else builds a new target and copies each entity field by getter and setter;
 * each list method presizes an ArrayList and delegates per element to its single form, so a null
 * element becomes a null entry. Nested objects are shared, not converted: a Subject's Test and an
 * Answer's Test pass by reference, while Test answer lists are copied into new lists holding the
 * same Answer objects.
 */
package obtarex.com.app.mapper;

import java.util.ArrayList;
import java.util.List;

import obtarex.com.app.dto.AnswerDto;
import obtarex.com.app.dto.SubjectDto;
import obtarex.com.app.dto.TestDto;
import obtarex.com.app.entity.Answer;
import obtarex.com.app.entity.Subject;
import obtarex.com.app.entity.Test;

import org.springframework.stereotype.Component;

@Component
public class ISubjectMapperImpl implements ISubjectMapper {

  @Override
  public SubjectDto toSubjectDto(Subject subject) {
    if (subject == null) {
      return null;
    }

    SubjectDto subjectDto = new SubjectDto();

    subjectDto.setId(subject.getId());
    subjectDto.setSubject(subject.getSubject());
    // Same Test instance in both objects, so changes made through the DTO reach the entity.
    subjectDto.setTest(subject.getTest());

    return subjectDto;
  }

  @Override
  public Subject toSubject(SubjectDto subjectDto) {
    if (subjectDto == null) {
      return null;
    }
    Subject subject = new Subject();

    subject.setId(subjectDto.getId());
    subject.setSubject(subjectDto.getSubject());
    subject.setTest(subjectDto.getTest());

    return subject;

  }

  @Override
  public List<SubjectDto> toSubjectsDto(List<Subject> subjects) {
    if (subjects == null) {
      return null;
    }
    // Presized to the input size; three subjects give three entries in input order, with null for
    // any null element.
    List<SubjectDto> list = new ArrayList<SubjectDto>(subjects.size());

    for (Subject subject : subjects) {
      list.add(toSubjectDto(subject));
    }

    return list;
  }

  @Override
  public List<Subject> toSubjects(List<SubjectDto> subjectsDto) {
    if (subjectsDto == null) {
      return null;
    }
    List<Subject> list = new ArrayList<Subject>(subjectsDto.size());

    for (SubjectDto dto : subjectsDto) {
      list.add(toSubject(dto));
    }

    return list;
  }

  @Override
  public TestDto toTestDto(Test test) {
    if (test == null) {
      return null;
    }

    TestDto testDto = new TestDto();

    testDto.setId(test.getId());
    // Copying gives the DTO its own list: adding or removing there leaves the entity's list alone,
    // yet a three-answer test shares its three Answer objects. Reading the list also loads a lazy
    // answer collection, which needs an open persistence context.
    List<Answer> list = test.getAnswer();
    // A null list is skipped, leaving the DTO's answer field at its default.
    if (list != null) {
      testDto.setAnswer(new ArrayList<Answer>(list));
    }
    testDto.setQuestion(test.getQuestion());

    return testDto;

  }

  @Override
  public Test toTest(TestDto testDto) {
    if (testDto == null) {
      return null;
    }

    Test test = new Test();

    test.setId(testDto.getId());
    // Same copy on the way back; a null list leaves the new Test's answer null.
    List<Answer> list = testDto.getAnswer();
    if (list != null) {
      test.setAnswer(new ArrayList<Answer>(list));
    }
    test.setQuestion(testDto.getQuestion());

    return test;
  }

  @Override
  public List<TestDto> toTestsDto(List<Test> tests) {
    if (tests == null) {
      return null;
    }
    List<TestDto> list = new ArrayList<TestDto>(tests.size());

    for (Test test : tests) {
      list.add(toTestDto(test));
    }

    return list;
  }

  @Override
  public List<Test> toTests(List<TestDto> testsDto) {
    if (testsDto == null) {
      return null;
    }
    List<Test> list = new ArrayList<Test>(testsDto.size());

    for (TestDto testDto : testsDto) {
      list.add(toTest(testDto));
    }

    return list;

  }

  @Override
  public AnswerDto toAnswerDto(Answer answer) {
    if (answer == null) {
      return null;
    }
    AnswerDto answerDto = new AnswerDto();
    answerDto.setId(answer.getId());
    answerDto.setTest(answer.getTest());
    answerDto.setAnswer(answer.getAnswer());
    answerDto.setIsTrue(answer.getIsTrue());
    
    return answerDto;
  }

  @Override
  public Answer toAnswer(AnswerDto answerDto) {
    if (answerDto == null) {
      return null;
    }
    Answer answer = new Answer();
    answer.setId(answerDto.getId());
    // Answer is the owning side, so this Test is what fills test_id when the Answer is saved.
    answer.setTest(answerDto.getTest());
    answer.setAnswer(answerDto.getAnswer());
    answer.setIsTrue(answerDto.getIsTrue());
    
    return answer;
  }

  @Override
  public List<Answer> toAnswer(List<AnswerDto> answersDto) {
    if (answersDto == null) {
      return null;
    }
    List<Answer> list = new ArrayList<Answer>(answersDto.size());

    for (AnswerDto answerDto : answersDto) {
      list.add(toAnswer(answerDto));
    }

    return list;
  }

  @Override
  public List<AnswerDto> toAnswerDto(List<Answer> answers) {
    if (answers == null) {
      return null;
    }
    List<AnswerDto> list = new ArrayList<AnswerDto>(answers.size());

    for (Answer answer : answers) {
      list.add(toAnswerDto(answer));
    }

    return list;
  }
}
