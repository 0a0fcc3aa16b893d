package sideeffect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.filterNotNull

/**
 * Observes [value] as a snapshot flow and calls the latest [onValue] with every
 * non-null result while [lifecycle] is at least started.
 */
@Composable
fun <T : Any> launchedNonNullWithLifecycle(
    value: () -> T?,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    onValue: (T) -> Unit
) {
    // Holds the newest callback so the running effect calls it without restarting when
    // onValue changes.
    val currentOnValueChange by rememberUpdatedState(onValue)
    // Keyed on lifecycle only; a new value lambda does not restart collection.
    LaunchedEffect(lifecycle) {
        // Reads inside value are tracked, so any state change they depend on emits again.
        snapshotFlow { value.invoke() }
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collect {
                // Nulls were filtered out, and collection pauses below STARTED.
                currentOnValueChange.invoke(it)
            }
    }
}
