/*
 * A single shared EventChannel instance whose SIZE, 8, is set during class initialization.
 */
package spacing;

public final class SpacingTokenC extends EventChannel {
    public static final SpacingTokenC INSTANCE = new SpacingTokenC();

    private SpacingTokenC() {}

    public static final int SIZE;

    static {
        SIZE = 8;
    }
}
