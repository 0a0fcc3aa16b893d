/*
 * Static switch whose isEnabled always returns true, whatever the state.
 */
package wl;

public abstract class ProductSelectionFlags {
    public static boolean isEnabled() {
        return true;
    }
}
