package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** How a message row stands: [Inline] under the content it speaks of. */
enum class ErrorMessageStyle { Inline }

/** The message row ([ErrorMessageText]) with its icon alone, in the given [style]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ErrorMessageText(
    modifier: Modifier = Modifier,
    color: Color,
    iconRes: Int,
    style: ErrorMessageStyle,
) = ErrorMessageText(modifier = modifier, color = color, iconRes = iconRes) {}
