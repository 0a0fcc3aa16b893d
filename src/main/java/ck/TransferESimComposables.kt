/*
 * Draws a Jetpack Compose screen for transferring an eSIM, driven by a DeviceEligibilityUiState
 * held in a State. The public entry hands everything to a private content function. That function
 * first fires the side effect through a LaunchedEffect keyed on the sideEffect string. It then
 * lays out a header above a scrollable SetupESimContent whose text, button labels, icon and click
 * handlers all come from the current state. A description slot inside that content always shows a
 * warning box, and adds a not-compatible label and a compatibility-info button only when the state
 * is NotEligibleDeviceUiState.
 */
package ck

import Za.Dimens
import Za.StringResIds
import app.fetch.spaceOutDigits
import app.ui.buttons.WarningMessageText
import app.ui.buttons.screenHeader
import app.ui.buttons.textButton
import app.esim4.DeviceEligibilityUiState
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.composable.removePadding as removePaddingWithDefaults
import ui.esim.composable.SetupESimContent

/**
 * Public entry point that forwards all four arguments unchanged to transferESimContent.
 */
@Composable
fun transferESimScreen(
    uiState: State<DeviceEligibilityUiState>,
    sideEffect: String?,
    onCloseClick: () -> Unit,
    onESimCompatibleDevicesClick: () -> Unit,
) {
    transferESimContent(
        uiState = uiState,
        sideEffect = sideEffect,
        onCloseClick = onCloseClick,
        onESimCompatibleDevicesClick = onESimCompatibleDevicesClick,
    )
}

@Composable
private fun transferESimContent(
    uiState: State<DeviceEligibilityUiState>,
    sideEffect: String?,
    onCloseClick: () -> Unit,
    onESimCompatibleDevicesClick: () -> Unit,
) {
    // The state's initTransferESim is called with sideEffect on first composition and again each
    // time sideEffect changes, including a change to or from null. Recomposing with an equal key
    // does not call it again, so the handler used is the one current when the key last changed.
    setupSideEffects(
        key = sideEffect,
        onSideEffect = uiState.value.uiEvent.initTransferESim,
    )
    // Fills the screen inside the system bars on colorSlot6, stacking the header and content from
    // the top and centring them horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(color = ColorPalette.colorSlot6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        screenHeader(
            title = stringResource(StringResIds.TRANSFER_ESIM_TITLE),
            subtitle = stringResource(StringResIds.TRANSFER_ESIM_SUB_TITLE),
            onCloseClick = onCloseClick,
        )

        // it and uiState.value read the same state value within one composition, so the
        // description strings and the button arguments stay consistent.
        uiState.value.let {
            // The remembered scroll state keeps the scroll position across recompositions
            // triggered by state changes.
            val scroll = rememberScrollState()
            // weight(1f) gives this content whatever height the header leaves, so only the content
            // scrolls and the header stays fixed. Display name and service number fill both the
            // visible and the accessibility description strings.
            SetupESimContent(
                subtitle = stringResource(
                    StringResIds.TRANSFER_ESIM_DESCRIPTION,
                    it.displayName,
                    it.serviceNumber,
                ),
                topButtonText = uiState.value.titleResId,
                bottomButtonText = uiState.value.subtitleResId,
                onTopButtonClick = uiState.value.uiEvent.onTopButtonClick,
                onBottomButtonClick = uiState.value.uiEvent.onBottomButtonClick,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scroll)
                    .padding(horizontal = ThemeSpacing.spacing16),
                imageVerticalPadding = dimensionResource(Dimens.DIMEN0),
                subtitleContentDescription = stringResource(
                    StringResIds.TRANSFER_ESIM_DESCRIPTION_A11Y,
                    it.displayName,
                    it.serviceNumber,
                ).spaceOutDigits(),
                downloadInvoicePrompt = {
                    transferESimDescription(
                        isNotEligible = uiState.value is DeviceEligibilityUiState.NotEligibleDeviceUiState,
                        onESimCompatibleDevicesClick = onESimCompatibleDevicesClick,
                    )
                },
                embedRemotePinLater = uiState.value.icon,
            )
        }
    }
}

/**
 * Merging descendant semantics lets a screen reader announce the warning and, when shown, the
 * not-compatible label as one node.
 */
@Composable
private fun transferESimDescription(
    isNotEligible: Boolean,
    onESimCompatibleDevicesClick: () -> Unit,
) = Column(
    modifier = Modifier.semantics(mergeDescendants = true) {},
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    transferESimWarning()
    // For any state other than NotEligibleDeviceUiState, only the warning is shown.
    if (isNotEligible) {
        // The spoken text for the label comes from DEVICE_NOT_COMPATIBLE, while the visible text
        // uses DEVICE_NOT_COMPATIBLE_LABEL. clearAndSetSemantics drops the label's own semantics
        // so only this string is read.
        val notEligible = stringResource(StringResIds.DEVICE_NOT_COMPATIBLE)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = ThemeSpacing.spacing24, bottom = ThemeSpacing.spacing16)
                .clearAndSetSemantics { contentDescription = notEligible },
            text = stringResource(StringResIds.DEVICE_NOT_COMPATIBLE_LABEL),
            style = MaterialTheme.typography.bodyLarge.copy(
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            ),
        )
        // Opens the compatible-devices flow through onESimCompatibleDevicesClick, passing
        // spacing16 as paddingTop to the imported removePadding helper.
        textButton(
            modifier = Modifier.removePaddingWithDefaults(paddingTop = ThemeSpacing.spacing16),
            text = stringResource(StringResIds.SEE_DEVICE_COMPATIBILITY_INFO),
            contentDescription = stringResource(StringResIds.SEE_DEVICE_COMPATIBILITY_INFO_A11Y),
            icon = Dimens.TEXT_BUTTON_ICON,
            onClick = onESimCompatibleDevicesClick,
        )
    }
}

/**
 * Passes [key] to [onSideEffect] each time [key] changes.
 */
@Composable
private fun setupSideEffects(
    key: String?,
    onSideEffect: (String?) -> Unit
) {
    // When the key changes, the previous effect coroutine is cancelled and a new one is started.
    // It is also cancelled when this call leaves the composition.
    LaunchedEffect(key1 = key) {
        onSideEffect(key)
    }
}

/**
 * The border is applied before the background, and both use the medium shape, so a 1dp colorSlot8
 * outline surrounds a fill that matches the screen's colorSlot6 background.
 */
@Composable
private fun transferESimWarning() = WarningMessageText(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = ThemeSpacing.spacing24)
        .border(
            border = BorderStroke(
                width = 1.dp,
                color = ColorPalette.colorSlot8
            ),
            shape = MaterialTheme.shapes.medium,
        )
        .background(
            color = ColorPalette.colorSlot6,
            shape = MaterialTheme.shapes.medium,
        ),
    icon = app.R.drawable.ic_warning,
    text = stringResource(StringResIds.TRANSFER_ESIM_WARNING),
)
