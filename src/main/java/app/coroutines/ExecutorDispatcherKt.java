/*
 * Wraps an RxJava Scheduler in a new SchedulerDispatcher so coroutines can be dispatched onto it.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class ExecutorDispatcherKt {
    public static final CoroutineDispatcher asDispatcher(Scheduler scheduler) {
        return new SchedulerDispatcher(scheduler);
    }
}
