/*
 * Builds the onboarding welcome screen. WelcomeScreen sets the system bar appearance and then
 * composes WelcomeContent, which places a header and a body inside an onboarding background and a
 * network-error wrapper. That wrapper is driven by the state's connectivityStatus. The body shows
 * a centered title and a get-started button. Tapping the button runs onGetStarted, which first
 * reports an analytics event through the state's actions and then hands a navigation request back
 * to the caller. The same State holder is passed down the tree unchanged, so every read of
 * uiState.value sees the latest value at the moment of the read.
 */
package onboarding.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsEvent
import app.R
import app.ui.buttons.button
import components.NetworkErrorBubble
import welcomemodel.ConnectivityState as WelcomeUiState
import ui.composable.model.NavigationRequest
import onboarding.onboardingBackgroundScreen
import ui.compose.layout.SystemBarsAppearance as updateStatusBarAppearance
import app.ui.theme.ThemeSpacing.spacing128
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing24
import app.ui.theme.ThemeSpacing.spacing32
import app.fetch.createFullOptions as createNavigationDirection
import app.fetch.replaceDashes

@Composable
private fun WelcomeBody(uiState: State<WelcomeUiState>, onNavigate: (NavigationRequest) -> Unit) {
    val modifier = Modifier
        .padding(horizontal = spacing16)
    // The arguments are positional in Column's order: modifier, then vertical arrangement, then
    // horizontal alignment, so children stack from the top and are centered horizontally.
    Column(
        modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        // Accessibility services read this text instead of the displayed title
        val bodyTitle = stringResource(R.string.my_bill_title_welcome_composable).replaceDashes()
        // clearAndSetSemantics drops the Text's own semantics, so screen readers announce
        // bodyTitle while sighted users see a different string resource.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing24)
                .clearAndSetSemantics { contentDescription = bodyTitle },
            text = stringResource(R.string.my_bill_title_welcome),
            style = MaterialTheme.typography.headlineMedium.copy(
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
            ),
        )
        // The click lambda captures the State holder rather than its value, so onGetStarted reads
        // the actions current at tap time, not those from the last composition.
        button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing32),
            text = stringResource(R.string.my_bill_button_welcome_get_started),
            onClick = {
                onGetStarted(uiState, onNavigate)
            }
        )
    }
}

private fun onGetStarted(
    uiState: State<WelcomeUiState>,
    onNavigate: (NavigationRequest) -> Unit,
) {
    // The analytics event is sent before the navigation request is issued.
    uiState.value.actions
        .onAnalyticsEvent
        .invoke(AnalyticsEvent.LetsGetStarted())
    // This function only builds the request; the onNavigate callback supplied by WelcomeScreen's
    // caller performs the actual navigation.
    onNavigate(
        NavigationRequest(
            destination = R.id.get_started_destination,
            navOptions = createNavigationDirection(
                id = R.id.welcome_destination,
                popUpInclusive = true,
            )
        )
    )
}

@Composable
private fun WelcomeContent(
    uiState: State<WelcomeUiState>,
    onNavigate: (NavigationRequest) -> Unit,
) {
    // connectivityStatus is read from uiState.value during composition, so a new state value
    // recomposes the error wrapper. The wrapper receives the header as topContent and WelcomeBody
    // as its body.
    onboardingBackgroundScreen(body = {
        NetworkErrorBubble(
            modifier = Modifier.systemBarsPadding(),
            connectivityStatus = uiState.value.connectivityStatus,
            verticalArrangement = Arrangement.Top,
            body = {
                WelcomeBody(uiState = uiState, onNavigate = onNavigate)
            },
            topContent = {
                WelcomeTopContent()
            })
    })
}

@Composable
fun WelcomeScreen(
    uiState: State<WelcomeUiState>,
    onNavigate: (NavigationRequest) -> Unit,
) {
    // This runs on every composition of WelcomeScreen, before the content is built.
    updateStatusBarAppearance(true)
    WelcomeContent(uiState, onNavigate)
}

@Composable
private fun WelcomeTopContent() {
    val spacingTop = spacing128
    val spacingBottom = spacing32
    // Setting fontSize to 32.sp overrides the headlineMedium size but keeps the style's other
    // attributes. The body title uses the theme's size unchanged.
    Text(
        modifier = Modifier.padding(
            start = spacing16,
            top = spacingTop,
            end = spacing16,
            bottom = spacingBottom,
        ),
        text = stringResource(R.string.my_bill_text_welcome_header),
        style = MaterialTheme.typography.headlineMedium.copy(
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 32.sp,
            textAlign = TextAlign.Center,
        )
    )
}
