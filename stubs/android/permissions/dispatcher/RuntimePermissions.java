/*
 * Stand-in for the PermissionsDispatcher library: marks a class whose permission-gated methods go
 * through a *PermissionsDispatcher class. Here those classes are committed, not generated, so the
 * annotation only documents.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
