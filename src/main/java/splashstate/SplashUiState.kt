package splashstate

import security.Base64Decoder
import ui.composable.model.NavigationRequest

/** The start screen: the device-check message, the store link of a forced update, and where to go next. */
data class SplashUiState(
    val isLoading: Boolean,
    val securityContent: Base64Decoder?,
    val forceUpdateUrl: String?,
    val navigationRoute: NavigationRequest?,
    val navigateEvent: NavigateEvent,
)

/** Called when the logo animation has ended, to resolve the next screen. */
class NavigateEvent(val onAnimationFinished: () -> Unit)
