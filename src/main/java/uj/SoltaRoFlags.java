/*
 * isEnabled always returns true, with no condition checked.
 */
package uj;

public abstract class SoltaRoFlags {
    public static boolean isEnabled() {
        return true;
    }
}
