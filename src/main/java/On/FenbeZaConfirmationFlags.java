/*
 * isEnabled always returns true, so callers cannot get false from it.
 */
package On;

public abstract class FenbeZaConfirmationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
