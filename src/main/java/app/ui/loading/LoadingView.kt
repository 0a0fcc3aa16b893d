/*
 * A centred loading indicator with a caption taken from a string resource.
 */
package app.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A progress indicator over the text of textRes. */
@Composable
fun LoadingView(textRes: Int, modifier: Modifier = Modifier) {
    // Centring needs space from the caller's modifier; otherwise the column just wraps the spinner
    // and the text.
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        // textRes must be a string resource id, because stringResource reads it.
        Text(stringResource(textRes))
    }
}
