/*
 * Shows a one-time-code entry dialog with rounded top corners, backed by EnterOtpViewModel.
 * EnterOtpDialog observes the view model's timer, resend state, verify status and loading flag as
 * Compose state. It starts the timer once, reports a verified status to the caller, and lays out,
 * in order: header, optional image, body text, a six-digit pin field, the resend button, then
 * optional verify and cancel buttons. EnterOtpTextField draws one cell per digit plus an error
 * line, and EnterOtpBody draws the texts. Back, close and cancel each run the caller's callback
 * first and then resetViewModel.
 */
package otp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import components.DialogSurface
import app.ui.buttons.button
import components.resendCodeButton
import app.ui.buttons.textButton
import dialogs.DialogHeader
import items.OtpTypeUiItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messages.ResendMessage
import model.OtpInputFilter
import auth.otp.OtpVerifyStatus as OtpStatus
import app.ui.modifier.headerPadding
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel
import meltalix.ui.pin.showPinErrorCode as PinErrorText
import meltalix.ui.pin.PinContent as PinTextField
import meltalix.ui.pin.showPinItem
import ui.composable.model.Status as ResendState
import theme.bodyTopSpacing
import theme.descriptionTopPadding
import theme.dialogPadding
import theme.imageVerticalPadding
import theme.pinItemPadding
import theme.resendBottomPadding
import otp.result.OtpChannel
import otp.result.OtpReason

/**
 * The opt-in is needed for WindowInsets.isImeVisible, which the cancel button reads to decide
 * whether to wait for the keyboard to close.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EnterOtpDialog(
    modifier: Modifier = Modifier,
    viewModel: EnterOtpViewModel = hiltViewModel(),
    initialStatus: OtpStatus = OtpStatus.SuccessGenericOtpStatus,
    channel: OtpChannel,
    reason: OtpReason,
    recipient: String = "",
    recipientLabel: String = "",
    timerSeconds: Long = 0L,
    title: String? = null,
    imageRes: Int? = null,
    subtitleStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(
        color = MaterialTheme.colorScheme.onSurface,
    ),
    subtitle: String? = null,
    description: AnnotatedString,
    descriptionContentDescription: String,
    footnote: String? = null,
    verifyButtonText: String? = null,
    cancelButtonText: String? = null,
    isEnabled: Boolean = false,
    onCancel: () -> Unit = {},
    onClose: () -> Unit = {},
    onBack: () -> Unit = {},
    showBackButton: Boolean = false,
    showCloseButton: Boolean = true,
    otpTypeUiItem: OtpTypeUiItem,
    onSuccessVerify: (String) -> Unit,
) {
    // Until timerSeconds has emitted a value, the observed value is null and the message falls
    // back to ResendMessage.Initial; once a value arrives, it is wrapped by the ResendMessage
    // constructor.
    val resendMessage = viewModel.timerSeconds.observeAsState().value?.let(::ResendMessage) ?: ResendMessage.Initial
    val resendState by viewModel.resendState.observeAsState(ResendState.Idle)
    // initialStatus is only the placeholder shown until verifyStatus emits; after that, the view
    // model's value drives the error display and the success callback.
    val status by viewModel.verifyStatus.observeAsState(initialStatus)
    val isLoading by viewModel.isLoading.observeAsState(false)
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so startTimer runs once when the dialog enters composition; if the caller
    // later changes recipient, timerSeconds or the other arguments, they are not sent again.
    LaunchedEffect(Unit) {
        viewModel.startTimer(
            recipient,
            recipientLabel,
            timerSeconds,
            isEnabled,
            reason,
            channel,
            otpTypeUiItem,
        )
    }
    // Runs each time status changes, but only a SuccessVerifyOtpStatus calls onSuccessVerify; a
    // null validationToken is passed on as an empty string.
    LaunchedEffect(status) {
        val verified = status as? OtpStatus.SuccessVerifyOtpStatus
        if (verified != null) {
            onSuccessVerify(verified.validationToken.orEmpty())
        }
    }
    // Pushes the caller's status into the view model on first composition and whenever the
    // parameter changes, so a status set from outside replaces the observed one.
    LaunchedEffect(initialStatus) {
        viewModel.updateVerifyStatus(initialStatus)
    }

    // The loading overlay follows isLoading, and its text is the string resource whose id is read
    // from otpState.
    DialogSurface(
        modifier = modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(topStart = dialogPadding, topEnd = dialogPadding),
            )
            .testTag("ENTER_OTP"),
        isLoading = isLoading,
        loadingText = stringResource(viewModel.otpState.value),
    ) { contentModifier ->
        Column(
            modifier = contentModifier
                .fillMaxWidth()
                .padding(horizontal = dialogPadding),
        ) {
            // Header
            DialogHeader(
                title = title,
                modifier = Modifier.headerPadding(dialogPadding),
                showBackButton = showBackButton,
                showCloseButton = showCloseButton,
                onBackClick = {
                    onBack()
                    viewModel.resetViewModel()
                },
                onCloseClick = {
                    onClose()
                    viewModel.resetViewModel()
                },
            )

            // The optional image is square and one third of the dialog width; its semantics are
            // cleared so screen readers skip it.
            if (imageRes != null) {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = imageVerticalPadding)
                        .fillMaxWidth(0.33f)
                        .aspectRatio(1f)
                        .align(Alignment.CenterHorizontally)
                        .clearAndSetSemantics { },
                )
            }

            // Body Text
            EnterOtpBody(subtitle, subtitleStyle, description, footnote, descriptionContentDescription)

            Spacer(Modifier.height(dialogPadding))

            // OTP TextField
            PinTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                textFieldState = viewModel.codeTextState,
                keyboardType = KeyboardType.NumberPassword,
                maxLength = 6,
                inputTransformation = OtpInputFilter(),
            ) { pin ->
                EnterOtpTextField(pin, status, 6)
            }

            Spacer(Modifier.height(descriptionTopPadding))

            // Resend
            resendCodeButton(
                modifier = Modifier
                    .padding(bottom = resendBottomPadding)
                    .align(Alignment.CenterHorizontally),
                text = resendMessage.text(),
                subText = resendMessage.subText() ?: "",
                state = resendState,
                onResendClick = {
                    keyboard?.hide()
                    viewModel.resendOtp()
                },
            )

            // Verify Button
            if (verifyButtonText != null) {
                // Enabled only when the code has exactly six characters; for example, with "12345"
                // entered, the button stays disabled.
                button(
                    text = verifyButtonText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dialogPadding),
                    enabled = viewModel.codeTextState.text.length == 6,
                    onClick = {
                        keyboard?.hide()
                        viewModel.verifyOtp(channel, reason)
                    },
                )
            }

            // Cancel Button
            if (cancelButtonText != null) {
                // Read during composition and captured by the click lambda, so the value used is
                // the one from the last recomposition, not the state at click time.
                val isImeVisible = WindowInsets.isImeVisible
                textButton(
                    text = cancelButtonText,
                    modifier = Modifier.padding(bottom = dialogPadding),
                    onClick = {
                        scope.launch {
                            // Hiding the keyboard comes first because the delay below assumes its
                            // closing animation is already under way.
                            keyboard?.hide()
                            // Let the keyboard close before the dialog goes away
                            if (isImeVisible) {
                                // Waits 600 ms only if the keyboard was showing; otherwise
                                // onCancel and the reset run immediately in the same coroutine.
                                delay(600)
                            }
                            onCancel()
                            // The reset runs after onCancel, which matches the order used by the
                            // back and close actions.
                            viewModel.resetViewModel()
                        }
                    },
                )
            }

            Spacer(Modifier.height(dialogPadding))
        }
    }
}

/**
 * Draws itemCount cells. The selected cell is the one at index equal to the code length, so with
 * "123" entered, cell 3 is highlighted; when the code fills every cell, none is selected. Empty
 * cells receive a null character from getOrNull. Each cell's enabled flag is false only while
 * status is SuccessGenericOtpStatus. Row semantics are cleared so the cells are not read out one
 * by one.
 */
