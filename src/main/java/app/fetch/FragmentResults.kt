package app.fetch

import M2.O_2
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the values stored under [key] and resets the key
 * to [defaultValue] after each delivery.
 */
suspend inline fun O_2.collectResult(
    key: String,
    defaultValue: Any?,
    crossinline onReceived: (Any?) -> Unit
) {
    // Collects nothing when either t() or j() returns null.
    val savedState = t()?.j() ?: return
    // Resetting the key stores defaultValue, and that value is also passed to onReceived when it
    // is emitted.
    savedState.g<Any?>(key, defaultValue).collectLatest {
        onReceived(it)
        // Reset the stored value once it has been handled
        savedState[key] = defaultValue
    }
}

/**
 * Stores a result under [requestKey].
 */
fun O_2.setFragmentResult(requestKey: String, result: Any?) {
    B()?.j()?.set(requestKey, result)
}
