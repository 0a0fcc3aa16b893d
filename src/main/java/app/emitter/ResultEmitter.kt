/*
 * Producers push results through emitResult, or call emit to reset to Loading, and consumers
 * collect scope, which starts at Loading. getInstance hands out a shared instance so that every
 * caller sees the same flow.
 */
package app.emitter

import inbox3.InboxResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Holds the latest [InboxResult] and lets interested receivers observe it.
 *
 * */

class ResultEmitter {

    private val emitter = MutableStateFlow<InboxResult>(InboxResult.Loading)
    val scope: StateFlow<InboxResult> = emitter.asStateFlow()


    suspend fun emit() {
        emitResult(InboxResult.Loading)
    }


    suspend fun emitResult(inboxResult: InboxResult) {
        Timber.tag(ResultEmitter::class.simpleName.toString()).i("Emitting result: ${inboxResult::class.simpleName}")
        // A StateFlow keeps only the newest value and ignores a value equal to the current one, so
        // slow collectors can miss intermediate results and repeats are not redelivered.
        emitter.emit(inboxResult)
    }


    companion object {

        @Volatile
        private var instance: ResultEmitter? = null

        fun getInstance(): ResultEmitter {
            return instance ?: synchronized(this) {
                return ResultEmitter().also {
                    instance = it
                }
            }
        }
    }
}
