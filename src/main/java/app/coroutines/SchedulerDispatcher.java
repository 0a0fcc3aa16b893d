/*
 * Adapts an RxJava Scheduler into a coroutine dispatcher that also supports delays. Plain
 * dispatches, delayed resumes and timeouts each become a scheduleDirect call on the one wrapped
 * scheduler, and the Disposable returned by that call is the only way to cancel the work. Two
 * instances count as equal when they wrap the same scheduler object.
 */
package app.coroutines;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.TimeUnit;

public final class SchedulerDispatcher extends CoroutineDispatcher implements Delay {
    private final Scheduler scheduler;

    public SchedulerDispatcher(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    private static final void disposeQuietly(Disposable task) {
        task.dispose();
    }

    /**
     * Passing this dispatcher lets the continuation skip a second dispatch when it already belongs
     * to this dispatcher.
     */
    private static final void resumeOnTimeout(CancellableContinuation continuation, SchedulerDispatcher dispatcher) {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        // The coroutine context is ignored, and every block goes to the scheduler with no delay.
        scheduler.scheduleDirect(runnable);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        SchedulerDispatcher dispatcher = this;
        // The scheduled resume is disposed if the continuation gets cancelled first
        CancellableKt.disposeOnCancel(continuation, scheduler.scheduleDirect(() -> resumeOnTimeout(continuation, dispatcher), timeMillis, TimeUnit.MILLISECONDS));
    }

    @Override
    public boolean equals(Object o) {
        // Comparing schedulers by identity matches identityHashCode below, so equal dispatchers
        // always hash alike.
        return o instanceof SchedulerDispatcher && ((SchedulerDispatcher) o).scheduler == scheduler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(scheduler);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext context) {
        Disposable task = scheduler.scheduleDirect(runnable, timeMillis, TimeUnit.MILLISECONDS);
        return () -> disposeQuietly(task);
    }

    @Override
    public String toString() {
        return scheduler.toString();
    }
}
