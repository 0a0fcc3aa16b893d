package app.flow.internal;

import Y8.j_2;
import i9.p_2;

/**
 * Context that keeps a throwable and delegates everything else.
 */
public final class AbortedContext implements j_2 {

    /**
     * Every context operation below forwards here unchanged.
     */
    private final j_2 delegate;
    /**
     * Public so holders of this context can read the stored throwable.
     */
    public final Throwable cause;

    public AbortedContext(Throwable cause, j_2 delegate) {
        this.delegate = delegate;
        this.cause = cause;
    }

    /**
     * Combining, folding, key removal and lookup all answer exactly as delegate would.
     */
    @Override
    public j_2 T(j_2 context) {
        return delegate.T(context);
    }

    @Override
    public Object Z(Object initial, p_2 operation) {
        return delegate.Z(initial, operation);
    }

    @Override
    public j_2 a0(j_2.c_2 key) {
        return delegate.a0(key);
    }

    @Override
    public j_2.b_2 f(j_2.c_2 key) {
        return delegate.f(key);
    }
}
