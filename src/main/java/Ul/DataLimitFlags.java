/*
 * isEnabled always returns true; there is no path that returns false.
 */
package Ul;

public abstract class DataLimitFlags {
    public static boolean isEnabled() {
        return true;
    }
}
