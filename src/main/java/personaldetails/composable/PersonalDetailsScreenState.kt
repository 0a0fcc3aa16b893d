/*
 * Renames the personal details view model's state, events and field state to the names the screen
 * reads, and adds the keyboard wait before a save. Each property is a getter, so it reads the
 * underlying member anew on every access. The event properties hand back the view model's own
 * lambdas rather than wrapping them, except onSaved and onDismissed.
 */
package personaldetails.composable

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.state.MutableStateHolder
import kotlinx.coroutines.delay
import personaldetails.PersonalDetailsDefaultUiEvent
import personaldetails.PersonalDetailsUiEvent
import personaldetails.PersonalDetailsUiItem
import personaldetails.PersonalDetailsUiState
import personaldetails.PersonalDetailsUiStateHolder
import personaldetails.RetryUiEvent
import ui.composable.model.NavigationRequest
import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

// The personal details view model's state and callbacks under the names the screen reads them.

internal val PersonalDetailsUiStateHolder.navigation: NavigationRequest? get() = navigationDestination
/**
 * Calls hasValidDisplayNameChange on every read, so the answer follows the holder's current
 * fields.
 */
internal val PersonalDetailsUiStateHolder.hasValidDisplayNameChange: Boolean get() = hasValidDisplayNameChange()
internal val PersonalDetailsUiStateHolder.hasValidMobileNumberChange: Boolean get() = hasValidMobileNumberChange()
internal fun PersonalDetailsUiStateHolder.validateDisplayName(text: String): Boolean = isValidDisplayName(text)
/**
 * Same check as validateDisplayName; both names go to isValidDisplayName.
 */
internal fun PersonalDetailsUiStateHolder.isDisplayNameValid(text: String): Boolean = isValidDisplayName(text)

/** Clears the handled navigation request. */
internal val PersonalDetailsUiEvent.onAction: () -> Unit get() = initializeNavigationDestination

/**
 * The Error state's retry event comes from its onEvent member.
 */
internal val PersonalDetailsUiState.Error.error: RetryUiEvent get() = onEvent
internal val RetryUiEvent.onRetry: () -> Unit get() = onAction

/**
 * Both field validators return a ResourceProvider or null, not a Boolean like isDisplayNameValid.
 */
internal val PersonalDetailsDefaultUiEvent.onDisplayNameStateChange: (String) -> ResourceProvider? get() = validateDisplayName
internal val PersonalDetailsDefaultUiEvent.onMobileNumberStateChange: (String) -> ResourceProvider? get() = validateMobileNumber
internal val PersonalDetailsDefaultUiEvent.onDisplayNameChange: (String) -> Unit get() = updateDisplayName
internal val PersonalDetailsDefaultUiEvent.onMobileNumberChange: (String) -> Unit get() = updateMobileNumber
internal val PersonalDetailsDefaultUiEvent.onMobileNumberActionClick: (String) -> Unit get() = onClickVerify
internal val PersonalDetailsDefaultUiEvent.onSaveClick: () -> Unit get() = onClickApply

/** The save once the name field has settled: the view model saves the shown name (the e-mail is not edited here). */
internal val PersonalDetailsDefaultUiEvent.onSaved: (String) -> Unit get() = { onClickApply() }

/** A dismissed name edit: the view model keeps the name it holds, so nothing is saved. */
internal val PersonalDetailsDefaultUiEvent.onDismissed: () -> Unit get() = {}

internal val PersonalDetailsUiItem.isEmailVerified: Boolean get() = emailVerified
internal val PersonalDetailsUiItem.isMobileNumberVerified: Boolean get() = mobileNumberVerified

/** Whether the field shows its error (it was touched, or forced, and its text is invalid). */
internal val TextFieldState.showErrorsIfEnabled: Boolean get() = shouldShowError()

/** Sets the field's text through its own rules (pattern, length). */
internal fun TextFieldState.setText(value: String) {
    applyStrategy(value)
}

/**
 * Null when the provider holds no label resource.
 */
internal val ResourceProvider.messageRes: Int? get() = labelRes

/** The e-mail's state as the screen holds it. */
internal fun getEmailState(stateHolder: MutableStateHolder): MutableStateHolder = stateHolder

/** Hides the keyboard and waits as long as the screen's other actions do, so the field's text is final. */
internal suspend fun waitUntilStable(field: TextFieldState, keyboard: SoftwareKeyboardController) {
    // The keyboard hides before the wait, so typing has ended when the wait starts.
    keyboard.hide()
    // delay counts milliseconds, so this is a fixed 600 ms; it suspends, and the caller's
    // coroutine resumes only afterwards.
    delay(600L)
}
