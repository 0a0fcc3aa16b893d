package otp.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.choice2.Status
import auth.otp.OtpVerifyStatus
import otptype.OtpTypeUiItem
import otp.EnterOtpDialog
import otp.result.OtpChannel
import otp.result.OtpReason

/**
 * A one-time code's content for [msisdn] and the member [uuid]: the shared PIN dialog, which sends
 * the code on opening when [isEnabled] (else counts down [countdownMillis] of the code already sent)
 * and hands the verified code's token to [onSuccessVerify].
 */
@Composable
fun GenericOtpContent(
    modifier: Modifier = Modifier,
    verifyGenericOtpUiStatus: OtpVerifyStatus,
    channel: OtpChannel,
    reason: OtpReason,
    msisdn: String,
    uuid: String,
    countdownMillis: Long,
    titleText: String,
    errorCode: Int? = null,
    subtitleText: String?,
    description: AnnotatedString,
    contentDescription: String,
    instructionText: String,
    submitText: String,
    footerText: String?,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    isEnabled: Boolean,
    isBusy: Boolean,
    status: Status,
    onSuccessVerify: (String) -> Unit,
) = EnterOtpDialog(
    modifier = modifier,
    initialStatus = verifyGenericOtpUiStatus,
    channel = channel,
    reason = reason,
    recipient = msisdn,
    recipientLabel = uuid,
    timerSeconds = countdownMillis,
    title = titleText,
    subtitle = subtitleText,
    description = description,
    descriptionContentDescription = contentDescription,
    footnote = footerText ?: instructionText,
    verifyButtonText = submitText,
    isEnabled = isEnabled,
    onCancel = onCancelClick,
    onClose = onCloseClick,
    onBack = onBackClick,
    otpTypeUiItem = OtpTypeUiItem.Unset,
    onSuccessVerify = onSuccessVerify,
)
