/*
 * Spring Data JPA repository giving CRUD access to Answer entities keyed by Long.
 */
package obtarex.com.app.repository;

import obtarex.com.app.entity.Answer;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IAnswerRepository extends JpaRepository<Answer,Long> {

}
