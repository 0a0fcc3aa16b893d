package tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bridges Play services Task callbacks into coroutines, mapping failure, cancellation and success
 * to throw, cancel and return.
 */
object TaskAwaiter {
    /**
     * Suspends and waits until the given [Task] completes and returns its result.
     * @return the task result
     * @throws Exception if the task finished with an exception
     * @throws CancellationException if the task was cancelled
     */
    @JvmStatic
    suspend fun <T> await(task: Task<T>): T {
        return awaitInternal(task, null)
    }

    private suspend fun <T> awaitInternal(task: Task<T>, token: CancellationTokenSource?): T {
        // A completed task is read synchronously, so no listener is registered and the caller
        // never suspends.
        if (task.isComplete) {
            val ex = task.exception
            // The exception is checked before the cancelled flag, so a task carrying an exception
            // always throws it rather than CancellationException.
            if (ex != null) throw ex
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.result
        }

        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener(DirectExecutor.instance) { finished ->
                val ex = finished.exception
                if (ex != null) {
                    cont.resumeWithException(ex)
                } else if (finished.isCanceled) {
                    // Cancelling the continuation makes the awaiting caller receive a
                    // CancellationException instead of a result.
                    cont.cancel()
                } else {
                    cont.resume(finished.result)
                }
            }
            // With a token, cancelling the coroutine also cancels the underlying task.
            if (token != null) {
                cont.invokeOnCancellation {
                    token.cancel()
                }
            }
        }
    }
}
