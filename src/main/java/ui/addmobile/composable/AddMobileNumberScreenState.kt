/*
 * Exposes the holder's and states' members as small extension properties and bundles their
 * callbacks into plain classes, so the screen reads one object per state. Each getter builds a new
 * bundle on every read. The callSupport and closeDialog requests pair with the handlers in
 * EventHandlers, which the screen calls after acting on them.
 */
package ui.addmobile.composable

import addproduct.AddMobileNumberUiState
import addproduct.AddMobileNumberUiStateHolder
import dialogs.DialogButton
import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

// What the add-mobile-number screen reads from the view model's AddMobileNumberUiStateHolder.

internal class ScreenConfig(val isLoading: Boolean, val titleResId: Int)

/**
 * Both values come from loadingUiItem: its isLoading flag, and its textRes used as the title.
 */
internal val AddMobileNumberUiStateHolder.screenConfig get() = ScreenConfig(loadingUiItem.isLoading, loadingUiItem.textRes)

/** The call-support request: the helpline is dialled. */
internal val AddMobileNumberUiStateHolder.onRetryClick get() = callSupport

/**
 * Paired with onCloseHandled below, as onRetryClick is paired with onRetryHandled.
 */
internal val AddMobileNumberUiStateHolder.closeEvent get() = closeDialog

internal class EventHandlers(val onRetryHandled: () -> Unit, val onCloseHandled: () -> Unit)

/**
 * initializeCallSupport and initializeCloseDialog are passed as values, not called here.
 */
internal val AddMobileNumberUiStateHolder.eventHandlers
    get() = EventHandlers(onRetryHandled = onEvent.initializeCallSupport, onCloseHandled = onEvent.initializeCloseDialog)

internal class DefaultActions(
    val onVerifyClick: (String) -> Unit,
    val onMsisdnChange: (String) -> Unit,
    val validate: (String) -> Boolean,
    val errorFor: (String) -> ResourceProvider?,
    val isEnabled: (String) -> Boolean,
)

/**
 * validate is backed by errorValidator and errorFor by errorValidation. The arguments are
 * positional, and onVerifyClick and onMsisdnChange share a type, so swapping them would compile
 * and silently mis-wire the screen.
 */
internal val AddMobileNumberUiState.AddMobileNumberDefaultUiState.actions
    get() = DefaultActions(onEvent.proceedToOtp, onEvent.updateMsisdn, onEvent.errorValidator, onEvent.errorValidation, onEvent.isButtonEnable)

internal class ErrorActions(val onRetryClick: () -> Unit, val onCloseClick: () -> Unit)

/** Closing the error leads back to the number's entry. */
internal val AddMobileNumberUiState.AddMobileNumberErrorUiState.actions
    get() = ErrorActions(onEvent.onRetryClick, onEvent.backToDefault)

internal class OtpActions(val onEvent: (String?) -> Unit, val onCloseClick: () -> Unit)

/**
 * onSuccessVerify takes a possibly null string. Closing uses backToDefault here too.
 */
internal val AddMobileNumberUiState.AddMobileNumberOtpUiState.actions
    get() = OtpActions(onEvent.onSuccessVerify, onEvent.backToDefault)

internal class BusinessErrorActions(val onCloseClick: () -> Unit)

/**
 * The business error has only a close action, and it is also backToDefault.
 */
internal val AddMobileNumberUiState.AddMobileNumberBusinessError.actions
    get() = BusinessErrorActions(onEvent.backToDefault)

/**
 * Keeps only the entries that are DialogButton and drops any other kind from resultDialogButtons.
 */
internal val AddMobileNumberUiState.AddMobileNumberBusinessError.buttons
    get() = resultDialogButtons.filterIsInstance<DialogButton>()

/**
 * Reads the field's shouldShowError function as a property.
 */
internal val TextFieldState.isError get() = shouldShowError()

internal fun TextFieldState.currentText(): String = currentText

/**
 * The same label id that ui.topup.addnumber reads as messageRes; it is null when the provider sets
 * none.
 */
internal val ResourceProvider.messageResId get() = labelRes
