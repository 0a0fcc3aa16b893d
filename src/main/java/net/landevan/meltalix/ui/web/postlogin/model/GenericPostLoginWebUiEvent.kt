package net.landevan.meltalix.ui.web.postlogin.model

import android.webkit.WebView

/**
 * Callbacks the screen invokes; the deeplink and session callbacks accept null.
 */
data class GenericPostLoginWebUiEvent(
    val onDeeplinkTriggered: (String?) -> Unit,
    val onPageFinished: (String) -> Unit,
    val onSaveState: (WebView) -> Unit,
    val openCsmPolicy: (String) -> Unit,
    val updateWebSession: (String?) -> Unit,
    val initializeOnCloseWeb: () -> Unit,
    val initializeReloadWebview: () -> Unit,
    val initializeOnNavigate: () -> Unit,
    val initializeDeeplinkClose: () -> Unit,
)
