/*
 * isEnabled returns true unconditionally, and the class holds no state.
 */
package Mh;

public abstract class NordaRiaFlags {
    public static boolean isEnabled() {
        return true;
    }
}
