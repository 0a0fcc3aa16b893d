/*
 * isEnabled always returns true; nothing can make it false.
 */
package Yk;

public abstract class WelcomeFlags {
    public static boolean isEnabled() {
        return true;
    }
}
