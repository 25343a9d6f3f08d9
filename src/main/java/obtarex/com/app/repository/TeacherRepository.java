/*
 * Spring Data JPA repository for Teacher entities, with email lookups used for uniqueness checks
 * and sign-in.
 */
package obtarex.com.app.repository;

import java.util.Optional;

import obtarex.com.app.entity.Teacher;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TeacherRepository extends JpaRepository<Teacher,Long> {
    boolean existsByEmail(String email);

    Optional<Teacher> findByEmail(String email);
}
