/*
 * Thin adapters connect the add-a-line screens to AddProductSettingsViewModel,
 * AddMobileNumberInputState and the shared UI components. LiveData is read as Compose State, the
 * view model's msisdnLive is exposed as msisdn, and input-state members are read through short
 * functions. The composable wrappers mostly just rename parameters. The OTP wrapper also fixes
 * isEnabled and isBusy to false and takes its submit label from StringResIds.verifyOtpText, so
 * those values cannot be set by callers. The object at the end hands the view model to the
 * package-level screen of the same name.
 */
package addmobile.otp

import addproduct.AddMobileNumberInputState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LiveData
import Za.StringResIds
import net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsViewModel
import otp.result.OtpChannel
import otp.result.OtpReason
import ui.composable.model.ResourceProvider
import util.model.TextBuilder

// The add-a-line screens joined to the built view model, state and UI kit under the names and
// forms they call.

/** The number the view model holds for the field. */
internal val AddProductSettingsViewModel.msisdn: LiveData<String> get() = msisdnLive

/**
 * The State starts at initial, so it is non-null before the LiveData emits. observeAsState
 * observes with the composition's lifecycle owner and stops when the call leaves the composition.
 */
@Composable
internal fun <T> LiveData<T>.collectAsState(initial: T): State<T> = observeAsState(initial)

/**
 * The State starts from the LiveData's current value, which is null if nothing has been set yet,
 * so readers must handle null on the first composition.
 */
@Composable
internal fun <T> LiveData<T>.collectAsState(): State<T?> = observeAsState()

/** The text of [res]; with [highlightRes], formatted with that string resource's text (the highlighted words). */
internal operator fun TextBuilder.ResourceText.Companion.invoke(res: Int, highlightRes: Int? = null): TextBuilder =
    invoke(id = res, formatArgRes = highlightRes)

/** The number field with its validator and error; errors show from the start when [showError]. */
internal fun AddMobileNumberInputState(
    msisdn: String,
    showError: Boolean,
    errorValidator: (String) -> Boolean,
    errorValidation: (String) -> ResourceProvider?,
) = AddMobileNumberInputState(msisdn, showError, errorValidator, errorValidation)

/**
 * This and the next three functions only read members under other names. showError reads
 * shouldShowError(), errorResource reads error, msisdn reads currentText, and resId reads
 * labelRes, so resId is null exactly when labelRes is.
 */
internal fun AddMobileNumberInputState.showError(): Boolean = shouldShowError()
internal fun AddMobileNumberInputState.errorResource(): ResourceProvider? = error
internal fun AddMobileNumberInputState.msisdn(): String = currentText
internal fun ResourceProvider.resId(): Int? = labelRes

/** The number's input step, as the add-a-line screen calls it. */
@Composable
internal fun addProductDefaultScreen(
    closeJourney: () -> Unit,
    onState: (String) -> Unit,
    currentMsisdn: String,
    onValueChange: (String) -> Unit,
    onError: (String) -> Boolean,
    validateResult: (String) -> ResourceProvider?,
    isError: Boolean,
    isValid: Boolean,
) = AddProductDefaultScreen(
    onCloseClick = closeJourney,
    proceedToOTP = onState,
    msisdn = currentMsisdn,
    updateMsisdn = onValueChange,
    errorValidator = onError,
    errorValidation = validateResult,
    showErrors = isError,
    enabled = isValid,
)

/**
 * The PIN step for the number [msisdnStored], whose code the view model has already had sent (the
 * dialog counts down to its [expiry]); the verified code's token goes to [onVerified].
 */
@Composable
internal fun AddMobileNumberOtpScreen(
    title: String,
    description: String,
    otpDescription: AnnotatedString,
    otpTextfieldDescription: String,
    showBackButton: Boolean,
    showCloseButton: Boolean,
    msisdnStored: String,
    uuid: String,
    expiry: Long,
    helperText: String,
    reason: OtpReason,
    channel: OtpChannel,
    onVerified: (String) -> Unit,
    onBackClicked: () -> Unit,
    onCloseClick: () -> Unit,
) = AddMobileNumberOtpScreen(
    titleText = title,
    subtitleText = description,
    instructionText = helperText,
    description = otpDescription,
    contentDescription = otpTextfieldDescription,
    isEnabled = false,
    isBusy = false,
    msisdn = msisdnStored,
    uuid = uuid,
    countdownMillis = expiry,
    submitText = stringResource(StringResIds.verifyOtpText),
    channel = channel,
    reason = reason,
    onSuccessVerify = onVerified,
    onBackClick = onBackClicked,
    onCloseClick = onCloseClick,
)

/** The add-a-line screens as the fragment names them. */
object AddProductSettingsComposables {
    // The full package name is needed: an unqualified call would resolve to this member of the
    // object first and call itself forever.
    @Composable
    fun AddProductSettingsScreen(viewModel: AddProductSettingsViewModel) = addmobile.otp.AddProductSettingsScreen(viewModel)
}
