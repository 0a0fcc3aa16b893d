/*
 * Draws a rounded-top dialog sheet that confirms a completed purchase. The sheet shows a header
 * with a close action, then a scrollable body: an illustration, a success message, the service
 * number, the plan details and an add-number button, followed by a banner. SyroTroSuccessScreen
 * hands its inputs to SyroTroSuccessContent, which draws the header and wraps the body in
 * loadingContent. SyroTroSuccessBody reads the route state, and SyroTroSuccessPlanDetails shows
 * either the package card or an error with retry, depending on whether the package item is null.
 * Callbacks pass straight down unchanged, except the retry callback, which comes from the route
 * state itself.
 */
package selmerel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import banners.localBanner
import bannertype.BuyPrepaidESimRouteType
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.richTextResource
import dialogs.DialogHeader
import errors.ErrorContent
import app.fetch.spaceOutDigits
import prepaidesim.syroTroPackInfoItem
import esim.prepaid.SyroTroPackageUiItem
import resources.Drawables
import Za.StringResIds
import ui.composable.model.RichTextBuilder
import app.esim.prepaid.SyroTroSuccessRoute
import util.model.TextBuilder
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.richTextBuilder
import braletor.NormetorCharacteristic
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.d
import app.ui.theme.e
import app.ui.theme.f
import app.ui.theme.n

/**
 * Reads uiState.value inside this composable, so a new route value recomposes the whole body.
 */
@Composable
private fun SyroTroSuccessBody(
  uiState: State<SyroTroSuccessRoute>,
  onSetAutoTopUpClick: () -> Unit,
  onAddMobileNumberClick: () -> Unit,
) {
  Column {
    val state = uiState.value
    Image(
      painter = painterResource(Drawables.successIllustration),
      contentDescription = null,
      modifier = Modifier
        .padding(vertical = ThemeSpacing.xxLarge)
        .fillMaxWidth(0.33f)
        .aspectRatio(1f)
        .align(Alignment.CenterHorizontally)
        .clearAndSetSemantics { },
    )
    // Screen readers announce this description instead of the visible message
    val successDescription = stringResource(StringResIds.successMessageDescription)
    Text(
      modifier = Modifier.fillMaxWidth().clearAndSetSemantics { contentDescription = successDescription },
      text = stringResource(StringResIds.successMessage),
      style = MaterialTheme.typography.f.copy(
        color = MaterialTheme.colors.e,
        textAlign = TextAlign.Center,
        lineHeight = 30.sp,
      ),
    )
    Spacer(modifier = Modifier.height(ThemeSpacing.xSmall))
    // Builds the spoken text from the service id after spaceOutDigits, while the visible rich text
    // below keeps the raw id.
    val mobileNumberDescription = stringResource(
      StringResIds.mobileNumberDescription,
      spaceOutDigits(state.uiItem.serviceId),
    )
    // The service id is used twice here: once as the format argument of the message resource, and
    // once as the span target that gets the extra font weight. The two strings must match for the
    // styling to apply.
    richTextBuilder(
      Modifier.fillMaxWidth().clearAndSetSemantics { contentDescription = mobileNumberDescription },
      TextBuilder.ResourceText(StringResIds.mobileNumberMessage, arrayOf<Any>(state.uiItem.serviceId)),
      listOf(
        RichTextBuilder.Normal(
          TextBuilder.PlainText(state.uiItem.serviceId),
          SpanStyle(fontWeight = FontWeight.a),
        ),
      ),
      MaterialTheme.typography.a.copy(color = MaterialTheme.colors.e, textAlign = TextAlign.Center),
    )
    Spacer(modifier = Modifier.height(ThemeSpacing.medium))
    // The retry handler is taken from the route state rather than from this function's parameters.
    SyroTroSuccessPlanDetails(state.uiItem.syroTroPackageUiItem, state.onRetryClick)
    Spacer(modifier = Modifier.height(ThemeSpacing.xSmall))
    button(
      stringResource(StringResIds.addMobileNumber),
      modifier = Modifier.fillMaxWidth(),
      contentDescription = stringResource(StringResIds.addMobileNumberDescription),
      onClick = onAddMobileNumberClick,
    )
    Spacer(modifier = Modifier.height(ThemeSpacing.small))
    // The banner's onClose is routed to onSetAutoTopUpClick, so dismissing the banner fires that
    // callback.
    localBanner(
      modifier = Modifier.padding(bottom = ThemeSpacing.small),
      feature = BuyPrepaidESimRouteType.PrepaidESimSuccess,
      onClose = { onSetAutoTopUpClick() },
    )
  }
}

