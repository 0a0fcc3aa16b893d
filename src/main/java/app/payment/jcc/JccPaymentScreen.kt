package app.payment.jcc

import Ar.JccWebViewScreen
import androidx.compose.runtime.Composable
import app.navigation.Destination

/** The card gateway's page for a payment ([JccWebViewScreen]): closing it cancels, its verdict goes to [onResult]. */
@Composable
fun JccPaymentScreen(
    authorizationCode: String,
    paymentId: String,
    onCloseClick: () -> Unit,
    onResult: (Destination) -> Unit,
) = JccWebViewScreen(authorizationCode = authorizationCode, paymentId = paymentId, onCancel = onCloseClick, onJccResult = onResult)
