/*
 * Two composables pass the add-mobile-number OTP screen's inputs straight through to
 * GenericOtpContent. AddMobileNumberOtpScreen supplies defaults and forwards everything to
 * AddMobileNumberOtpContent. AddMobileNumberOtpContent renames verifyStatus to
 * verifyGenericOtpUiStatus and adds a fixed Status.Done. Neither holds state. onSuccessVerify and
 * the back, close and cancel callbacks are handed down unchanged, so all display and verification
 * behaviour comes from GenericOtpContent.
 */
package addmobile.otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.choice2.Status
import auth.otp.OtpVerifyStatus
import androidx.compose.ui.text.AnnotatedString as e_2
import otp.content.GenericOtpContent
import otp.result.OtpChannel
import otp.result.OtpReason

/**
 * Callers may omit several arguments. verifyStatus defaults to SuccessGenericOtpStatus,
 * subtitleText, footerText and errorCode default to null, and the three click callbacks default to
 * doing nothing.
 */
@Composable
fun AddMobileNumberOtpScreen(
    modifier: Modifier = Modifier,
    verifyStatus: OtpVerifyStatus = OtpVerifyStatus.SuccessGenericOtpStatus,
    titleText: String,
    subtitleText: String? = null,
    instructionText: String,
    description: e_2,
    contentDescription: String,
    isEnabled: Boolean,
    isBusy: Boolean,
    errorCode: Int? = null,
    msisdn: String,
    uuid: String,
    countdownMillis: Long,
    submitText: String,
    footerText: String? = null,
    channel: OtpChannel,
    reason: OtpReason,
    onSuccessVerify: (String) -> Unit,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // Only the parameter name verifyStatus changes on the way down. Every other argument keeps its
    // name and value, so adding a parameter here also needs a matching one on
    // AddMobileNumberOtpContent.
    AddMobileNumberOtpContent(
        modifier = modifier,
        verifyGenericOtpUiStatus = verifyStatus,
        titleText = titleText,
        subtitleText = subtitleText,
        instructionText = instructionText,
        description = description,
        isEnabled = isEnabled,
        isBusy = isBusy,
        errorCode = errorCode,
        msisdn = msisdn,
        uuid = uuid,
        countdownMillis = countdownMillis,
        submitText = submitText,
        footerText = footerText,
        contentDescription = contentDescription,
        channel = channel,
        reason = reason,
        onSuccessVerify = onSuccessVerify,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onCancelClick = onCancelClick,
    )
}

/**
 * Unlike the screen, only modifier and errorCode have defaults here. Callers of this composable
 * must pass the status, subtitle, footer and callbacks explicitly.
 */
@Composable
fun AddMobileNumberOtpContent(
    modifier: Modifier = Modifier,
    verifyGenericOtpUiStatus: OtpVerifyStatus,
    titleText: String,
    subtitleText: String?,
    instructionText: String,
    description: e_2,
    isEnabled: Boolean,
    isBusy: Boolean,
    errorCode: Int? = null,
    msisdn: String,
    uuid: String,
    countdownMillis: Long,
    submitText: String,
    footerText: String?,
    contentDescription: String,
    channel: OtpChannel,
    reason: OtpReason,
    onSuccessVerify: (String) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // status is always Status.Done, so no caller of either composable can give GenericOtpContent
    // another status.
    GenericOtpContent(
        modifier = modifier,
        verifyGenericOtpUiStatus = verifyGenericOtpUiStatus,
        channel = channel,
        reason = reason,
        msisdn = msisdn,
        uuid = uuid,
        countdownMillis = countdownMillis,
        titleText = titleText,
        errorCode = errorCode,
        subtitleText = subtitleText,
        description = description,
        contentDescription = contentDescription,
        instructionText = instructionText,
        submitText = submitText,
        footerText = footerText,
        onCancelClick = onCancelClick,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        isEnabled = isEnabled,
        isBusy = isBusy,
        status = Status.Done,
        onSuccessVerify = onSuccessVerify,
    )
}
