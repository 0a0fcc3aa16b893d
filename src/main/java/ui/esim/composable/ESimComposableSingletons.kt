/*
 * Keeps fixed composable lambdas for eSIM UI in one object, so each lambda is created once, when
 * the object is initialized. Three of them draw nothing, one shows a labeled text, and one shows
 * an invoice prompt.
 */
package ui.esim.composable

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import app.R

internal object ESimComposableSingletons {
    val emptyComposableFirst: @Composable () -> Unit = {}

    val emptyComposableSecond: @Composable () -> Unit = {}

    val labeledTextComposable: @Composable () -> Unit = {
        LabeledText()
    }

    @Composable
    private fun LabeledText() {
        // Screen readers announce this description instead of the visible label, because
        // clearAndSetSemantics drops the Text's own semantics.
        val labelDescription = stringResource(R.string.esim_label_content_description)
        Text(
            modifier = Modifier.clearAndSetSemantics { contentDescription = labelDescription },
            text = stringResource(R.string.esim_label),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 22.sp
            )
        )
    }

    /**
     * Passes a fixed invoice id, and its trailing lambda is empty.
     */
    val testButtonComposable: @Composable () -> Unit = {
        DownloadInvoicePrompt(invoiceId = "TEST-5X") {
        }
    }

    val emptyComposableThird: @Composable () -> Unit = {}
}
