package Kn

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import auth.otp.OtpVerifyStatus
import otp.EnterOtpDialog
import otp.result.OtpChannel
import otp.result.OtpReason
import otptype.OtpTypeUiItem

/**
 * The new number's PIN step: the shared PIN dialog, sending the PIN on opening when isEnabled (else
 * counting down to the expiration of the PIN already sent); resendText is the label that the
 * dialog's resend line shows itself.
 */
@Composable
fun AddMobileNumberOtpScreen(
    modifier: Modifier = Modifier,
    verifyStatus: OtpVerifyStatus,
    title: String,
    subtitle: String?,
    footnote: String?,
    description: AnnotatedString,
    descriptionContentDescription: String,
    isEnabled: Boolean,
    showBackButton: Boolean,
    @DrawableRes imageRes: Int?,
    msisdn: String,
    uuid: String,
    expiration: Long,
    resendText: String,
    verifyButtonText: String?,
    reason: OtpReason,
    channel: OtpChannel,
    onSuccessVerify: (String) -> Unit,
    onCloseClick: () -> Unit = {},
) = EnterOtpDialog(
    modifier = modifier,
    initialStatus = verifyStatus,
    channel = channel,
    reason = reason,
    recipient = msisdn,
    recipientLabel = uuid,
    timerSeconds = expiration,
    title = title,
    imageRes = imageRes,
    subtitle = subtitle,
    description = description,
    descriptionContentDescription = descriptionContentDescription,
    footnote = footnote,
    verifyButtonText = verifyButtonText,
    isEnabled = isEnabled,
    onCancel = onCloseClick,
    onClose = onCloseClick,
    showBackButton = showBackButton,
    otpTypeUiItem = OtpTypeUiItem.Unset,
    onSuccessVerify = onSuccessVerify,
)
