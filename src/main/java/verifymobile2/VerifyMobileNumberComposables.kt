/*
 * Renders the mobile-number verification screen with Compose. verifyMobileNumberScreen passes its
 * arguments to verifyMobileNumberContent, which wraps everything in loadingContent and switches on
 * uiState.value.state. The Default state shows the OTP entry dialog for the SMS channel and uses
 * setupSideEffects to watch verifiedSuccessfully. The Error state shows a result dialog with a
 * single close button. uiState is read through State.value inside composition, so the UI
 * recomposes when the holder publishes a new value.
 */
package verifymobile2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import app.ui.buttons.loadingContent

import app.ui.theme.ThemeShapes

import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons

import sideeffect.launchedNonNullWithLifecycle

import otp.EnterOtpDialog as OtpContentComposables

import otp.result.OtpChannel
import otp.result.OtpReason

import Za.Dimens
import Za.StringResIds

import app.choice2.Status
import otptype.OtpTypeUiItem
import app.ui.theme.n
import app.ui.theme.e
import app.ui.theme.k
import app.ui.theme.i
import app.ui.theme.a
import app.ui.theme.o

import util.model.TextBuilder

import verify.mobile.VerifyMobileNumberUiEvent
import verify.mobile.VerifyMobileNumberUiStateHolder as VerifyMobileNumberUiState

// Calls onSuccess each time successEvent yields a value.
@Composable
private fun setupSideEffects(
    successEvent: () -> Unit?,
    onSuccess: () -> Unit,
) {
    launchedNonNullWithLifecycle(successEvent) { onSuccess() }
}

/**
 * The loading flag and the shown branch both come from the same uiState, and onCloseClick is the
 * only exit for back, cancel, the error header and the error button.
 */
@Composable
private fun verifyMobileNumberContent(
    uiState: State<VerifyMobileNumberUiState>,
    msisdn: String,
    uuid: String,
    timeoutMillis: Long,
    onCloseClick: () -> Unit,
    onVerifySuccessfully: () -> Unit,
) {
    // isLoading comes from uiState. loadingContent supplies the modifier for the content lambda,
    // which adds fillMaxSize and verticalScroll so a layout taller than the screen can scroll.
    loadingContent(
        modifier = Modifier.background(MaterialTheme.colorScheme.n(), ThemeShapes.backgroundShape),
        isLoading = uiState.value.isLoading,
        content = { modifier ->
            Box(
                modifier =
                    modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.o(),
            ) {
                // Default is matched with is because its onEvent is used below through the
                // smart-cast event. Error is matched by equality.
                when (val event = uiState.value.state) {
                    is VerifyMobileNumberUiEvent.Default -> {
                        // This runs only while the state is Default. successEvent is a lambda that
                        // reads verifiedSuccessfully from uiState.value each time it is invoked.
                        // On success, the caller is notified first, and then
                        // initializeVerifiedSuccessfully is called on the event's handler.
                        setupSideEffects(
                            successEvent = { uiState.value.verifiedSuccessfully },
                            onSuccess = {
                                onVerifySuccessfully()
                                event.onEvent.initializeVerifiedSuccessfully()
                            },
                        )

                        // Verify goes to onEvent.onVerifyClick, back and cancel both close the
                        // screen, and otpTypeUiItem is left Unset. descriptionContentDescription
                        // is verify_mobile_resend_code formatted with msisdn.
                        OtpContentComposables(
                            channel = OtpChannel.SmsChannel,
                            reason = OtpReason.VerifyOtpMobileReason,
                            recipient = msisdn,
                            recipientLabel = uuid,
                            timerSeconds = timeoutMillis,
                            title = stringResource(StringResIds.verify_mobile_result_title),
                            subtitle = stringResource(StringResIds.verify_mobile_result_description),
                            verifyButtonText = stringResource(StringResIds.verify_mobile_result_first_button),
                            cancelButtonText = stringResource(StringResIds.verify_mobile_result_second_button),
                            description =
                                buildAnnotatedString {
                                    // The spaces sit inside the styled span. For msisdn 5551234
                                    // the result is the start text, then " 5551234 ", then the end
                                    // text. Only the middle part gets colour e() and weight a().
                                    append(stringResource(StringResIds.verify_mobile_code_sent_start))
                                    withStyle(
                                        style =
                                            SpanStyle(
                                                color = MaterialTheme.colorScheme.e(),
                                                fontWeight = FontWeight.a(),
                                            ),
                                    ) {
                                        append(" ")
                                        append(msisdn)
                                        append(" ")
                                    }
                                    append(stringResource(StringResIds.verify_mobile_code_sent_end))
                                },
                            descriptionContentDescription =
                                stringResource(
                                    id = StringResIds.verify_mobile_resend_code,
                                    msisdn,
                                ),
                            onSuccessVerify = event.onEvent.onVerifyClick,
                            onBack = onCloseClick,
                            onCancel = onCloseClick,
                            otpTypeUiItem = OtpTypeUiItem.Unset,
                        )
                    }

                    // This branch replaces the OTP dialog. The header has no title, and both its
                    // close action and the single error_dialog_button call onCloseClick, so this
                    // branch offers no retry.
                    VerifyMobileNumberUiEvent.Error -> {
                        Column(
                            horizontalAlignment = Alignment.k(),
                            verticalArrangement = Arrangement.i(),
                        ) {
                            DialogHeader(title = null, onCloseClick = onCloseClick)

                            ResultDialogWithButtons(
                                title = stringResource(StringResIds.verify_mobile_error_title),
                                buttons =
                                    arrayOf(
                                        DialogButton.FilledButton(
                                            TextBuilder.ResourceText(StringResIds.error_dialog_button),
                                            onCloseClick,
                                        ),
                                    ),
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Public entry point. It passes every argument unchanged to verifyMobileNumberContent, so the
 * caller supplies the state holder and both callbacks.
 */
@Composable
fun verifyMobileNumberScreen(
    uiState: State<VerifyMobileNumberUiState>,
    msisdn: String,
    uuid: String,
    timeoutMillis: Long,
    onCloseClick: () -> Unit,
    onVerifySuccessfully: () -> Unit,
) {
    verifyMobileNumberContent(
        uiState = uiState,
        msisdn = msisdn,
        uuid = uuid,
        timeoutMillis = timeoutMillis,
        onCloseClick = onCloseClick,
        onVerifySuccessfully = onVerifySuccessfully,
    )
}
