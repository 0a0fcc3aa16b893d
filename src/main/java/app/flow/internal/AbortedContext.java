/*
 * Wraps a delegate context together with a recorded cause. Every CoroutineContext operation
 * forwards to the delegate, so lookups and folds behave exactly as they would on the delegate.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Context that keeps a throwable and delegates everything else.
 */
public final class AbortedContext implements CoroutineContext {

    private final CoroutineContext delegate;
    public final Throwable cause;

    public AbortedContext(Throwable cause, CoroutineContext delegate) {
        this.delegate = delegate;
        this.cause = cause;
    }

    /**
     * Returns the delegate's sum, so the result is not an AbortedContext and no longer carries
     * cause.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }
}
