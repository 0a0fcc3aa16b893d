/*
 * Lock contract with lock and unlock, plus one shared TaskFactory whose newTask yields a plain
 * Task when either argument is null and a RunnableTask when both are given.
 */
package concurrency;

import functions.OneArgFunction;

public interface Lock {

    final class TaskFactory {

        static final TaskFactory instance = new TaskFactory();

        private TaskFactory() {
        }

        public final Task newTask(Runnable runnable, OneArgFunction handler) {
            return runnable == null || handler == null ? new Task() : new RunnableTask(runnable, handler);
        }
    }

    TaskFactory factory = TaskFactory.instance;

    void lock();

    void unlock();
}
