/*
 * Renders a Compose screen from a State<FenbeZaUiStateHolder>. fenbeZaScreen hands off to
 * fenbeZaContent, which registers a navigation side effect and wraps a header, a loading wrapper
 * and the body in a help-button container. The body chooses its content from the FenbeZaUiState
 * variant (Activated, Activate with a verification email, Error with a retry callback, or nothing
 * while Loading), and outside Error a footer button follows. The footer's label comes from the
 * state's titleRes, and its click goes to the activate callback or to back, depending on the
 * state. Pending navigation requests in the holder's navigateTo are forwarded to onNavigate, and
 * the holder's initializeNavigationDestination event is invoked afterwards.
 */
package app.jaltetra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.R
import app.fenbeza.FenbeZaUiState
import app.fenbeza.FenbeZaUiStateHolder
import app.help.ContentWithHelpButton
import components.IconSizes
import app.ui.buttons.loadingContent as LoadingScreenContent
import app.ui.buttons.button
import app.ui.buttons.screenHeader
import app.ui.error.ErrorComposables.ErrorContent
import app.ui.theme.ThemeSpacing.cardCornerRadius
import app.ui.theme.ThemeSpacing.cardElevation
import app.ui.theme.cardTopSpacing
import app.ui.theme.footerBottomSpacing
import app.ui.theme.iconSpacing
import app.ui.theme.secondaryBackgroundColor
import app.ui.theme.ColorPalette.secondaryTextColor
import app.ui.theme.ThemeSpacing.sectionSpacing
import app.ui.theme.ThemeSpacing.spacing16
import sideeffect.launchedNonNullWithLifecycle
import ui.composable.model.NavigationRequest

/**
 * Content for the Activated state: a title followed by the activated card. clearAndSetSemantics
 * drops the title's own text from the accessibility tree, so screen readers announce only the
 * separate content-description string, not the visible title.
 */
@Composable private fun activatedFenbeZa() {
  val stateContentDescription = stringResource(R.string.activated_bill_invoicing_content_description)
  Text(text = stringResource(R.string.activated_bill_invoicing_title), modifier = Modifier.clearAndSetSemantics {
        contentDescription = stateContentDescription
      }.padding(start = spacing16, top = sectionSpacing, end = spacing16, bottom = spacing16), style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSurface, lineHeight = 30.sp))
  activatedInvoicingCard()
}

/**
 * The first padding sits outside the shadow and acts as the card's outer margin. The padding after
 * background insets the text inside the surface. Shadow, clip and background each take a shape, so
 * changing one without the others would misalign the card's corners.
 */
@Composable private fun activatedInvoicingCard() {
  Box(
    modifier = Modifier.fillMaxWidth().padding(spacing16)
      .shadow(elevation = cardElevation, shape = MaterialTheme.shapes.medium)
      .clip(RoundedCornerShape(cardCornerRadius))
      .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
      .padding(start = spacing16, top = cardTopSpacing, end = spacing16, bottom = spacing16),
  ) {
    Text(text = stringResource(R.string.activated_invoicing_card_text), style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface))
  }
}

/**
 * Emits two siblings into the caller's Column: the scrollable state content, then (outside Error)
 * the footer. The footer therefore stays outside the scroll area, fixed below the body.
 */
@Composable private fun fenbeZaBody(
  state: FenbeZaUiState,
  onBackClick: () -> Unit,
  onActivateClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier.verticalScroll(rememberScrollState())) {
    // The Error branch can use Modifier.weight because it runs inside this Column's ColumnScope.
    // Its retry goes straight to the state's retryClick, not through onActivateClick or
    // onBackClick.
    when (state) {
            is FenbeZaUiState.Loading -> { /* Loading state is handled by spinner */ }
            is FenbeZaUiState.Activated -> activatedFenbeZa()
            is FenbeZaUiState.Activate -> activateFenbeZa(email = state.verificationEmail)
            is FenbeZaUiState.Error -> ErrorContent(title = stringResource(R.string.bill_invoicing_error_message), description = "", buttonText = stringResource(R.string.button_retry), modifier = Modifier.weight(1f).padding(horizontal = spacing16), onButtonClick = state.retryClick)
          }
  }
  // The error state shows its own retry action instead of the footer button
  if (state !is FenbeZaUiState.Error) {
    // titleRes is read on the base FenbeZaUiState, so every variant that reaches here must supply
    // a label resource for the footer.
    fenbeZaFooter(state.titleRes) { invokeStateAction(state, onActivateClick, onBackClick) }
  }
}

