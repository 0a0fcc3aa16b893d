/*
 * Reports a fixed flag; isEnabled always returns true.
 */
package app.esim.hilt;

public abstract class ESimResultHiltFlags {
    public static boolean isEnabled() {
        return true;
    }
}
