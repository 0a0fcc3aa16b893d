/*
 * Packs three booleans into bits 0, 1 and 2; for example, true, false, true gives 1 | 4 = 5.
 */
package app.pointer;

public abstract class PointerEventFlags {
    public static final int packFlags(boolean dispatched, boolean movementConsumed, boolean anyConsumed) {
        return PointerEventFlagsKt.normalizeFlags((dispatched ? 1 : 0) | ((movementConsumed ? 1 : 0) << 1) | ((anyConsumed ? 1 : 0) << 2));
    }
}
