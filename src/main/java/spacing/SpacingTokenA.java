/*
 * A singleton subclass of EventChannel whose SIZE of 8 is set during class initialization.
 */
package spacing;

public final class SpacingTokenA extends EventChannel {
    public static final SpacingTokenA INSTANCE = new SpacingTokenA();

    private SpacingTokenA() {}
    public static final int SIZE;

    static {
        SIZE = 8;
    }
}
