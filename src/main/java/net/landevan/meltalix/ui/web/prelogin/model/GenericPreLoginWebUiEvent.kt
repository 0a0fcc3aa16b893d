/*
 * Groups callbacks for deep links, page finish with an optional error code, saved view state,
 * reload and two initialization hooks.
 */
package net.landevan.meltalix.ui.web.prelogin.model

import android.net.Uri
import android.os.Bundle

data class GenericPreLoginWebUiEvent(
    val onDeeplinkTriggered: (uri: Uri) -> Unit,
    val onPageFinished: (errorCode: Int?) -> Unit,
    val onSaveState: (viewState: Bundle?) -> Unit,
    val onReload: () -> Unit,
    val initializeOnNavigate: () -> Unit,
    val initializeShouldClose: () -> Unit,
)
