/*
 * Holds the same string as LoginViewModelClassName does.
 */
package vk;

public abstract class LoginViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.login.current.LoginViewModel";
}
