/*
 * Shows a scrollable panel with rounded top corners where the user picks how to receive a one-time
 * code. The panel holds a header with a close action, a subtitle and two options, email and
 * msisdn. CyvaRelScreen connects close to viewModel.requestClose. It connects each option to
 * requestNavigation with a fixed type string, so the content itself holds no state.
 */
package solrolin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth as h
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.ui.buttons.screenHeader
import Za.Dimens.screenBottomPadding
import app.ui.theme.ThemeSpacing.screenPadding
import Za.Dimens.sectionSpacing
import app.ui.theme.ThemeSpacing.textSpacing
import androidx.compose.ui.semantics.contentDescription
import modifiers.horizontalPadding as screenContentPadding
import net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelViewModel
import otpoptions.otpTypeOptions
import resources.R
import app.ui.theme.e
import app.ui.theme.g

@Composable
private fun CyvaRelContent(onCloseClick: () -> Unit, onGetOtpClick: (otpType: String) -> Unit) {
    // h is the alias for fillMaxWidth. The background is applied before verticalScroll, so it is
    // drawn on the fixed bounds and does not scroll. The padding is applied after verticalScroll,
    // so the bottom padding belongs to the scrolled content and appears only at its end.
    Column(
        modifier = Modifier
            .h()
            .background(
                MaterialTheme.colorScheme.g(),
                RoundedCornerShape(topStart = sectionSpacing, topEnd = sectionSpacing)
            )
            .verticalScroll(rememberScrollState())
            .padding(
                bottom = screenBottomPadding,
                start = screenPadding,
                end = screenPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        screenHeader(
            modifier = Modifier.screenContentPadding(screenPadding),
            title = stringResource(R.string.select_otp_type_title),
            onCloseClick = onCloseClick,
        )
        // The string is read here because stringResource is composable and cannot be called inside
        // the semantics lambda.
        val accessibilityBack = stringResource(R.string.select_otp_type_subtitle_accessibility)
        Text(
            modifier = Modifier
                .padding(top = sectionSpacing, bottom = textSpacing)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the Text's own semantics, so screen readers
                    // announce only this string and not the visible subtitle.
                    contentDescription = accessibilityBack
                },
            text = stringResource(R.string.select_otp_type_subtitle),
            style = MaterialTheme.typography.g().copy(color = MaterialTheme.colorScheme.e()),
        )
        // The four resource ids are passed positionally, so their order must match otpTypeOptions'
        // parameter list. Each click sends a fixed literal, "email" or "msisdn", upward.
        otpTypeOptions(
            R.string.select_otp_type_email,
            R.string.select_otp_type_msisdn,
            R.string.select_otp_type_email_description,
            R.string.select_otp_type_msisdn_description,
            onEmailClick = { onGetOtpClick("email") },
            onMsisdnClick = { onGetOtpClick("msisdn") },
        )
    }
}

@Composable
internal fun CyvaRelScreen(
    viewModel: CyvaRelViewModel,
) {
    // The type strings go to requestNavigation unchanged, so renaming either literal changes what
    // the view model receives.
    CyvaRelContent(
        onCloseClick = {
            viewModel.requestClose()
        },
        onGetOtpClick = { otpType ->
            viewModel.requestNavigation(otpType)
        },
    )
}
