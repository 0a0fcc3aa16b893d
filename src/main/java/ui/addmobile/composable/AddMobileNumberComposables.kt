/*
 * Renders the bottom-sheet dialog for adding a mobile number, choosing one of five panels from the
 * sealed variant held in `AddMobileNumberUiStateHolder`. The public entry point passes the `State`
 * object, not its value, down to the content, so each reader gets the current holder when it reads
 * `uiState.value`. The content first installs side effects that react to the holder's retry and
 * close triggers, then draws a container whose loading flag and title come from `screenConfig`.
 * Each panel sends user actions back through the variant's `actions` or the holder's
 * `eventHandlers`. The default panel keeps a remembered input state that drives validation, the
 * error card and whether the verify button is enabled.
 */
package ui.addmobile.composable

import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialog
import app.fetch.dialHelpline
import app.fetch.findActivity
import app.fetch.spaceOutDigits as toAccessibilityText
import util.model.TextBuilder as UiText
import Hi.GeneralDialogError
import Ii.DialogContainer
import Ii.ErrorCard
import Ii.OutlinedValidationTextField
import app.ui.buttons.button
import Kn.AddMobileNumberOtpScreen
import Li.ValidationError
import otp.result.OtpChannel
import otp.result.OtpReason
import sideeffect.launchedNonNullWithLifecycle
import Za.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import addproduct.AddMobileNumberInputState
import addproduct.AddMobileNumberUiState
import addproduct.AddMobileNumberUiStateHolder
import app.ui.theme.defaultPadding
import app.ui.theme.fieldTopPadding
import app.ui.theme.imageTopPadding
import app.ui.theme.infoTextColor
import app.ui.theme.screenBottomPadding
import app.ui.theme.screenHorizontalPadding

/**
 * Composables for the Add Mobile Number flow.
 */
@Composable
fun AddMobileNumberScreen(
    uiState: State<AddMobileNumberUiStateHolder>,
    onCloseClick: () -> Unit,
) {
    // Forwards both arguments unchanged.
    AddMobileNumberContent(
        uiState = uiState,
        onCloseClick = onCloseClick,
    )
}

/**
 * Installs two watchers, each keyed on a lambda that reads `uiState.value` afresh. Each block acts
 * first and then calls the matching handled callback on `eventHandlers`, so the holder can clear
 * the trigger only after it has been acted on.
 */
@Composable
private fun SetupSideEffects(
    uiState: State<AddMobileNumberUiStateHolder>,
    onCloseClick: () -> Unit,
) {
    // `findActivity` can yield null, for example when the context does not wrap an Activity. The
    // `?.` below then skips the dial, but `onRetryHandled` is still reported.
    val activity = LocalContext.current.findActivity()

    // Reacts when `onRetryClick` on the holder is non-null by opening the helpline dialer.
    launchedNonNullWithLifecycle({ uiState.value.onRetryClick }) {
        activity?.dialHelpline()
        uiState.value.eventHandlers.onRetryHandled()
    }

    // A close event invokes the caller's `onCloseClick` before telling the holder it was handled.
    launchedNonNullWithLifecycle({ uiState.value.closeEvent }) {
        onCloseClick.invoke()
        uiState.value.eventHandlers.onCloseHandled()
    }
}

/**
 * Picks the panel for the current variant inside a single `DialogContainer` and sets up the side
 * effects.
 */
