package permission;

/**
 * Runs once every requested permission is granted.
 */
public interface PermissionAction {
    void onGranted();

    default void perform() {
        onGranted();
    }
}
