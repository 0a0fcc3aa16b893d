/*
 * A Closeable whose close does nothing; of ignores both arguments and returns the one shared EMPTY
 * instance to every caller.
 */
package app.noop;

import androidx.annotation.NonNull;

import java.io.Closeable;

public final class NoOpCloser implements Closeable {
    private static final NoOpCloser EMPTY = new NoOpCloser(false, null);

    private NoOpCloser(boolean noOp, CloseOptions options) {
    }

    @NonNull
    public static NoOpCloser of(boolean noOp, CloseHandler handler) {
        return EMPTY;
    }

    @Override
    public final void close() {
    }
}
