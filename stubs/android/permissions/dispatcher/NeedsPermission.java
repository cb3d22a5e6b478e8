/*
 * Stand-in for the PermissionsDispatcher library: marks a method that runs only once the given
 * permissions are granted (its dispatcher's *WithPermissionCheck method checks and asks).
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {

    /** The permissions the method needs, e.g. Manifest.permission.CALL_PHONE. */
    String[] value();
}
