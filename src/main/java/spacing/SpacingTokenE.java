/*
 * A singleton EventChannel subclass whose SIZE, 8, is set during class initialization.
 */
package spacing;

public final class SpacingTokenE extends EventChannel {
    public static final SpacingTokenE INSTANCE = new SpacingTokenE();

    private SpacingTokenE() {}
    public static final int SIZE;

    static {
        SIZE = 8;
    }
}
