/*
 * Declares two-way conversions between the Subject, Test and Answer entities and their DTOs, each
 * in single and list form. Each @Mappings pairs same-named fields, and
 * @InheritInverseConfiguration reuses that pairing reversed for the opposite method. With the
 * spring component model the implementation is a bean to inject; ISubjectMapperImpl supplies it.
 */
package obtarex.com.app.mapper;

import java.util.List;

import obtarex.com.app.dto.AnswerDto;
import obtarex.com.app.dto.SubjectDto;
import obtarex.com.app.dto.TestDto;
import obtarex.com.app.entity.Answer;
import obtarex.com.app.entity.Subject;
import obtarex.com.app.entity.Test;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface ISubjectMapper {
  /**
   * Mappers.getMapper loads the class named after this interface plus Impl, here
   * ISubjectMapperImpl, for use outside Spring injection.
   */
  ISubjectMapper INSTANCE = Mappers.getMapper(ISubjectMapper.class);

  /**
   * The test field is passed through as a Test entity, not converted to a TestDto.
   */
  @Mappings({ @Mapping(target = "id", source = "id"),
      @Mapping(target = "subject", source = "subject"),
      @Mapping(target = "test", source = "test") })
  SubjectDto toSubjectDto(Subject subject);

  @InheritInverseConfiguration
  Subject toSubject(SubjectDto subjectDto);

  @Mappings({ @Mapping(target = "id", source = "id"),
      @Mapping(target = "subject", source = "subject"),
      @Mapping(target = "test", source = "test") })
  List<SubjectDto> toSubjectsDto(List<Subject> subjects);

  @InheritInverseConfiguration
  List<Subject> toSubjects(List<SubjectDto> subjectsDto);

  @Mappings({ @Mapping(target = "id", source = "id"),
      @Mapping(target = "answer", source = "answer"),
      @Mapping(target = "question", source = "question") })
  TestDto toTestDto(Test test);

  @InheritInverseConfiguration
  Test toTest(TestDto testDto);

  @Mappings({ @Mapping(target = "id", source = "id"),
      @Mapping(target = "answer", source = "answer"),
      @Mapping(target = "question", source = "question") })
  List<TestDto> toTestsDto(List<Test> tests);

  @InheritInverseConfiguration
  List<Test> toTests(List<TestDto> testsDto);

  @Mappings({ @Mapping(target = "id", source = "id"),
      @Mapping(target = "test", source = "test"),
      @Mapping(target = "answer", source = "answer"),
      @Mapping(target = "isTrue", source = "isTrue") })
  AnswerDto toAnswerDto(Answer answer);

  @InheritInverseConfiguration
  Answer toAnswer(AnswerDto answerDto);

  /**
   * toAnswer and toAnswerDto are each overloaded: Java picks the single or list form from the
   * argument's static type.
   */
  @Mappings({ @Mapping(target = "id", source = "id"),
      @Mapping(target = "test", source = "test"),
      @Mapping(target = "answer", source = "answer"),
      @Mapping(target = "isTrue", source = "isTrue") })
  List<Answer> toAnswer(List<AnswerDto> answersDto);

  @InheritInverseConfiguration
  List<AnswerDto> toAnswerDto(List<Answer> answers);
}
