/*
 * Public static string giving a view model class's full name.
 */
package vk;

public abstract class LoginViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.login.current.LoginViewModel";
}
