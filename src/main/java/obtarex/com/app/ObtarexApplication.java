/*
 * Boots the Spring application either on its own through main or inside a servlet container
 * through configure, and registers the password encoder bean.
 */
package obtarex.com.app;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Bean;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@SpringBootApplication
public class ObtarexApplication extends SpringBootServletInitializer {
    /**
     * starts the application.
     * @param args default args .
     */
    public static void main(final String[] args) {
        SpringApplication.run(ObtarexApplication.class, args);
    }

    @Override
    protected SpringApplicationBuilder configure(final SpringApplicationBuilder builder) {
        // An external servlet container calls this instead of main when the app is deployed as a
        // WAR.
        return builder.sources(ObtarexApplication.class);
    }

    /**
     * bCryptPasswordEncoder.
     * @return the bean
     */
    @Bean
    public BCryptPasswordEncoder encoder() {
        // Strength 12 means 2^12 hashing rounds for each encode.
        return new BCryptPasswordEncoder(12);
    }
}
