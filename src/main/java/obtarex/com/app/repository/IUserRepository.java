/*
 * Contract for storing users and students, and for looking users up by email.
 */
package obtarex.com.app.repository;

import java.util.List;
import java.util.Optional;

import obtarex.com.app.dto.StudentDto;
import obtarex.com.app.dto.UserDto;

public interface IUserRepository  {
    void save(UserDto dto);

    void saveStudent(StudentDto studentDto);

    /**
     * Returns true when no stored user already has this email.
     */
    boolean isUniqueEmail(String email);

    Optional<UserDto> findUserByEmail(String email);

    List<UserDto> findAll();
}
