/*
 * Static switch whose isEnabled has no condition and returns true.
 */
package vk;

public abstract class LoginFlags {
    public static boolean isEnabled() {
        return true;
    }
}
