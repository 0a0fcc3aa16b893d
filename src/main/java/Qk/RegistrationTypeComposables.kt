/*
 * Renders a sheet where the user picks personal or business registration. Each choice logs an
 * analytics event and then asks the caller, through onNavigate, to open the pre-login web
 * destination with the matching PreLoginWebUiType in its extras. RegistrationTypeScreen is the
 * public entry point and passes its three parameters straight to the private
 * RegistrationTypeContent. The state is read only inside the click handlers, and only to reach its
 * analytics provider. Closing the sheet is left to the caller's onCloseClick.
 */
package Qk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import app.R
import app.analytics.AnalyticsEvent
import dialogs.DialogHeader
import ui.composable.model.NavigationRequest
import registration.RegistrationTypeUiState
import app.fetch.createFullOptions as defaultNavOptions
import app.ui.buttons.button
import app.ui.modifier.headerPadding
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType

/**
 * The two buttons differ only in text, background color, analytics event and the PreLoginWebUiType
 * value put into the extras.
 */
@Composable
private fun RegistrationTypeContent(
  uiState: State<RegistrationTypeUiState>,
  onNavigate: (NavigationRequest) -> Unit,
  onCloseClick: () -> Unit,
) {
  // Modifier order matters here. The top-rounded surface background is drawn first. verticalScroll
  // comes before padding, so the side and bottom padding scroll with the content instead of
  // framing the viewport.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        color = MaterialTheme.colorScheme.surface,
        shape = RoundedCornerShape(topStart = ThemeSpacing.spacing8, topEnd = ThemeSpacing.spacing8),
      )
      .verticalScroll(rememberScrollState())
      .padding(
        start = ThemeSpacing.screenPadding,
        end = ThemeSpacing.screenPadding,
        bottom = ThemeSpacing.bottomPadding,
      ),
  ) {
    DialogHeader(
      modifier = Modifier.headerPadding(ThemeSpacing.screenPadding),
      title = stringResource(R.string.registration_type_title),
      onCloseClick = onCloseClick,
    )

    // The event is logged before the navigation request is sent. uiState.value is read at click
    // time, so the click uses whichever provider the state holds at that moment.
    button(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = ThemeSpacing.screenPadding),
      text = stringResource(R.string.registration_type_personal),
      subtitle = stringResource(R.string.registration_type_personal_description),
      onClick = {
        uiState.value.analyticsProvider.logEvent(AnalyticsEvent.RegisterForPersonal())
        onNavigate.invoke(
          NavigationRequest(
            destination = R.id.preLoginWebFragment,
            extras = bundleOf(
              "preLoginWebType" to PreLoginWebUiType.REGISTRATION_PERSONAL
            ),
            navOptions = defaultNavOptions(),
          )
        )
      }
    )

    // Both buttons use the same literal "preLoginWebType" extras key, so renaming it means
    // changing it in both places. This button has no vertical padding of its own; the gap between
    // the two buttons comes from the first button's padding.
    button(
      modifier = Modifier.fillMaxWidth(),
      backgroundColor = ColorPalette.buttonSecondary,
      text = stringResource(R.string.registration_type_business),
      subtitle = stringResource(R.string.registration_type_business_description),
      onClick = {
        uiState.value.analyticsProvider.logEvent(AnalyticsEvent.RegisterForBusiness())
        onNavigate.invoke(
          NavigationRequest(
            destination = R.id.preLoginWebFragment,
            extras = bundleOf(
              "preLoginWebType" to PreLoginWebUiType.REGISTRATION_BUSINESS
            ),
            navOptions = defaultNavOptions(),
          )
        )
      }
    )
  }
}

/**
 * Adds nothing of its own; it only forwards to the private content.
 */
@Composable
fun RegistrationTypeScreen(
  uiState: State<RegistrationTypeUiState>,
  onNavigate: (NavigationRequest) -> Unit,
  onCloseClick: () -> Unit,
) {
  RegistrationTypeContent(
    uiState = uiState,
    onNavigate = onNavigate,
    onCloseClick = onCloseClick,
  )
}
