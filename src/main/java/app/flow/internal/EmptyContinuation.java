package app.flow.internal;

import Y8.f_2;
import Y8.j_2;
import Y8.k_2;

/**
 * Singleton; the constructor is private.
 */
final class EmptyContinuation implements f_2 {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    private static final j_2 emptyContext = k_2.d;

    private EmptyContinuation() {
    }

    @Override
    public j_2 getContext() {
        return emptyContext;
    }

    @Override
    public void resumeWith(Object result) {
        // nothing to do
    }
}