/**
 * Chooses the footer action. Only Activate triggers activation; Activated and Loading fall to
 * back. Error never reaches here because fenbeZaBody skips the footer for it.
 */
private fun invokeStateAction(
  state: FenbeZaUiState,
  onActivateClick: () -> Unit,
  onBackClick: () -> Unit,
) {
  when (state) {
    is FenbeZaUiState.Activate -> onActivateClick()
    else -> onBackClick()
  }
}

/**
 * setupSideEffects runs in this composition, so the navigation observer lives exactly as long as
 * this content stays composed.
 */
@Composable private fun fenbeZaContent(
  uiState: State<FenbeZaUiStateHolder>,
  onNavigate: (NavigationRequest) -> Unit,
  onBackClick: () -> Unit,
  onCloseClick: () -> Unit,
) {
  setupSideEffects(uiState, onNavigate)
  ContentWithHelpButton(
    onSupportClick = { requestNavigation(onNavigate) },
    modifier = Modifier.fillMaxWidth().systemBarsPadding(),
  ) {
    fenbeZaIntro(onBackClick, onCloseClick, uiState)
  }
}

/**
 * Builds the request for the help destination. The support button in ContentWithHelpButton uses
 * it, which is separate from the navigateTo requests that come from the holder.
 */
private fun requestNavigation(onNavigate: (NavigationRequest) -> Unit) {
  onNavigate(
    NavigationRequest(
      destinationId = R.id.bill_invoicing_help,
    ),
  )
}

/**
 * Reading uiState.value here and in fenbeZaBodyContainer subscribes these composables to holder
 * changes. A new holder value therefore recomposes the spinner flag and the body.
 */
@Composable private fun fenbeZaIntro(
  onBackClick: () -> Unit,
  onCloseClick: () -> Unit,
  uiState: State<FenbeZaUiStateHolder>,
) {
  Column {
    screenHeader(title = stringResource(R.string.bill_invoicing_title), onBackClick = onBackClick, onCloseClick = onCloseClick)
    // This spinner flag and the empty Loading branch in fenbeZaBody must agree on which
    // state counts as loading.
    LoadingScreenContent(
      isLoading = uiState.value.state is FenbeZaUiState.Loading,
      modifier = Modifier.fillMaxWidth(),
    ) {
      fenbeZaBodyContainer(uiState, onBackClick)
    }
  }
}

@Composable private fun fenbeZaBodyContainer(uiState: State<FenbeZaUiStateHolder>, onBackClick: () -> Unit) {
  // The secondary background fills the whole body area behind the cards, including the footer
  // region, which is why the divider in the activate card reuses the same colour.
  Column(modifier = Modifier.fillMaxWidth().background(secondaryBackgroundColor)) {
    // Weighting the body lets it take the space left in this column, so the footer that
    // fenbeZaBody emits after it lands at the bottom.
    fenbeZaBody(uiState.value.state, onBackClick, uiState.value.onEvent.onActivateFenbeZaClick, modifier = Modifier.weight(1f))
  }
}

/**
 * labelResId is resolved with stringResource, so it must be a valid string resource id; the click
 * handler is passed through unchanged.
 */
@Composable private fun fenbeZaFooter(labelResId: Int, onClick: () -> Unit) {
  button(text = stringResource(labelResId), modifier = Modifier.padding(start = spacing16, top = sectionSpacing, end = spacing16, bottom = footerBottomSpacing).fillMaxWidth(), onClick = onClick)
}

/**
 * This is the public entry point. Side effects and layout are set up by fenbeZaContent.
 */
@Composable fun fenbeZaScreen(
  uiState: State<FenbeZaUiStateHolder>,
  onNavigate: (NavigationRequest) -> Unit,
  onBackClick: () -> Unit,
  onCloseClick: () -> Unit,
) {
  fenbeZaContent(uiState, onNavigate, onBackClick, onCloseClick)
}

