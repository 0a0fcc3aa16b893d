/*
 * A switch whose isEnabled always returns true.
 */
package bm;

public abstract class RequestDataFlags {
    public static boolean isEnabled() {
        return true;
    }
}
