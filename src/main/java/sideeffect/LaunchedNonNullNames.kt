package sideeffect

import androidx.compose.runtime.Composable

/** [launchedNonNullWithLifecycle] under the parameter names the transfer host calls it with. */
@Composable
fun <T : Any> launchedNonNullWithLifecycle(calculation: () -> T?, onStateEffect: (T) -> Unit) =
    launchedNonNullWithLifecycle(value = calculation, onValue = onStateEffect)
