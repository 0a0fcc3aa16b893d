/*
 * isEnabled is hard-wired to return true, with no setter or state.
 */
package sr;

public abstract class RecurringEvteVoFlags {
    public static boolean isEnabled() {
        return true;
    }
}
