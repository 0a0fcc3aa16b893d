package app.fetch

import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the values stored under [key] and resets the key
 * to [defaultValue] after each delivery.
 */
suspend inline fun NavController.collectResult(
    key: String,
    defaultValue: Any?,
    crossinline onReceived: (Any?) -> Unit
) {
    // Collects nothing when there is no current entry or it has no saved state.
    val savedState = currentBackStackEntry?.savedStateHandle ?: return
    // Resetting the key stores defaultValue, and that value is also passed to onReceived when it
    // is emitted.
    savedState.getStateFlow<Any?>(key, defaultValue).collectLatest {
        onReceived(it)
        // Reset the stored value once it has been handled
        savedState[key] = defaultValue
    }
}

/**
 * Stores a result under [requestKey].
 */
fun NavController.setFragmentResult(requestKey: String, result: Any?) {
    previousBackStackEntry?.savedStateHandle?.set(requestKey, result)
}

/** Stores a result under [requestKey] for the destination below [navController]'s current one. */
@JvmName("setFragmentResultOn")
fun setFragmentResult(navController: NavController, requestKey: String, result: Any?) =
    navController.setFragmentResult(requestKey, result)
