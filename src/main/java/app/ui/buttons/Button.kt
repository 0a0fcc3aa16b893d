package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The primary button ([button]) in the form the recurring top-up's day step calls it. */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean = true,
    onClickListener: () -> Unit,
) = button(text = text, onClick = onClickListener, modifier = modifier, enabled = isEnabled)
