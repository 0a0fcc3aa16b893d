/*
 * Holds SignInMethodsViewModel's fully qualified class name in a static field.
 */
package Oo;

public abstract class SignInMethodsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.signinmethods.SignInMethodsViewModel";
}
