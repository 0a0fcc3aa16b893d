/*
 * Reports a fixed flag; isEnabled always returns true, with no condition.
 */
package app.offers.hilt;

public abstract class HiltFlags {
    public static boolean isEnabled() {
        return true;
    }
}
