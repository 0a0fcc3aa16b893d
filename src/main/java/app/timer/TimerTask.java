package app.timer;

public final class TimerTask extends QueuedTask {
    final i9.a_2 action;

    public TimerTask(String name, boolean cancelable, i9.a_2 action) {
        super(name, cancelable);
        this.action = action;
    }

    @Override
    public long runOnce() {
        this.action.invoke();
        return -1L;
    }
}
