/*
 * Static switch whose isEnabled always returns true, with no condition.
 */
package ur;

public abstract class RecurringEvlaVelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
