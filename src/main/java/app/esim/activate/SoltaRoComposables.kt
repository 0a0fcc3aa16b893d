/*
 * Renders the eSIM activation screen for one device. SoltaRoScreen forwards to SoltaRoContent,
 * which starts the state's init callback once per title and then stacks a header, a scrolling
 * setup body and a description block. The body's subtitle, button labels, click handlers and icon
 * are all read from the current DeviceUiState value. The description shows rich visible text but
 * gives screen readers separate spoken strings.
 */
package app.esim.activate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.R
import app.esim.ui.DeviceUiState
import app.fetch.spaceOutDigits
import app.ui.buttons.richTextBuilder as RichText
import app.ui.buttons.screenHeader
import app.ui.buttons.textButton
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.composable.model.RichTextBuilder
import ui.composable.removePadding
import ui.esim.composable.SetupESimContent
import util.model.TextBuilder

/**
 * Every uiState.value read here subscribes this composable to the state, so a new DeviceUiState
 * recomposes the whole column.
 */
@Composable
private fun SoltaRoContent(
  uiState: State<DeviceUiState>,
  title: String?,
  onCloseClick: () -> Unit,
  onESimCompatibleDevicesClick: () -> Unit,
) {
  // The callback is taken from the current state, but the effect is keyed only on title, so a new
  // callback alone does not rerun it.
  SetupSideEffects(title, uiState.value.onEvent.initSoltaRo)
  Column(
    modifier = Modifier
      .fillMaxSize()
      .systemBarsPadding()
      .background(ColorPalette.colorSlot6),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    screenHeader(
      title =
        stringResource(
          R.string.activate_esim_header_title,
        ),
      subtitle = stringResource(R.string.activate_esim_header_subtitle),
      onCloseClick = onCloseClick,
    )

    // The header content keeps the state read at this point of composition
    val device = uiState.value
    // weight(1f) gives the body the height left below the header, and verticalScroll applied after
    // it makes that bounded area scroll rather than grow the column.
    SetupESimContent(
      subtitle = stringResource(R.string.activate_esim_title, device.displayName),
      topButtonText = uiState.value.titleResId,
      bottomButtonText = uiState.value.subtitleResId,
      onTopButtonClick = uiState.value.onEvent.onTopButtonClick,
      onBottomButtonClick = uiState.value.onEvent.onBottomButtonClick,
      modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = ThemeSpacing.spacing16),
      subtitleContentDescription = stringResource(R.string.activate_esim_info_title, device.displayName),
      downloadInvoicePrompt = {
        SoltaRoDescription(device.serviceNumber, onESimCompatibleDevicesClick)
      },
      embedRemotePinLater = uiState.value.icon,
    )
  }
}

@Composable
private fun SoltaRoDescription(
  serviceNumber: String,
  onClick: () -> Unit,
) {
  val description = stringResource(R.string.activate_esim_description_accessibility, serviceNumber)
  // mergeDescendants groups the description, the link text and the button into one accessibility
  // node.
  Column(
    modifier = Modifier.semantics(mergeDescendants = true) {},
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The visible text fills the resource with serviceNumber and bolds the matching span. Screen
    // readers get the separate accessibility string instead.
    RichText(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = ThemeSpacing.spacing8)
        .clearAndSetSemantics {
          // The spoken text is the accessibility string passed through spaceOutDigits, and it
          // replaces the rich text's own semantics.
          contentDescription = spaceOutDigits(description)
        },
      textBuilder = TextBuilder.ResourceText(R.string.activate_esim_description, arrayOf<Any>(serviceNumber)),
      list = listOf(
        RichTextBuilder.Normal(
          TextBuilder.PlainText(serviceNumber),
          SpanStyle(fontWeight = FontWeight.Bold),
        ),
      ),
      style = MaterialTheme.typography.bodyMedium.copy(
        textAlign = TextAlign.Start,
        lineHeight = 22.sp,
      ),
    )

    // stringResource is composable, so it is resolved here because it cannot run inside the
    // non-composable semantics lambda below.
    val link = stringResource(R.string.esim_compatibility_info_accessibility)
    Text(
      text = stringResource(R.string.esim_compatibility_info),
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = ThemeSpacing.spacing8, bottom = ThemeSpacing.spacing16)
        .clearAndSetSemantics {
          contentDescription = link
        },
      style = MaterialTheme.typography.bodyMedium.copy(
        textAlign = TextAlign.Start,
        lineHeight = 22.sp,
      ),
    )
    // The test tag comes from a string resource, so tests must find the button by that resolved
    // value.
    textButton(
      text = stringResource(R.string.esim_compatible_devices_button),
      modifier = Modifier.removePadding(paddingLeft = ThemeSpacing.spacing16).testTag(stringResource(R.string.esim_compatible_devices_button_tag)),
      trailingIcon = R.drawable.ic_arrow_forward,
      onClick = onClick,
    )
  }
}

/**
 * Public entry point that forwards all arguments unchanged.
 */
@Composable
fun SoltaRoScreen(
  uiState: State<DeviceUiState>,
  title: String?,
  onCloseClick: () -> Unit,
  onESimCompatibleDevicesClick: () -> Unit,
) {
  SoltaRoContent(
    uiState = uiState,
    title = title,
    onCloseClick = onCloseClick,
    onESimCompatibleDevicesClick = onESimCompatibleDevicesClick,
  )
}

@Composable
fun SetupSideEffects(
  title: String?,
  initSoltaRo: (String?) -> Unit,
) {
  // The effect runs on first composition and again only when title changes, cancelling the
  // previous run. For example, title "A" calls initSoltaRo("A") once, later recompositions with
  // "A" do nothing, and a switch to null calls initSoltaRo(null).
  LaunchedEffect(title) {
    initSoltaRo.invoke(title)
  }
}
