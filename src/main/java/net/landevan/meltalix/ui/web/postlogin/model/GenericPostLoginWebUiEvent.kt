/*
 * Groups the callbacks the web screen calls back into: deeplinks, page-finished codes, saved
 * state, token-builder based policy and session updates, and requests to close, reload, navigate
 * or close from a deeplink.
 */
package net.landevan.meltalix.ui.web.postlogin.model

import android.net.Uri
import android.os.Bundle
import com.microsoft.identity.client.AcquireTokenParameters

data class GenericPostLoginWebUiEvent(
    val onDeeplinkTriggered: (Uri) -> Unit,
    val onPageFinished: (Int?) -> Unit,
    val onSaveState: (Bundle?) -> Unit,
    val openCsmPolicy: (AcquireTokenParameters.Builder) -> Unit,
    val updateWebSession: (AcquireTokenParameters.Builder) -> Unit,
    val initializeOnCloseWeb: () -> Unit,
    val initializeReloadWebview: () -> Unit,
    val initializeOnNavigate: () -> Unit,
    val initializeDeeplinkClose: () -> Unit,
)
