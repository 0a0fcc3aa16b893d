/*
 * A singleton subclass of EventChannel exposing a SIZE of 8, assigned in the static block.
 */
package spacing;

public final class SpacingTokenD extends EventChannel {
    public static final SpacingTokenD INSTANCE = new SpacingTokenD();

    private SpacingTokenD() {}
    public static final int SIZE;

    static {
        SIZE = 8;
    }
}
