/*
 * Caches four TypedPointerIcon instances, built once from fixed integer codes, and creates new
 * ones on demand with fromInt.
 */
package app.pointer;

public abstract class PointerIdConstants {
    private static final PointerIcon firstId;
    private static final PointerIcon unknownId;
    private static final PointerIcon secondId;
    private static final PointerIcon thirdId;

    /**
     * Allocates a new icon on each call, so two calls with the same index return distinct objects.
     */
    public static final PointerIcon fromInt(int index) {
        return new TypedPointerIcon(index);
    }

    public static final PointerIcon unknownId() {
        return unknownId;
    }

    public static final PointerIcon firstId() {
        return firstId;
    }

    public static final PointerIcon secondId() {
        return secondId;
    }

    public static final PointerIcon thirdId() {
        return thirdId;
    }

    static {
        unknownId = new TypedPointerIcon(1007);
        firstId = new TypedPointerIcon(1000);
        secondId = new TypedPointerIcon(1002);
        thirdId = new TypedPointerIcon(1008);
    }
}
