/*
 * Feature switch whose isEnabled check always returns true, unconditionally.
 */
package fenbeza;

public abstract class FenbeZaFeature {
    public static boolean isEnabled() {
        return true;
    }
}
