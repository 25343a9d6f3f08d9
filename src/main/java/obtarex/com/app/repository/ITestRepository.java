/*
 * Spring Data JPA repository giving CRUD access to Test entities keyed by Long.
 */
package obtarex.com.app.repository;

import obtarex.com.app.entity.Test;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ITestRepository extends JpaRepository<Test,Long> {
}
