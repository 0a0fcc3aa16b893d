package payment.external

import Ar.JccWebViewScreen
import androidx.compose.runtime.Composable

/**
 * The card gateway's page (the 3-D Secure step) for a pending payment: its verdict goes to
 * returnUrl, the state's callback, and cancelling the page calls onClose.
 */
@Composable
fun ExternalPaymentContent(
    authorizationCode: String,
    paymentId: String,
    onClose: () -> Unit,
    returnUrl: (Any?) -> Unit,
) = JccWebViewScreen(
    authorizationCode = authorizationCode,
    paymentId = paymentId,
    onCancel = onClose,
    onJccResult = returnUrl,
)
