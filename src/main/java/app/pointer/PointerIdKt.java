/*
 * Helpers for pointer ids held as raw longs: construction passes the value through, equality
 * compares the longs, and hashing uses Long.hashCode. For example, 5 prints as PointerId(value=5).
 */
package app.pointer;

public abstract class PointerIdKt {
    public static long constructPointerId(long value) {
        return value;
    }

    public static final boolean equalsPointerId(long value, long other) {
        return value == other;
    }

    public static int hashPointerId(long value) {
        return Long.hashCode(value);
    }

    public static String pointerIdToString(long value) {
        return "PointerId(value=" + value + ")";
    }
}
