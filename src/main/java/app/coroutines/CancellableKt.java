/*
 * Ties an RxJava Disposable to a coroutine continuation: when the continuation is cancelled, the
 * handle is disposed and the cancellation cause is ignored.
 */
package app.coroutines;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class CancellableKt {
    public static final void disposeOnCancel(CancellableContinuation continuation, Disposable handle) {
        continuation.invokeOnCancellation(cause -> disposeHandle(handle, (Throwable) cause));
    }

    private static final Unit disposeHandle(Disposable handle, Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
