/*
 * Stand-in for the PermissionsDispatcher library: a pending permission request handed to a
 * rationale method.
 */
package permissions.dispatcher;

public interface PermissionRequest {

    /** Asks the system for the permissions now. */
    void proceed();

    /** Gives up without asking. */
    void cancel();
}
