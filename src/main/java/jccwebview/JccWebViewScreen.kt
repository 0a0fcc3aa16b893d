package jccwebview

import androidx.compose.runtime.Composable
import app.navigation.Destination

/** The card gateway's page for a payment ([Ar.JccWebViewScreen]) in the form the recurring top-up's route calls it. */
@Composable
fun JccWebViewScreen(
    authorizationCode: String,
    pid: String,
    onClose: () -> Unit,
    onJccResult: (Destination) -> Unit,
) = Ar.JccWebViewScreen(authorizationCode = authorizationCode, paymentId = pid, onCancel = onClose, onJccResult = onJccResult)