/**
 * Stacks the dialog header above the loading wrapper on a background that has only its top corners
 * rounded.
 */
@Composable
private fun SyroTroSuccessContent(
  loadingUiItem: State<Boolean>,
  uiState: State<SyroTroSuccessRoute>,
  onSetAutoTopUpClick: () -> Unit,
  onAddMobileNumberClick: () -> Unit,
  onCloseClick: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth().background(
      MaterialTheme.colors.n,
      RoundedCornerShape(topStart = ThemeSpacing.xLarge, topEnd = ThemeSpacing.xLarge),
    ),
  ) {
    DialogHeader(
      title = stringResource(StringResIds.headerTitle),
      subtitle = stringResource(StringResIds.headerSubtitle),
      onCloseClick = onCloseClick,
    )
    // Reading loadingUiItem.value here means a change in loading state recomposes the wrapper;
    // while it is true, loadingContent decides what to show instead of the body.
    loadingContent(modifier = Modifier, isLoading = loadingUiItem.value,
        content = {
      Box(modifier = it.verticalScroll(rememberScrollState()).padding(horizontal = ThemeSpacing.xLarge)) {
        SyroTroSuccessBody(uiState, onSetAutoTopUpClick, onAddMobileNumberClick)
      }
    },
    )
  }
}

/**
 * Renders the package card: a title, one row per matching characteristic, a divider and an
 * optional validity line.
 */
@Composable
private fun SyroTroSuccessPackageInfo(uiItem: SyroTroPackageUiItem) {
  Column(
    modifier = Modifier.fillMaxWidth().background(ColorPalette.cardBackground, RoundedCornerShape(ThemeSpacing.xxxLarge)),
  ) {
    Text(
      text = stringResource(StringResIds.packageInfoTitle),
      modifier = Modifier.padding(start = ThemeSpacing.xLarge, top = ThemeSpacing.xxSmall),
      style = MaterialTheme.typography.a.copy(color = ColorPalette.textPrimary, fontWeight = FontWeight.a),
    )
    // Only NormetorCharacteristic entries become rows and any other kind is skipped. An empty or
    // fully filtered list still leaves the title and divider in place.
    for (item in uiItem.characteristic.filterIsInstance<NormetorCharacteristic>()) {
      syroTroPackInfoItem(item.iconUrl, item.displayValue)
    }
    Divider(
      modifier = Modifier.padding(horizontal = ThemeSpacing.xLarge, vertical = ThemeSpacing.xxSmall),
      color = ColorPalette.divider,
    )
    // A null validity omits the line, but the trailing spacer is still added.
    uiItem.validity?.let {
      Text(
        text = it,
        modifier = Modifier.padding(horizontal = ThemeSpacing.xLarge),
        style = MaterialTheme.typography.b.copy(color = ColorPalette.textPrimary, fontWeight = FontWeight.d),
      )
    }
    Spacer(modifier = Modifier.height(ThemeSpacing.xxSmall))
  }
}

/**
 * The title and spacer are always drawn. A null package item is treated as a failed load and shows
 * ErrorContent wired to onRetryClick instead of the card.
 */
@Composable
private fun SyroTroSuccessPlanDetails(
  uiItem: SyroTroPackageUiItem?,
  onRetryClick: () -> Unit,
) {
  Text(
    text = stringResource(StringResIds.planDetailsTitle),
    style = MaterialTheme.typography.a.copy(fontWeight = FontWeight.a),
  )
  Spacer(modifier = Modifier.height(ThemeSpacing.large))
  if (uiItem == null) {
    ErrorContent(
      Modifier.padding(start = ThemeSpacing.xLarge, top = ThemeSpacing.xxLarge, end = ThemeSpacing.xLarge),
      message = stringResource(StringResIds.planDetailsError),
      onRetryClick = onRetryClick,
    )
  } else {
    SyroTroSuccessPackageInfo(uiItem)
  }
}

/**
 * The only public entry point. It takes State holders rather than plain values, so reads happen
 * inside the composables below and changes trigger recomposition there.
 */
@Composable
public fun SyroTroSuccessScreen(
  loadingUiItem: State<Boolean>,
  syroTroSuccessUiState: State<SyroTroSuccessRoute>,
  onSetAutoTopUpClick: () -> Unit,
  onAddMobileNumberClick: () -> Unit,
  onCloseClick: () -> Unit,
) {
  SyroTroSuccessContent(
    loadingUiItem,
    syroTroSuccessUiState,
    onSetAutoTopUpClick,
    onAddMobileNumberClick,
    onCloseClick,
  )
}
