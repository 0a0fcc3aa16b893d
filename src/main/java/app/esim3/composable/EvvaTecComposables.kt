/*
 * Shows an eSIM OTP verification sheet. When the model state holds a value, its memberUuid and
 * productId go to the shared OtpContent, along with SMS as the channel, VerifyMobileESim as the
 * reason, ESim as the verification type, and texts from resources. While the state is null, the
 * rounded surface is still drawn but stays empty. EvvaTecScreen forwards its four parameters by
 * position to the private EvvaTecContent. Close and success events are handed straight to the
 * caller's callbacks.
 */
package app.esim3.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.R
import app.esim3.EvvaTecUiModel
import otp.result.OtpChannel
import otp.result.OtpReason
import app.fetch.spaceOutDigits
import app.ui.otp.OtpContent
import util.model.TextBuilder as UiText
import app.ui.theme.ThemeSpacing
import app.verification.OtpVerificationType

@Composable
private fun EvvaTecContent(
  evvaTecUiItem: State<EvvaTecUiModel?>,
  evvaTecTitle: State<UiText>,
  onCloseClick: () -> Unit,
  onSuccessVerify: (String) -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        color = MaterialTheme.colorScheme.surface,
        shape = RoundedCornerShape(topStart = ThemeSpacing.spacing8, topEnd = ThemeSpacing.spacing8),
      ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Remembered before the null check, so the scroll state stays in the composition while the
    // model is null and is reused when a value returns.
    val scrollState = rememberScrollState()
    // Read once into a local so the null check smart-casts and every field comes from the same
    // state value.
    val eSim = evvaTecUiItem.value
    if (eSim != null) {
      // Scrolling is applied to OtpContent itself, not to the outer Column.
      OtpContent(
        modifier = Modifier.verticalScroll(scrollState),
        otpChannel = OtpChannel.SmsChannel,
        otpReason = OtpReason.VerifyMobileESim,
        title = evvaTecTitle.value.build(),
        iconRes = R.drawable.ic_esim_otp,
        titleStyle = MaterialTheme.typography.headlineSmall.copy(
          color = MaterialTheme.colorScheme.onSurface,
          textAlign = TextAlign.Center,
          lineHeight = 30.sp,
        ),
        subtitle = stringResource(R.string.esim_otp_subtitle),
        resendText = stringResource(R.string.esim_otp_resend),
        memberUuid = eSim.memberUuid,
        productId = eSim.productId,
        desc = buildAnnotatedString {
          // The same memberUuid is the format argument both here and in the digits string below,
          // which spaceOutDigits then reformats.
          append(stringResource(R.string.esim_otp_description, eSim.memberUuid))
        },
        buttonText = stringResource(R.string.esim_otp_button),
        digits = stringResource(R.string.esim_otp_digits, eSim.memberUuid).spaceOutDigits(),
        showCloseIcon = true,
        onCloseClick = onCloseClick,
        verificationType = OtpVerificationType.ESim,
        onSuccessVerify = onSuccessVerify,
      )
    }
  }
}

@Composable
fun EvvaTecScreen(
  evvaTecUiItem: State<EvvaTecUiModel?>,
  evvaTecTitle: State<UiText>,
  onCloseClick: () -> Unit,
  onSuccessVerify: (String) -> Unit,
) {
  // Arguments are positional, but all four parameter types differ, so a wrong order fails to
  // compile instead of miswiring.
  EvvaTecContent(
    evvaTecUiItem,
    evvaTecTitle,
    onCloseClick,
    onSuccessVerify,
  )
}
