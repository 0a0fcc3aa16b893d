/*
 * Read-only extension getters; each one reads the underlying property on every access and stores
 * nothing.
 */
package app.topup.history

/**
 * The names under which the top-up history's screen (composable.GaltaRexScreen) reads its events and
 * payment types: the same values the view model sets under the names of this package's classes.
 */
val GaltaRexDefaultStateUiEvent.onTopUpClick get() = onTopUpForFriendClick
val GaltaRexDefaultStateUiEvent.onLocalBannerClick get() = onBannerButtonClick
val GaltaRexDefaultStateUiEvent.onLocalBannerDismiss get() = onBannerOutlinedButtonClick
/**
 * The default state and the error state both expose onTopUpClick, each from its own
 * onTopUpForFriendClick.
 */
val GaltaRexErrorStateUiEvent.onTopUpClick get() = onTopUpForFriendClick
val GaltaRexErrorStateUiEvent.onErrorDismiss get() = onRetryClick
val GaltaRexPaymentType.icon get() = iconRes
val GaltaRexPaymentType.color get() = timestamp
val GaltaRexPaymentType.label get() = title
