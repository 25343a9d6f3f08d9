/*
 * Declares MapStruct conversions, generated as a Spring bean, between each adult entity and the
 * shared UserDto, and between Student and StudentDto. Overloads of toUserDto are chosen by the
 * argument's static type, and each list method applies the single-element mapping to every item.
 */
package obtarex.com.app.mapper;

import java.util.List;

import obtarex.com.app.dto.StudentDto;
import obtarex.com.app.dto.UserDto;
import obtarex.com.app.entity.Parent;
import obtarex.com.app.entity.Student;
import obtarex.com.app.entity.Teacher;
import obtarex.com.app.entity.Tutor;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface UserMapper {
  UserDto toUserDto(Parent parent);

  List<UserDto> toUsersDtos(List<Parent> parents);

  Parent toParent(UserDto userDto);

  UserDto toUserDto(Tutor tutor);

  Tutor toTutor(UserDto userDto);

  UserDto toUserDto(Teacher teacher);

  Teacher toTeacher(UserDto userDto);

  StudentDto toStudentDto(Student student);

  List<StudentDto> toStudentsDto(List<Student> students);

  Student toStudent(StudentDto studentDto);
}
