package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.buttons.button

/** The primary button in the given colours: [containerColor] while enabled, [disabledContainerColor] while not. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    containerColor: Color,
    disabledContainerColor: Color,
    onClick: () -> Unit,
) = button(
    text = title,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    backgroundColor = if (enabled) containerColor else disabledContainerColor,
)
