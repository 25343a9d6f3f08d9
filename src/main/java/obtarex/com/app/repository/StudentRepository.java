/*
 * Spring Data JPA repository giving CRUD access to Student entities keyed by Long.
 */
package obtarex.com.app.repository;

import obtarex.com.app.entity.Student;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface StudentRepository extends JpaRepository<Student,Long> {
}
