/*
 * Singleton W0.b_2 subclass, built once through a private constructor and shared through INSTANCE;
 * CANCEL_ID is fixed at 8.
 */
package app.pointer;

public final class PointerInputCancelled extends W0.b_2 {
    public static final int CANCEL_ID = 8;
    public static final PointerInputCancelled INSTANCE = new PointerInputCancelled();

    private PointerInputCancelled() {
        super(null, 1, null);
    }
}
