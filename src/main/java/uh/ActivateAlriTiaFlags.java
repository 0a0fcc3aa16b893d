/*
 * isEnabled always returns true; no condition is checked.
 */
package uh;

public abstract class ActivateAlriTiaFlags {
    public static boolean isEnabled() {
        return true;
    }
}
