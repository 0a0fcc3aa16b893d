package app.web

import Ar.JccWebViewScreen
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The card gateway's page for a payment ([JccWebViewScreen]); its result goes to onResult. */
@Composable
fun PaymentWebView(
    modifier: Modifier,
    paymentId: String,
    formData: String,
    loadingContent: @Composable () -> Unit,
    onResult: (Any?) -> Unit,
) = JccWebViewScreen(authorizationCode = formData, paymentId = paymentId, modifier = modifier, progress = loadingContent, onJccResult = onResult)
