package personaldetails.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's filled action with its text as [value]: app.ui.buttons' button. */
@Composable
internal fun button(
    value: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = app.ui.buttons.button(text = value, onClick = onClick, modifier = modifier, enabled = enabled)

/** sideeffect's [launchedNonNullWithLifecycle] with the value read from [dispatcher] and handed to [effect]. */
@Composable
internal fun <T : Any> launchedNonNullWithLifecycle(
    dispatcher: () -> T?,
    effect: (T) -> Unit,
) = sideeffect.launchedNonNullWithLifecycle(value = dispatcher, onValue = effect)
