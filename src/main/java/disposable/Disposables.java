/*
 * Wraps a non-null Runnable in a Disposable that runs it on the first dispose.
 */
package disposable;

import app.util.ObjectHelper;

public abstract class Disposables {
    public static Disposable create(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
