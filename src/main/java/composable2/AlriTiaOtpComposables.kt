/*
 * Renders a dialog that asks for a six-digit one-time code. AlriTiaOtpScreen observes the view
 * model's LiveData and passes plain values and callbacks to AlriTiaOtpContent. AlriTiaOtpContent
 * lays out a header, the explanatory text from AlriTiaOtpBody, the digit entry, a resend button
 * and a submit/cancel footer. PinContent hands the typed text to EnterOtpTextField, which draws
 * the cells. The text itself is kept in the view model's TextFieldState. The length 6 appears
 * three times (cell count, maxLength, submit check), and all three must stay equal.
 */
package composable2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import footer.billDialogFooter
import app.ui.buttons.loadingContent
import components.resendCodeButton
import dialogs.DialogHeader
import app.ui.modifier.headerPadding
import net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpViewModel
import app.notification.Notification as Notification2
import auth.otp.MaxLengthTextValidator as OtpInputTransformation
import auth.otp.OtpVerifyStatus
import meltalix.ui.pin.PinContent
import meltalix.ui.pin.showPinErrorCode
import meltalix.ui.pin.showPinItem
import res.R
import ui.composable.model.Status as ResendState
import util.model.TextBuilder
import app.ui.theme.ThemeSpacing

/**
 * Draws one cell per digit of the code typed so far, then an error line. For example, code "123"
 * fills cells 0 to 2, marks cell 3 as selected and leaves cells 3 to 5 empty.
 */
@Composable
private fun EnterOtpTextField(code: String, status: OtpVerifyStatus) {
    // The empty clearAndSetSemantics block removes the cells from the accessibility tree, so
    // screen readers do not announce each cell on its own.
    Row(
        modifier = Modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.Center
    ) {
        // One cell per OTP digit
        for (index in 0 until 6) {
            // getOrNull returns null for cells past the typed length, so a short or empty code
            // never indexes out of range. When all six characters are typed, no index equals
            // code.length, so no cell is selected.
            showPinItem(
                selected = index == code.length,
                character = code.getOrNull(index),
                enabled = status != OtpVerifyStatus.UnknownStatus,
                modifier = Modifier.padding(ThemeSpacing.spacing8).weight(1f)
            )
        }
    }

    // The error line appears for any status other than UnknownStatus and shows that status's code.
    showPinErrorCode(
        showVerificationErrorCode = { status != OtpVerifyStatus.UnknownStatus },
        errorCode = status.code
    )
}

/**
 * Stateless layout for the whole dialog. All data arrives as parameters, and every user action
 * leaves only through the callbacks.
 */
@Composable
private fun AlriTiaOtpContent(
    loading: Boolean,
    otpInput: TextFieldState,
    status: OtpVerifyStatus,
    text: String,
    description: String,
    resendState: ResendState,
    notification: Notification2?,
    onResend: () -> Unit,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit
) {
    // loadingContent takes the loading flag and passes a modifier to its content as `it`. The
    // column builds on that modifier, so whatever loadingContent sets on it still applies.
    loadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(topStart = ThemeSpacing.spacing20, topEnd = ThemeSpacing.spacing20)
            ),
        isLoading = loading
    ) {
        // Vertical scrolling keeps the resend button and footer reachable when the column is
        // taller than the space it is given.
        Column(
            modifier = it
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(topStart = ThemeSpacing.spacing20, topEnd = ThemeSpacing.spacing20)
                )
                .padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing32
                )
        ) {
            // The header's close action calls onClose.
            DialogHeader(
                title = stringResource(R.string.itemised_bill_otp_title),
                modifier = Modifier
                    .headerPadding(ThemeSpacing.spacing16),
                onCloseClick = onClose
            )

            AlriTiaOtpBody(notification = notification)

            // The number keyboard, maxLength and the input transformation limit what can be typed.
            // The body lambda receives the current text and draws it through EnterOtpTextField, so
            // the cells update on each change.
            PinContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = ThemeSpacing.spacing16, bottom = ThemeSpacing.spacing12),
                textFieldState = otpInput,
                keyboardType = KeyboardType.Number,
                maxLength = 6,
                inputTransformation = OtpInputTransformation(),
                body = { verificationOtp ->
                    EnterOtpTextField(verificationOtp, status)
                }
            )

            // text is the fixed resend label. subText is the timer text from the view model, and
            // resendState decides how the button is shown.
            resendCodeButton(
                modifier = Modifier
                    .padding(bottom = ThemeSpacing.spacing32)
                    .align(Alignment.CenterHorizontally),
                state = resendState,
                text = text,
                subText = description,
                onResendClick = onResend
            )

            // Submit is enabled only when the field holds exactly six characters, which matches
            // maxLength above.
            billDialogFooter(
                submitButton = R.string.submit,
                cancelButton = R.string.cancel,
                enabled = otpInput.text.length == 6,
                onSubmitClick = onSubmit,
                onBackClick = onCancel
            )
        }
    }
}

