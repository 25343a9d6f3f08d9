/*
 * Provides HTTP endpoints that fill storage with random sample data and read it back. The adult
 * endpoint saves 15 users, each with random names, an email built from them, a hashed password and
 * a random role. The student endpoint saves 15 students, each tied to a parent picked at random
 * from the users already stored. Students therefore depend on adults: calling the student endpoint
 * first fails with BadRequestException. The listing endpoints return all users, with passwords
 * blanked, and all students.
 */
package obtarex.com.app.controller;

import com.github.javafaker.Faker;

import java.util.ArrayList;

import obtarex.com.app.dto.StudentDto;
import obtarex.com.app.dto.UserDto;
import obtarex.com.app.entity.Grade;
import obtarex.com.app.entity.Rol;
import obtarex.com.app.exceptions.BadRequestException;
import obtarex.com.app.repository.UserRepository;
import obtarex.com.app.response.Response;
import obtarex.com.app.response.ResponseHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/create_data")
public class CreateFakeData {
    private final Faker faker = new Faker();
    private final UserRepository userRepository;
    private final ResponseHandler responseHandler;
    private final BCryptPasswordEncoder bCryptPasswordEncoder;
    private final Logger logger = LogManager.getLogger(CreateFakeData.class);

    public CreateFakeData(final UserRepository userRepository, final ResponseHandler responseHandler, final BCryptPasswordEncoder bCryptPasswordEncoder) {
        this.userRepository = userRepository;
        this.responseHandler = responseHandler;
        this.bCryptPasswordEncoder = bCryptPasswordEncoder;
    }

    @RequestMapping("/adult")
    public ResponseEntity<Response> adults() {
        for (int i = 0; i < 15; i++) {
            userRepository.save(createUserDto());
        }
        return responseHandler.successResponse("successfully created", null);
    }

    @RequestMapping("/student")
    public ResponseEntity<Response> student() {
        for (int i = 0; i < 15; i++) {
            userRepository.saveStudent(createStudentDto());
        }
        return responseHandler.successResponse("successfully created", null);
    }

    @RequestMapping("/all_adults")
    public ArrayList<UserDto> allAdults() {
        final ArrayList<UserDto> adults = userRepository.findAll();
        // Passwords are set to null before the list is returned so the hashes are not written into
        // the response.
        adults.forEach(adult -> adult.setPassword(null));
        return adults;
    }

    @RequestMapping("/all_students")
    public ArrayList<StudentDto> allStudents() {
        return userRepository.findAllStudents();
    }

    private UserDto createUserDto() {
        UserDto userDto = new UserDto();
        userDto.setFirstName(faker.name().firstName());
        userDto.setLastName(faker.name().lastName());
        userDto.setEmail(userDto.getFirstName() + "-" + userDto.getLastName() + "@correo.com");
        // The plain password is the generated first name, and only its BCrypt hash is stored.
        userDto.setPassword(bCryptPasswordEncoder.encode(userDto.getFirstName()));
        userDto.setRol(randomRole());
        return userDto;
    }

    private StudentDto createStudentDto() {
        StudentDto studentDto = new StudentDto();
        studentDto.setFirstName(faker.name().firstName());
        studentDto.setLastName(faker.name().lastName());
        studentDto.setUsername(faker.funnyName().name());
        studentDto.setGrade(randomGrade());
        // Each student triggers a fresh findAll, so 15 students means 15 full reads of the users.
        studentDto.setParent(randomParent());
        return studentDto;
    }

    private UserDto randomParent() {
        final ArrayList<UserDto> parents = userRepository.findAll();
        if (parents.isEmpty()) {
            // Reached when no users exist yet; the adult endpoint has to run first.
            throw new BadRequestException("no parent found, create adults first");
        }
        return parents.get(randomNum(parents.size()));
    }

    private Rol randomRole() {
        final Rol[] roles = {Rol.PARENT, Rol.TEACHER, Rol.TUTOR};
        return roles[randomNum(roles.length)];
    }

    private Grade randomGrade() {
        final Grade[] grades = {Grade.PRIMERO_PRIMARIA, Grade.SEGUNDO_PRIMARIA, Grade.TERCERO_PRIMARIA, Grade.CUARTO_PRIMARIA, Grade.QUINTO_PRIMARIA, Grade.SEXTO_PRIMARIA};
        return grades[randomNum(grades.length)];
    }

    private int randomNum(final int size) {
        // Returns an index from 0 to size - 1 because Math.random stays below 1; for size 3 and a
        // draw of 0.99, 2.97 truncates to 2.
        return (int) (Math.random() * size);
    }

    private int randomNum(final int min, final int size) {
        // Shifts the same range up by min; min 5 and size 3 give 5, 6 or 7.
        return min + (int) (Math.random() * size);
    }

}
