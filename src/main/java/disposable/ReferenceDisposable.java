/*
 * Keeps a value in an AtomicReference, where null marks the disposed state. dispose swaps in null
 * atomically and hands the old value to onDispose, so onDispose runs at most once even under
 * concurrent calls.
 */
package disposable;

import app.util.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable extends AtomicReference implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    ReferenceDisposable(Object value) {
        // Null is rejected because a null value would mean the object starts out already disposed.
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    protected abstract void onDispose(Object value);

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // The read before it only skips the atomic write when the value is already gone;
            // getAndSet decides which caller gets the value.
            Object value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }
}
