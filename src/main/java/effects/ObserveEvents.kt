package effects

import androidx.compose.runtime.Composable
import sideeffect.launchedNonNullWithLifecycle

/** Hands each event (a non-null value of events) to onEvent while the screen is started. */
@Composable
fun <T : Any> ObserveEvents(events: () -> T?, onEvent: (T) -> Unit) =
    launchedNonNullWithLifecycle(value = events, onValue = onEvent)