/**
 * Passes launchedNonNullWithLifecycle a reader for the pending request and a handler that receives
 * it. The reader goes through the State each time it is called rather than capturing a snapshot.
 */
@Composable private fun setupSideEffects(
  uiState: State<FenbeZaUiStateHolder>,
  onNavigate: (NavigationRequest) -> Unit,
) {
  launchedNonNullWithLifecycle({ currentDestination(uiState) }) { navigateAndDismiss(onNavigate, uiState, it) }
}

/**
 * Returns null when the holder has no pending navigation request.
 */
private fun currentDestination(uiState: State<FenbeZaUiStateHolder>): NavigationRequest? {
  return uiState.value.navigateTo
}

private fun navigateAndDismiss(
  onNavigate: (NavigationRequest) -> Unit,
  uiState: State<FenbeZaUiStateHolder>,
  destination: NavigationRequest,
) {
  // The order matters: navigation is forwarded first, and only then does the holder get the event
  // to reset its destination. A request is therefore not cleared before onNavigate has seen it.
  onNavigate(destination)
  uiState.value.onEvent.initializeNavigationDestination.invoke()
}

/**
 * Content for the Activate state: a title with a replaced accessibility description, a
 * secondary-coloured explanation, and a card that shows the verification email.
 */
@Composable private fun activateFenbeZa(email: String) {
  val hintText = stringResource(R.string.activate_bill_invoicing_content_description)
  Text(text = stringResource(R.string.activate_bill_invoicing_title), modifier = Modifier.clearAndSetSemantics {
        contentDescription = hintText
      }.padding(start = spacing16, top = sectionSpacing, end = spacing16, bottom = spacing16), style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSurface, lineHeight = 30.sp))
  Text(text = stringResource(R.string.activate_bill_invoicing_description), modifier = Modifier.padding(horizontal = spacing16), style = MaterialTheme.typography.bodyLarge.copy(color = secondaryTextColor, lineHeight = 22.sp))
  activateInvoicingCard(email)
}

@Composable private fun activateInvoicingCard(email: String) {
  Column(
    modifier = Modifier.fillMaxWidth().padding(spacing16)
      .shadow(elevation = cardElevation, shape = MaterialTheme.shapes.medium)
      .clip(RoundedCornerShape(cardCornerRadius))
      .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
      .padding(spacing16),
  ) {
    Text(text = stringResource(R.string.activate_invoicing_card_title), style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface))
    HorizontalDivider(modifier = Modifier.padding(vertical = sectionSpacing), color = secondaryBackgroundColor)
    // iconSpacing appears both as the Row's bottom padding and as the icon's top offset, so
    // changing it moves the icon and the gap below the row together.
    Row(modifier = Modifier.padding(bottom = iconSpacing), verticalAlignment = Alignment.CenterVertically) {
      Icon(
        painter = painterResource(R.drawable.invoicing_card_icon),
        contentDescription = null,
        modifier = Modifier.padding(top = iconSpacing, end = spacing16).size(IconSizes.small).clearAndSetSemantics {},
      )
      Column(modifier = Modifier.weight(1f)) {
        Text(text = stringResource(R.string.activate_invoicing_card_info), style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.onSurface))
        // Builds one paragraph from two spans: the label plus a space in normal weight, then the
        // email in bold. For example, a label "Email:" and an email "x@y" render as "Email: x@y",
        // with only "x@y" bold.
        Text(
          text = buildAnnotatedString {
            // Both spans copy bodyMedium's font size and the onSurface colour, so they differ only
            // in weight and match the Text's base style.
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = MaterialTheme.typography.bodyMedium.fontSize, fontWeight = FontWeight.Normal)) {
              append(stringResource(R.string.activate_invoicing_card_email_label))
              append(" ")
            }
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = MaterialTheme.typography.bodyMedium.fontSize, fontWeight = FontWeight.Bold)) {
              append(email)
            }
          },
          modifier = Modifier.padding(vertical = spacing16),
          style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
        )
        Text(text = stringResource(R.string.activate_invoicing_card_note), style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface))
      }
    }
  }
}
