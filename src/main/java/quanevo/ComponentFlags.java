/*
 * Reports one flag, and isEnabled returns true on every call.
 */
package quanevo;

public abstract class ComponentFlags {
    public static boolean isEnabled() {
        return true;
    }
}
