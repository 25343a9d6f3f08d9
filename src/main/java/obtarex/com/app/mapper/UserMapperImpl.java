/*
 * Converts Parent, Tutor and Teacher entities to and from UserDto, and Student entities to and
 * from StudentDto. Each method returns null for null input and otherwise builds a new object and
 * copies fields by getter and setter. The three user conversions copy the same eight fields,
 * password included, and the student conversions call toUserDto and toParent for the nested
 * parent, so a student and its parent are converted in one call.
 */
package obtarex.com.app.mapper;

import java.util.ArrayList;
import java.util.List;

import obtarex.com.app.dto.StudentDto;
import obtarex.com.app.dto.UserDto;
import obtarex.com.app.entity.Parent;
import obtarex.com.app.entity.Student;
import obtarex.com.app.entity.Teacher;
import obtarex.com.app.entity.Tutor;

import org.springframework.stereotype.Component;

@Component
public class UserMapperImpl implements UserMapper {

  /**
   * The password is copied exactly as the entity holds it, so whatever form it is stored in
   * reaches the DTO.
   */
  @Override
  public UserDto toUserDto(Parent parent) {
    if (parent == null) {
      return null;
    }

    UserDto userDto = new UserDto();

    userDto.setFirstName(parent.getFirstName());
    userDto.setLastName(parent.getLastName());
    userDto.setEmail(parent.getEmail());
    userDto.setPassword(parent.getPassword());
    userDto.setCreated(parent.getCreated());
    userDto.setUpdated(parent.getUpdated());
    userDto.setId(parent.getId());
    userDto.setRol(parent.getRol());
    return userDto;
  }

  @Override
  public List<UserDto> toUsersDtos(List<Parent> parents) {
    if (parents == null) {
      return null;
    }
    // Presized list in input order; a null parent in the input gives a null entry.
    List<UserDto> list = new ArrayList<>(parents.size());

    for (Parent parent : parents) {
      list.add(toUserDto(parent));
    }
    return list;
  }

  @Override
  public Parent toParent(UserDto userDto) {
    if (userDto == null) {
      return null;
    }

    Parent parent = new Parent();

    parent.setFirstName(userDto.getFirstName());
    parent.setLastName(userDto.getLastName());
    parent.setEmail(userDto.getEmail());
    parent.setPassword(userDto.getPassword());
    parent.setCreated(userDto.getCreated());
    parent.setUpdated(userDto.getUpdated());
    parent.setId(userDto.getId());
    // Rol comes from the DTO unchanged; nothing forces it to match the Parent type.
    parent.setRol(userDto.getRol());
    return parent;
  }

  @Override
  public UserDto toUserDto(Tutor tutor) {
    if (tutor == null) {
      return null;
    }

    UserDto userDto = new UserDto();

    userDto.setFirstName(tutor.getFirstName());
    userDto.setLastName(tutor.getLastName());
    userDto.setEmail(tutor.getEmail());
    userDto.setPassword(tutor.getPassword());
    userDto.setCreated(tutor.getCreated());
    userDto.setUpdated(tutor.getUpdated());
    userDto.setId(tutor.getId());
    userDto.setRol(tutor.getRol());

    return userDto;
  }

  @Override
  public Tutor toTutor(UserDto userDto) {
    if (userDto == null) {
      return null;
    }

    Tutor tutor = new Tutor();

    tutor.setFirstName(userDto.getFirstName());
    tutor.setLastName(userDto.getLastName());
    tutor.setEmail(userDto.getEmail());
    tutor.setPassword(userDto.getPassword());
    tutor.setCreated(userDto.getCreated());
    tutor.setUpdated(userDto.getUpdated());
    tutor.setId(userDto.getId());
    // Same for a Tutor: a UserDto with rol STUDENT yields a Tutor whose rol is STUDENT.
    tutor.setRol(userDto.getRol());

    return tutor;
  }

  @Override
  public UserDto toUserDto(Teacher teacher) {
    if (teacher == null) {
      return null;
    }

    UserDto userDto = new UserDto();

    userDto.setFirstName(teacher.getFirstName());
    userDto.setLastName(teacher.getLastName());
    userDto.setEmail(teacher.getEmail());
    userDto.setPassword(teacher.getPassword());
    userDto.setCreated(teacher.getCreated());
    userDto.setUpdated(teacher.getUpdated());
    userDto.setId(teacher.getId());
    userDto.setRol(teacher.getRol());

    return userDto;
  }

  /**
   * Mirrors toTutor field for field; the DTO's rol and id are taken as given.
   */
  @Override
  public Teacher toTeacher(UserDto userDto) {
    if (userDto == null) {
      return null;
    }

    Teacher teacher = new Teacher();

    teacher.setFirstName(userDto.getFirstName());
    teacher.setLastName(userDto.getLastName());
    teacher.setEmail(userDto.getEmail());
    teacher.setPassword(userDto.getPassword());
    teacher.setCreated(userDto.getCreated());
    teacher.setUpdated(userDto.getUpdated());
    teacher.setId(userDto.getId());
    teacher.setRol(userDto.getRol());

    return teacher;
  }

  @Override
  public StudentDto toStudentDto(Student student) {
    if (student == null) {
      return null;
    }

    // No id is read from the student, so the DTO carries none from here, and toStudent likewise
    // sets no id on the Student it builds.
    StudentDto studentDto = new StudentDto();

    studentDto.setFirstName(student.getFirstName());
    studentDto.setLastName(student.getLastName());
    studentDto.setUsername(student.getUsername());
    studentDto.setGrade(student.getGrade());
    studentDto.setAge(student.getAge());
    // The parent goes through toUserDto, so its password lands in the nested UserDto; a student
    // without a parent gets a null parent.
    studentDto.setParent(toUserDto(student.getParent()));
    studentDto.setCreated(student.getCreated());
    studentDto.setUpdated(student.getUpdated());

    return studentDto;
  }

  @Override
  public List<StudentDto> toStudentsDto(List<Student> students) {
    if (students == null) {
      return null;
    }
    // One entry per student in input order; null elements become null entries.
    List<StudentDto> list = new ArrayList<>(students.size());

    for (Student student : students) {
      list.add(toStudentDto(student));
    }
    return list;
  }

  @Override
  public Student toStudent(StudentDto studentDto) {
    if (studentDto == null) {
      return null;
    }

    Student student = new Student();

    student.setFirstName(studentDto.getFirstName());
    student.setLastName(studentDto.getLastName());
    student.setUsername(studentDto.getUsername());
    student.setGrade(studentDto.getGrade());
    student.setAge(studentDto.getAge());
    // toParent builds a fresh Parent carrying the nested DTO's id rather than loading an existing
    // one; a null nested DTO leaves the parent null.
    student.setParent(toParent(studentDto.getParent()));
    student.setCreated(studentDto.getCreated());
    student.setUpdated(studentDto.getUpdated());

    return student;
  }

}
