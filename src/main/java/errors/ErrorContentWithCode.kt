/*
 * Shows an error in place of content, laid out in one centred column: first the kit's error text,
 * then the error code, then a button that the caller supplies.
 */
package errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.error.ErrorComposables
import util.model.TextBuilder

/** An error in place of content: its title and message, the error's code, and the screen's own [button]. */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    title: String,
    code: String,
    message: TextBuilder,
    button: @Composable () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // showButton = false turns off the kit's own button, so the caller's button is the only
        // one; message is built to a String at this point.
        ErrorComposables.ErrorContent(title = title, description = message.build(), buttonText = "", showButton = false)
        // The code is drawn in the small body style, under the title and message.
        Text(text = code, style = MaterialTheme.typography.bodySmall)
        // The button is emitted last inside the column, so it sits below the code and is centred
        // like the rest.
        button()
    }
}
