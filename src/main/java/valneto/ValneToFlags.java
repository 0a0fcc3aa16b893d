/*
 * isEnabled unconditionally returns true; the class holds no other state.
 */
package valneto;

public abstract class ValneToFlags {

    public static boolean isEnabled() {
        return true;
    }
}
