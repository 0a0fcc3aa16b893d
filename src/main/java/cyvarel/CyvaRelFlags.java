/*
 * isEnabled unconditionally returns true; the class holds no other state.
 */
package cyvarel;

public abstract class CyvaRelFlags {

    public static boolean isEnabled() {
        return true;
    }
}
