/*
 * isEnabled returns the constant true, so it never reports disabled.
 */
package Kp;

public abstract class SelectContactFlags {
    public static boolean isEnabled() {
        return true;
    }
}
