/*
 * Spring Data JPA repository for Tutor entities, with an existence check and a lookup by email.
 */
package obtarex.com.app.repository;

import java.util.Optional;

import obtarex.com.app.entity.Tutor;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TutorRepository extends JpaRepository<Tutor,Long> {

    boolean existsByEmail(String email);

    Optional<Tutor> findByEmail(String email);
}