@Composable
private fun AddMobileNumberContent(
    uiState: State<AddMobileNumberUiStateHolder>,
    onCloseClick: () -> Unit,
) {
    // The side effects are called before the container and outside the `when`, so they stay in
    // composition whichever variant is showing.
    SetupSideEffects(uiState, onCloseClick)
    // The top corners are rounded with `screenHorizontalPadding` as the radius. Loading state and
    // title both come from `screenConfig`, not from the variant.
    DialogContainer(
        Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.n,
                RoundedCornerShape(topStart = screenHorizontalPadding, topEnd = screenHorizontalPadding),
            ),
        uiState.value.screenConfig.isLoading,
        stringResource(uiState.value.screenConfig.titleResId),
    ) {
        // `it` is the modifier the container hands to its content.
        Column(modifier = it) {
            // Binding the variant to a `val` lets each branch smart-cast it and read that
            // variant's own fields and actions.
            when (val addMobileNumberUiState = uiState.value.addMobileNumberUiState) {
                is AddMobileNumberUiState.AddMobileNumberDefaultUiState -> {
                    // Only the default panel hides the header's close button. The error, success
                    // and business-error panels each pass a close handler.
                    DialogHeader(
                        title = stringResource(R.string.add_mobile_number_title),
                        showCloseButton = false,
                    )

                    // `hasError` comes from the holder's `hasRemoteError`, not from the variant.
                    // The five lambdas are passed through so the input panel can validate and
                    // report changes without knowing the holder.
                    AddMobileNumberDefaultContent(
                        msisdn = addMobileNumberUiState.msisdn,
                        hasError = uiState.value.hasRemoteError,
                        onVerify = addMobileNumberUiState.actions.onVerifyClick,
                        onMsisdnChange = addMobileNumberUiState.actions.onMsisdnChange,
                        validate = addMobileNumberUiState.actions.validate,
                        errorFor = addMobileNumberUiState.actions.errorFor,
                        isEnabled = addMobileNumberUiState.actions.isEnabled,
                    )
                }

                is AddMobileNumberUiState.AddMobileNumberErrorUiState -> {
                    DialogHeader(
                        title = stringResource(R.string.add_mobile_number_title),
                        onCloseClick = addMobileNumberUiState.actions.onCloseClick,
                    )
                    // Retry is the primary button and close is the secondary one, both wired to
                    // the variant's actions.
                    GeneralDialogError(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        title = stringResource(R.string.general_error_title),
                        primaryButtonTextResId = R.string.general_error_try_again,
                        secondaryButtonTextResId = R.string.general_error_cancel,
                        onPrimary = addMobileNumberUiState.actions.onRetryClick,
                        onSecondary = addMobileNumberUiState.actions.onCloseClick,
                    )
                }

                is AddMobileNumberUiState.AddMobileNumberOtpUiState -> {
                    // Arguments are positional. The "code sent to" text is built twice: once as an
                    // annotated string for display and once spaced out by `toAccessibilityText`
                    // for screen readers. The reason and channel are fixed to mobile-number
                    // verification over SMS, and OTP events go to `actions.onEvent`.
                    AddMobileNumberOtpScreen(
                        Modifier.verticalScroll(rememberScrollState()),
                        addMobileNumberUiState.verifyGenericOtpUiStatus,
                        stringResource(R.string.otp_title),
                        stringResource(R.string.otp_subtitle),
                        stringResource(R.string.otp_code_label),
                        buildAnnotatedString {
                            // A plain `append` with no styling spans.
                            append(stringResource(R.string.otp_code_sent_to, addMobileNumberUiState.msisdn))
                        },
                        stringResource(R.string.otp_code_sent_to, addMobileNumberUiState.msisdn).toAccessibilityText(),
                        false,
                        false,
                        R.drawable.ic_add_mobile_number,
                        addMobileNumberUiState.msisdn,
                        addMobileNumberUiState.uuid,
                        addMobileNumberUiState.expiration,
                        stringResource(R.string.otp_resend_code),
                        stringResource(R.string.otp_verify),
                        OtpReason.VerifyOtpMobileReason,
                        OtpChannel.SmsChannel,
                        addMobileNumberUiState.actions.onEvent,
                        onCloseClick = addMobileNumberUiState.actions.onCloseClick,
                    )
                }

                is AddMobileNumberUiState.AddMobileNumberSuccessUiState -> {
                    // Unlike the other panels, both the header and the button here call the
                    // screen-level `onCloseClick` directly instead of a variant action.
                    DialogHeader(
                        title = stringResource(R.string.add_mobile_number_title),
                        onCloseClick = onCloseClick,
                    )
                    // A single filled button whose label is a resource-backed `UiText`.
                    ResultDialog(
                        modifier = Modifier
                            .testTag("ADD_MOBILE_NUMBER_SUCCESSFULLY_UPDATED")
                            .verticalScroll(rememberScrollState()),
                        title = stringResource(R.string.add_mobile_number_success_title),
                        description = arrayOf(stringResource(R.string.add_mobile_number_success_message)),
                        itemDescription = stringResource(R.string.add_mobile_number_success_description),
                        buttons = *arrayOf(
                            DialogButton.FilledButton(
                                UiText.ResourceText(R.string.add_mobile_number_success_button),
                                onCloseClick,
                            )
                        ),
                    )
                }

                is AddMobileNumberUiState.AddMobileNumberBusinessError -> {
                    DialogHeader(
                        title = stringResource(R.string.add_mobile_number_title),
                        onCloseClick = addMobileNumberUiState.actions.onCloseClick,
                    )
                    // The message text and the full button list both come from the variant. The
                    // list is spread into the vararg `buttons`.
                    ResultDialog(
                        iconRes = R.drawable.ic_business_error,
                        title = stringResource(R.string.general_error_title),
                        description = arrayOf(addMobileNumberUiState.businessError),
                        buttons = *addMobileNumberUiState.buttons.toTypedArray(),
                    )
                }
            }
        }
    }
}

