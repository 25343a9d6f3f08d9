/*
 * Spring Data JPA repository for Parent entities, adding email lookups.
 */
package obtarex.com.app.repository;

import java.util.List;
import java.util.Optional;

import obtarex.com.app.entity.Parent;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ParentRepository extends JpaRepository<Parent,Long> {

    /**
     * Derived query that checks whether any Parent has exactly this email, without loading the
     * entity.
     */
    boolean existsByEmail(String email);

    Optional<Parent> findByEmail(String email);

    @Override
    List<Parent> findAll();


}
