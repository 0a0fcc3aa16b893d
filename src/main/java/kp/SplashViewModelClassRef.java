/*
 * Holds the same class name string that SplashViewModelClassName holds.
 */
package kp;

public abstract class SplashViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.splash.SplashViewModel";
}
