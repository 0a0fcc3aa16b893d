package sideeffect

import androidx.compose.runtime.Composable

/** Calls [onValue] with every non-null value of this calculation while the screen is started. */
@Composable
fun <T : Any> (() -> T?).launchedNonNullWithLifecycle(onValue: (T) -> Unit) =
    launchedNonNullWithLifecycle(value = this, onValue = onValue)
