/*
 * Value wrapper around one packed int, with static helpers that take the raw int. Equality,
 * hashing and text can therefore work on unboxed values, and the instance methods delegate to
 * these helpers.
 */
package app.pointer;

public final class PointerKeyboardModifiers {
    private final int packedValue;

    private PointerKeyboardModifiers(int packed) {
        this.packedValue = packed;
    }

    public static final PointerKeyboardModifiers fromPacked(int packed) {
        return new PointerKeyboardModifiers(packed);
    }

    public static int packedValueOf(int value) {
        return value;
    }

    /**
     * Equal only to another PointerKeyboardModifiers with the same packed int; an Integer holding
     * the same number is not equal.
     */
    public static boolean equalsModifiers(int packed, Object other) {
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        }
        return packed == ((PointerKeyboardModifiers) other).getPackedValue();
    }

    public static int hashModifiers(int packed) {
        return Integer.hashCode(packed);
    }

    /**
     * Example: packed 3 gives PointerKeyboardModifiers(packedValue=3).
     */
    public static String modifiersToString(int packed) {
        return "PointerKeyboardModifiers(packedValue=" + packed + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsModifiers(this.packedValue, obj);
    }

    public final int getPackedValue() {
        return this.packedValue;
    }

    @Override
    public int hashCode() {
        return hashModifiers(this.packedValue);
    }

    @Override
    public String toString() {
        return modifiersToString(this.packedValue);
    }
}
