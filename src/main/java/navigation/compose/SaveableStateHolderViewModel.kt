/*
 * A ViewModel that gives its owner a random key, stored in SavedStateHandle so it survives
 * recreation. When the ViewModel is cleared, it removes that key's saved state from the weakly
 * held SaveableStateHolder.
 */
package navigation.compose

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

internal class SaveableStateHolderViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    lateinit var saveableStateHolderRef : WeakReference<SaveableStateHolder>
    private val KEY = "SaveableStateHolder_BackStackEntryKey"
    val key: String
    init {
        key =
            savedStateHandle[KEY] ?: UUID.randomUUID().toString().also {
                savedStateHandle[KEY] = it
            }
    }

    /**
     * saveableStateHolderRef must have been assigned before this runs; if the holder has already
     * been collected, nothing is removed.
     */
    override fun onCleared() {
        super.onCleared()
        val holder = saveableStateHolderRef.get()
        holder?.removeState(key)
        saveableStateHolderRef.clear()
    }
}
