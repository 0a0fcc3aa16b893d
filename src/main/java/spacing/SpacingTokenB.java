/*
 * A singleton subclass of EventChannel; SIZE is 8 and is assigned in the static block.
 */
package spacing;

public final class SpacingTokenB extends EventChannel {
    public static final SpacingTokenB INSTANCE = new SpacingTokenB();

    private SpacingTokenB() {}
    public static final int SIZE;

    static {
        SIZE = 8;
    }
}
