/*
 * Adapts the app's one-time-code arguments to the shared EnterOtpDialog. It only renames and
 * forwards them and keeps no state of its own.
 */
package app.ui.otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.verification.OtpVerificationType
import otp.EnterOtpDialog
import otp.result.OtpChannel
import otp.result.OtpReason

/**
 * A one-time code's content: the shared PIN dialog, which sends the code to the product (the line)
 * for the member when it opens and checks what is typed. The spaced-out digits are what screen
 * readers read for the description; the resend text stands under it.
 */
@Composable
fun OtpContent(
    modifier: Modifier = Modifier,
    otpChannel: OtpChannel,
    otpReason: OtpReason,
    title: String,
    iconRes: Int,
    titleStyle: TextStyle,
    subtitle: String,
    resendText: String,
    memberUuid: String,
    productId: String,
    desc: AnnotatedString,
    buttonText: String,
    digits: String,
    showCloseIcon: Boolean,
    onCloseClick: () -> Unit,
    verificationType: OtpVerificationType,
    onSuccessVerify: (String) -> Unit,
) {
    // The mapping works like this: productId becomes recipient, memberUuid becomes recipientLabel,
    // titleStyle styles the dialog's subtitle, digits becomes the description's content
    // description, resendText becomes the footnote, and verificationType is reduced to its
    // otpType. isEnabled is always true here.
    EnterOtpDialog(
        modifier = modifier,
        channel = otpChannel,
        reason = otpReason,
        recipient = productId,
        recipientLabel = memberUuid,
        title = title,
        imageRes = iconRes,
        subtitleStyle = titleStyle,
        subtitle = subtitle,
        description = desc,
        descriptionContentDescription = digits,
        footnote = resendText,
        verifyButtonText = buttonText,
        isEnabled = true,
        onClose = onCloseClick,
        showCloseButton = showCloseIcon,
        otpTypeUiItem = verificationType.otpType,
        onSuccessVerify = onSuccessVerify,
    )
}
