/*
 * Holds the UserPermissionsViewModel class name as a mutable static string.
 */
package onboarding.userpermissions;

public abstract class UserPermissionsViewModelKey {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.userpermissions.UserPermissionsViewModel";
}
