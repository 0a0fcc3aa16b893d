/*
 * Returns the packed flags unchanged, so normalization is an identity here.
 */
package app.pointer;

public abstract class PointerEventFlagsKt {
    public static int normalizeFlags(int flags) {
        return flags;
    }
}
