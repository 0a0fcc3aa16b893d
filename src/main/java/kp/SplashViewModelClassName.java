/*
 * Holds one view model's fully qualified class name as a static string.
 */
package kp;

public abstract class SplashViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.splash.SplashViewModel";
}
