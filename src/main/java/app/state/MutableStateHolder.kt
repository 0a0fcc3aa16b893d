/*
 * Wraps one String in Compose state, so any composable that reads state recomposes after a write.
 */
package app.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** One piece of a screen's state (e.g. a field's text) kept where its effects read it; Compose observes it. */
class MutableStateHolder(initial: String = "") {
    var state: String by mutableStateOf(initial)
}