/**
 * Shows the fixed body text, then a destination line only when notification is non-null, then a
 * hint that is always shown last.
 */
@Composable
private fun AlriTiaOtpBody(notification: Notification2?) {
    val bodyDescription = stringResource(R.string.itemised_bill_otp_body_description)
    // The visible body text is replaced for accessibility by a separate description string.
    val bodyModifier = Modifier
        .padding(top = ThemeSpacing.spacing20)
        .clearAndSetSemantics {
            contentDescription = bodyDescription
        }
    Text(
        text = stringResource(R.string.itemised_bill_otp_body),
        modifier = bodyModifier,
        style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface)
    )

    if (notification != null) {
        // The spoken description joins the kind text, notification.content and the suffix,
        // separated by spaces. The visible line uses notification.address instead of content.
        val destinationDescription = stringResource(notification.kind) + " " +
            notification.content.build() + " " + stringResource(R.string.itemised_bill_otp_sent_suffix)
        // With kind text K, address A and suffix S, the line reads K, then a bold " A ", then S.
        // The spaces inside the bold span separate the three parts.
        val destinationText = buildAnnotatedString {
            append(stringResource(notification.kind))
            // The destination itself is shown in bold
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)) {
                append(" ")
                append(notification.address)
                append(" ")
            }
            append(stringResource(R.string.itemised_bill_otp_sent_suffix))
        }
        Text(
            text = destinationText,
            modifier = Modifier
                .clearAndSetSemantics {
                    contentDescription = destinationDescription
                }
                .padding(top = ThemeSpacing.spacing12),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 20.sp
            )
        )
    }

    Text(
        text = stringResource(R.string.itemised_bill_otp_hint),
        modifier = Modifier.padding(top = ThemeSpacing.spacing16),
        style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface)
    )
}

/**
 * Entry point of the dialog: it turns the view model's LiveData into Compose state and maps the
 * callbacks to view model methods.
 */
@Composable
fun AlriTiaOtpScreen(
    viewModel: AlriTiaOtpViewModel
) {
    // Each observeAsState value is used until its LiveData first emits. Status starts as
    // UnknownStatus, so no error line is shown at first.
    val status by viewModel.validationStateLive.observeAsState(initial = OtpVerifyStatus.UnknownStatus)
    val resendState by viewModel.resendButtonStateLive.observeAsState(ResendState.Idle)
    val otpRequestText by viewModel.resendTimerLive.observeAsState("")
    // There is no initial value here, so error stays null until the first emission, and
    // AlriTiaOtpBody omits the destination line until then.
    val error by viewModel.otpTypeStateLive.observeAsState()
    // loading starts as true, so the loading state is shown until the view model posts a value.
    val loading by viewModel.loadingLive.observeAsState(true)

    // otpInput is the view model's own TextFieldState, so the text typed in PinContent is held by
    // the view model. Resend calls sendOtp, and submit calls verifyOtp.
    AlriTiaOtpContent(
        loading = loading,
        otpInput = viewModel.otpInput,
        status = status,
        text = stringResource(R.string.otp_resend_code),
        description = otpRequestText,
        resendState = resendState,
        notification = error,
        onResend = {
            viewModel.sendOtp()
        },
        onClose = viewModel::requestResend,
        onSubmit = viewModel::verifyOtp,
        onCancel = viewModel::requestResend
    )
}
