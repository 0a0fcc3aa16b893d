package navigation.compose

import P2.b_2
import P2.c_2
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class SaveableStateHolderViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Must be assigned before onCleared runs, or reading it throws.
     */
    lateinit var saveableStateHolderRef : c_2
    private val KEY = "SaveableStateHolder_BackStackEntryKey"
    val key: String
    init {
        // Reuses the saved key after recreation and generates and stores a new one only when none
        // was saved.
        key =
            savedStateHandle[KEY] ?: b_2.d().also {
                savedStateHandle[KEY] = it
            }
    }

    override fun onCleared() {
        super.onCleared()
        val holder = saveableStateHolderRef.b() as SaveableStateHolder?
        holder?.removeState(key)
        saveableStateHolderRef.a()
    }
}
