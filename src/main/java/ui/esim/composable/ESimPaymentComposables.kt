package ui.esim.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.buttons.button

/** The action of an eSIM payment's error: the payment's receipt. */
@Composable
fun ESimActionButton(paymentId: String, onClick: () -> Unit) =
    button(text = stringResource(R.string.download_invoice_id, paymentId), onClick = onClick)

/** The heading of the payment's legal pages. */
@Composable
fun TermsOfUseAndPrivacyPolicy() =
    Text(text = stringResource(R.string.term_of_use) + " / " + stringResource(R.string.privacy_statement))
