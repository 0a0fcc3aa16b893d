/*
 * A non-final static string naming the UpdateIxneRix view model class in full.
 */
package Hk;

public abstract class UpdateIxneRixViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixViewModel";
}
