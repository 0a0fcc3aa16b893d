/*
 * Holds the same class name string as the ClassName holder beside it.
 */
package Hk;

public abstract class UpdateIxneRixViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixViewModel";
}
