/*
 * Shows a centred text button that calls onResendClick and is disabled while the state is
 * CountingStatus, with a small caption under it only during that countdown.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.buttons.textButton
import ui.composable.model.Status as ResendState

/**
 * The "send the code again" button: it can be tapped unless the countdown runs, and then shows
 * the time left (subText) under it.
 */
@Composable
fun resendCodeButton(
    modifier: Modifier = Modifier,
    text: String,
    subText: String,
    state: ResendState,
    onResendClick: () -> Unit,
) {
    val counting = state == ResendState.CountingStatus
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        textButton(text = text, onClick = onResendClick, enabled = !counting)
        // An empty subText shows no caption even while counting, so no blank line is added under
        // the button.
        if (counting && subText.isNotEmpty()) {
            Text(text = subText, style = MaterialTheme.typography.bodySmall, color = state.duration)
        }
    }
}
