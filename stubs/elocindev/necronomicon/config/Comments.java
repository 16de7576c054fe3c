// Stands in for Necronomicon's @Comments.
package elocindev.necronomicon.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Comments {
    Comment[] value();
}
