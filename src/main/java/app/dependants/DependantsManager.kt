package app.dependants

import app.logging.Logger
import dependants.DependantsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DependantsManager {
    /**
     * Holds only the latest event and starts at Loading; StateFlow skips an emit equal to the
     * current value, so collectors see a repeat only if equality differs.
     */
    private val scope = MutableStateFlow<DependantsResult>(DependantsResult.Loading)
    val dependants: StateFlow<DependantsResult> = scope.asStateFlow()

    // Method to emit event
    suspend fun emit() {
        emitDependants(DependantsResult.Loading)
    }

    suspend fun emitDependants(dependants: DependantsResult) {
        Logger.tagged(this::class.simpleName.toString()).d("Emitting dependants")
        scope.emit(dependants)
    }

    companion object {
        @Volatile
        private var instance: DependantsManager? = null

        fun getInstance(): DependantsManager {
            // Double-checked locking: the volatile read avoids locking once set, and the second
            // check inside the lock stops two threads each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: DependantsManager().also { instance = it }
            }
        }
    }
}
