/*
 * W0.b_2 subclass whose only constructor passes a fixed reset message.
 */
package app.pointer;

public final class PointerInputResetException extends W0.b_2 {
    public PointerInputResetException() {
        super("Pointer input was reset");
    }
}
