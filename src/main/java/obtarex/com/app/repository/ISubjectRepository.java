/*
 * Spring Data JPA repository for Subject entities, with a list-returning findAll.
 */
package obtarex.com.app.repository;

import java.util.List;

import obtarex.com.app.entity.Subject;
import obtarex.com.app.entity.SubjectE;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ISubjectRepository extends JpaRepository<Subject,Long> {

    @Override
    List<Subject> findAll();

    /**
     * Derived query that returns every Subject whose subject field equals the given SubjectE
     * value.
     */
    List<Subject> findAllBySubject(SubjectE subjectE);
}
