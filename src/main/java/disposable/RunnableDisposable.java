/*
 * A Runnable runs once, on the first dispose; later dispose calls do nothing.
 */
package disposable;

final class RunnableDisposable extends ReferenceDisposable {

    private static final long serialVersionUID = -8219729196779211169L;

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDispose(Object value) {
        executeRunnable((Runnable)value);
    }

    protected void executeRunnable(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        // Once disposed, get() returns null, so the text shows "null" in place of the runnable.
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }
}