@Composable
fun EnterOtpTextField(verificationOtp: String, status: OtpStatus, itemCount: Int) {
    Row(
        modifier = Modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        (0 until itemCount).forEach { index ->
            showPinItem(
                modifier = Modifier
                    .padding(pinItemPadding)
                    .weight(1f),
                selected = index == verificationOtp.length,
                character = verificationOtp.getOrNull(index),
                enabled = status != OtpStatus.SuccessGenericOtpStatus,
            )
        }
    }
    // The error line is shown for any status other than SuccessGenericOtpStatus, and it displays
    // that status's code.
    PinErrorText(
        showVerificationErrorCode = { status != OtpStatus.SuccessGenericOtpStatus },
        errorCode = status.code,
    )
}

/**
 * Lays out the spacing, the optional subtitle, the description and the optional footnote in a
 * fixed vertical order inside the caller's Column.
 */
@Composable
private fun EnterOtpBody(
    subtitle: String?,
    subtitleStyle: TextStyle,
    description: AnnotatedString,
    footnote: String?,
    descriptionContentDescription: String,
) {
    Spacer(Modifier.height(bodyTopSpacing))

    if (subtitle != null) {
        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            style = subtitleStyle,
        )
    }

    // clearAndSetSemantics replaces the annotated text with descriptionContentDescription, so
    // screen readers announce that string instead of the visible styled text.
    Text(
        text = description,
        modifier = Modifier
            .padding(top = descriptionTopPadding)
            .clearAndSetSemantics { contentDescription = descriptionContentDescription },
        style = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurface,
            lineHeight = 20.sp,
        ),
    )

    // The footnote is drawn only when supplied, spaced by dialogPadding, and it uses the
    // description's colour without the fixed 20 sp line height.
    if (footnote != null) {
        Text(
            text = footnote,
            modifier = Modifier.padding(top = dialogPadding),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
        )
    }
}
