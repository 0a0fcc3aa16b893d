/*
 * A static switch whose isEnabled always returns true.
 */
package mq;

public abstract class TopUpSelectDependantFlags {
    public static boolean isEnabled() {
        return true;
    }
}
