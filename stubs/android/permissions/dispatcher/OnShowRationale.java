/*
 * Stand-in for the PermissionsDispatcher library: marks the method that explains why the given
 * permissions are needed before they are asked for; it gets a PermissionRequest to go on or stop.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {

    /** The permissions the rationale is for. */
    String[] value();
}
