package net.landevan.meltalix.ui.web.prelogin.model

import android.os.Bundle

/**
 * Callbacks the pre-login web screen raises. onDeeplinkTriggered returns a Boolean, letting the
 * handler tell the caller whether it handled the URL.
 */
internal data class GenericPreLoginWebUiEvent(
    val onDeeplinkTriggered: (url: String) -> Boolean,
    val onPageFinished: (url: String) -> Unit,
    val onSaveState: (viewState: Bundle) -> Unit,
    val onReload: () -> Unit,
    val initializeOnNavigate: () -> Unit,
    val initializeShouldClose: () -> Unit,
)
