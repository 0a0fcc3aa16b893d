/*
 * Queued task that invokes its Function0 action on each runOnce call and always returns -1.
 */
package app.timer;

public final class TimerTask extends QueuedTask {
    final kotlin.jvm.functions.Function0 action;

    public TimerTask(String name, boolean cancelable, kotlin.jvm.functions.Function0 action) {
        super(name, cancelable);
        this.action = action;
    }

    @Override
    public long runOnce() {
        this.action.invoke();
        return -1L;
    }
}
