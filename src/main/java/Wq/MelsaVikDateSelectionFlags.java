/*
 * isEnabled has a single path, and that path returns true.
 */
package Wq;

public abstract class MelsaVikDateSelectionFlags {
    public static boolean isEnabled() {
        return true;
    }
}
