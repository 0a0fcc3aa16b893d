/*
 * Same SignInMethodsViewModel name as its ClassName sibling, stored on its own.
 */
package Oo;

public abstract class SignInMethodsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.signinmethods.SignInMethodsViewModel";
}
