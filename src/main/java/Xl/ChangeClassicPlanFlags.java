/*
 * isEnabled always returns true, and no condition is checked.
 */
package Xl;

public abstract class ChangeClassicPlanFlags {
    public static boolean isEnabled() {
        return true;
    }
}