/**
 * Draws the phone-number form: illustration, heading, validated field, info text, an animated
 * error card and the verify button.
 */
@Composable
private fun AddMobileNumberDefaultContent(
    msisdn: String,
    hasError: Boolean,
    onVerify: (String) -> Unit,
    onMsisdnChange: (String) -> Unit,
    validate: (String) -> Boolean,
    errorFor: (String) -> ValidationError?,
    isEnabled: (String) -> Boolean,
) {
    val focusManager = LocalFocusManager.current

    // `remember` has no keys, so this state is built once from the first `msisdn` and `hasError`.
    // Later changes to those parameters do not rebuild it. It starts in error when there is a
    // remote error or a prefilled number. For example, an empty `msisdn` with `hasError` false
    // starts clean, while a prefilled number shows its validation result at once.
    val addMobileNumberInputState = remember {
        AddMobileNumberInputState(
            msisdn = msisdn,
            hasError = hasError || msisdn.isNotEmpty(),
            validate = validate,
            errorFor = errorFor,
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = defaultPadding, end = defaultPadding, bottom = screenBottomPadding)
            .testTag("ADD_MOBILE_NUMBER_DEFAULT"),
    ) {
        // A decorative square at one third of the width, centred, with its semantics cleared so
        // screen readers skip it.
        Image(
            painter = painterResource(R.drawable.ic_add_mobile_number),
            contentDescription = null,
            modifier = Modifier
                .padding(top = imageTopPadding, bottom = defaultPadding)
                .fillMaxWidth(0.33f)
                .aspectRatio(1f)
                .align(Alignment.CenterHorizontally)
                .clearAndSetSemantics { },
        )
        Text(
            text = stringResource(R.string.add_mobile_number_heading),
            style = MaterialTheme.typography.g.copy(color = MaterialTheme.colorScheme.e),
        )

        // A phone keypad with a Done action. `onValueChange` ignores both of its arguments and
        // instead reads `currentText()` from the state object, then forwards that text to
        // `onMsisdnChange`.
        OutlinedValidationTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = fieldTopPadding),
            state = addMobileNumberInputState,
            labelResId = R.string.add_mobile_number_field_label,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done,
            ),
            trailingIcon = {
                if (addMobileNumberInputState.isError) {
                    // The trailing icon appears only while the input state reports `isError`, and
                    // its semantics are cleared.
                    Image(
                        painter = painterResource(R.drawable.ic_input_error),
                        contentDescription = null,
                        modifier = Modifier.clearAndSetSemantics { },
                    )
                }
            },
            onValueChange = { _, _ ->
                onMsisdnChange.invoke(
                    addMobileNumberInputState.currentText()
                )
            },
            focusManager = focusManager
        )

        // Static helper text placed under the field.
        Text(
            text = stringResource(R.string.add_mobile_number_info),
            modifier = Modifier
                .padding(start = screenHorizontalPadding, end = screenHorizontalPadding, bottom = defaultPadding),
            style = MaterialTheme.typography.b.copy(color = infoTextColor, lineHeight = 16.sp),
        )

        // The error card is shown only when there is an error message to display
        AnimatedVisibility(
            visible = (addMobileNumberInputState.isError || hasError) && addMobileNumberInputState.error != null,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            // The card is visible when either the local or the remote error flag is set and the
            // state holds an error. While the exit animation runs the content is still composed,
            // so the `?:` fallback resource covers the case where `error` has already become null.
            ErrorCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(bottom = defaultPadding)
                    .testTag("ADD_MOBILE_NUMBER_HAS_REMOTE_ERROR"),
            ) {
                Text(
                    text = stringResource(
                        addMobileNumberInputState.error?.messageResId ?: R.string.general_validation_error
                    ),
                    modifier = Modifier.padding(horizontal = screenHorizontalPadding),
                    style = MaterialTheme.typography.a.copy(
                        color = MaterialTheme.colorScheme.e,
                        lineHeight = 22.sp,
                    ),
                )
            }
        }

        // `enabled` is recomputed from the current text on each recomposition. On click, the
        // current text goes to `onVerify` and focus is then cleared from the field.
        button(
            text = stringResource(R.string.add_mobile_number_verify_button),
            modifier = Modifier
                .padding(top = defaultPadding)
                .fillMaxWidth()
                .testTag("ADD_MOBILE_NUMBER_VERIFY_MOBILE_BUTTON"),
            enabled = isEnabled(addMobileNumberInputState.currentText()),
            onClick = {
                onVerify.invoke(addMobileNumberInputState.currentText())
                focusManager.clearFocus()
            }
        )
    }
}
