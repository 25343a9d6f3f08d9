/*
 * Implements IUserRepository over separate parent, student, teacher and tutor JPA repositories.
 * UserMapper converts between DTOs and the role-specific entities. Writes are routed by the DTO's
 * role. Email checks and lookups query the parent, teacher and tutor stores, and student records
 * are handled through their own methods.
 */
package obtarex.com.app.repository;

import java.util.ArrayList;
import java.util.Optional;

import obtarex.com.app.dto.StudentDto;
import obtarex.com.app.dto.UserDto;
import obtarex.com.app.entity.Parent;
import obtarex.com.app.entity.Student;
import obtarex.com.app.entity.Teacher;
import obtarex.com.app.entity.Tutor;
import obtarex.com.app.mapper.UserMapper;

import org.springframework.stereotype.Repository;

@Repository
public class UserRepository implements IUserRepository {
    private final ParentRepository parentRepo;
    private final StudentRepository studentRepo;

    private final TeacherRepository teacherRepo;

    private final TutorRepository tutorRepo;
    private final UserMapper mapper;

    public UserRepository(ParentRepository parentRepo, StudentRepository studentRepo, TeacherRepository teacherRepo, TutorRepository tutorRepo, UserMapper mapper) {
        this.parentRepo = parentRepo;
        this.studentRepo = studentRepo;
        this.teacherRepo = teacherRepo;
        this.tutorRepo = tutorRepo;
        this.mapper = mapper;
    }


    @Override
    public void save(UserDto dto) {
        // Routes the DTO to the entity type and store for its role. A null role makes this enum
        // switch throw NullPointerException.
        switch (dto.getRol()) {
            case TEACHER -> {
                Teacher teacher = mapper.toTeacher(dto);
                teacherRepo.save(teacher);
            }
            case TUTOR -> {
                Tutor tutor = mapper.toTutor(dto);
                tutorRepo.save(tutor);
            }
            case PARENT -> {
                Parent parent = mapper.toParent(dto);
                parentRepo.save(parent);
            }
            // Any other role matches no case, so nothing is saved and no error is raised.
            default -> {
            }
        }
    }


    @Override
    public void saveStudent(StudentDto studentDto) {
        Student student = mapper.toStudent(studentDto);
        studentRepo.save(student);
    }

    @Override
    public boolean isUniqueEmail(String email) {
        // Runs up to three existence queries and stops at the first hit. The student store is not
        // consulted.
        if(!parentRepo.existsByEmail(email) && !tutorRepo.existsByEmail(email) && !teacherRepo.existsByEmail(email)) {
            return true;
        }
        return false;
    }

    @Override
    public Optional<UserDto> findUserByEmail(String email) {
        // All three lookups run before any is checked. If an email is stored as both teacher and
        // parent, the teacher is returned, since the order is teacher, then parent, then tutor.
        Optional<Teacher> teacher = this.teacherRepo.findByEmail(email);
        Optional<Parent> parent = this.parentRepo.findByEmail(email);
        Optional<Tutor> tutor = this.tutorRepo.findByEmail(email);
        if(teacher.isPresent()) {
            return Optional.of(mapper.toUserDto(teacher.get()));
        } else if(parent.isPresent()) {
            return Optional.of(mapper.toUserDto(parent.get()));
        } else if(tutor.isPresent()) {
            return Optional.of(mapper.toUserDto(tutor.get()));
        }
        return Optional.empty();
    }

    @Override
    public ArrayList<UserDto> findAll() {
        // Returns the mapped parent records only. The cast requires the mapper to return an
        // ArrayList instance.
        return (ArrayList<UserDto>) mapper.toUsersDtos(parentRepo.findAll());
    }

    /**
     * Maps every stored Student to a StudentDto. The cast likewise relies on the mapper returning
     * an ArrayList.
     */
    public ArrayList<StudentDto> findAllStudents() {
        return (ArrayList<StudentDto>) mapper.toStudentsDto(studentRepo.findAll());
    }

}
