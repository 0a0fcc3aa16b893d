/*
 * Builds a top-up selection screen in Compose from an EvteVoUiState held in a State. EvteVoScreen
 * forwards to EvteVoContent, which starts the setup and navigation side effects and then draws a
 * loading wrapper holding a dialog header and the main body. The body shows a title, type tabs,
 * and either the digital radio options or the code entry for the selected type, followed by a
 * continue button. User input goes back through the callbacks in uiState.actions, and every
 * navigation is reported back through onNavigationHandled.
 */
package evtevo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import accessibility.spaceOutDigitsDefault
import app.R
import app.ui.buttons.LoadingContent
import app.ui.buttons.button
import dialogs.DialogHeader
import evbevo.DigitalOption
import evbevo.EvteVoSetUpInfo
import evbevo.EvteVoUiState
import evbevo.TopUpType
import modifiers.fadingEdge
import app.animation.NavigationDestination
import sideeffect.launchedNonNullWithLifecycle
import util.model.TextBuilder
import app.ui.theme.ColorPalette.accentColor
import app.ui.theme.ColorPalette.dividerColor
import app.ui.theme.ThemeSpacing.listBottomSpacing
import theme.screenBottomSpacing
import app.ui.theme.ThemeSpacing.spacing12
import app.ui.theme.ThemeSpacing.spacing20

/**
 * Passed as the contentType of the lazy item that holds all digital options; it is not used as
 * that item's key.
 */
private const val digitalTopUpKey = "top_up_digital"

/**
 * A reusable footer with the primary action button of the select top-up functionality.
 *
 * @param title The text of the button.
 * @param subtitle The secondary text passed to the button; defaults to [title].
 * @param isSelectable Tells whether the button is enabled.
 * @param onClick Invoked when the button is clicked, after the keyboard has been hidden.
 * @param modifier Modifier for styling or layout adjustments.
 * @param keyboardController Controller used to hide the software keyboard on click.
 */
@Composable
private fun EvteVoFooter(
    title: String,
    subtitle: String = title,
    isSelectable: () -> Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
) {
    // isSelectable is called here during composition, so the enabled flag is whatever the lambda
    // returns each time the footer recomposes.
    button(
        text = title,
        modifier = modifier.fillMaxWidth(),
        isEnabled = isSelectable(),
        onClick = {
            // Hide the keyboard before handling the click
            keyboardController?.hide()
            onClick()
        },
        subtitle = subtitle
    )
}

/**
 * Public entry point that passes its arguments unchanged to the private content composable.
 */
@Composable
fun EvteVoScreen(
    uiState: State<EvteVoUiState>,
    setupInfo: EvteVoSetUpInfo,
    onNavigate: (NavigationDestination) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) = EvteVoContent(uiState, setupInfo, onNavigate, onBackClick, onCloseClick)

@Composable
private fun SetupSideEffects(
    navigationDestination: () -> NavigationDestination?,
    setupInfo: EvteVoSetUpInfo,
    onSetup: (EvteVoSetUpInfo) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // Keyed on setupInfo, so onSetup runs on first composition and again only when a setupInfo
    // that is not equal to the previous one arrives; recompositions with the same info do not
    // repeat it.
    LaunchedEffect(setupInfo) {
        onSetup(setupInfo)
    }
    // The destination is passed as a lambda rather than a value, and the helper hands each
    // non-null destination to onNavigate through onValue.
    launchedNonNullWithLifecycle(navigationDestination, onValue = onNavigate)
}

@Composable
private fun EvteVoContent(
    uiState: State<EvteVoUiState>,
    setupInfo: EvteVoSetUpInfo,
    onNavigate: (NavigationDestination) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The navigation callback calls the caller's onNavigate first and then onNavigationHandled, so
    // the state holder is told only after the destination has been passed on.
    SetupSideEffects(
        navigationDestination = { uiState.value.navigationDestination },
        setupInfo = setupInfo,
        onSetup = uiState.value.actions.onSetup,
        onNavigate = { destination ->
            onNavigate(destination)
            // Notify the state holder that the navigation has been handled
            uiState.value.actions.onNavigationHandled()
        },
    )
    // The progress flag and the top-up string go to LoadingContent, and the modifier it returns is
    // applied both to the Column and to the body inside it.
    LoadingContent(
        Modifier.fillMaxWidth(),
        uiState.value.showProgress.value,
        stringResource(R.string.top_up),
    ) { contentModifier ->
        Column(contentModifier) {
            // The header text and its spoken description are built separately from the same header
            // builder, and the close button is always shown.
            DialogHeader(
                uiState.value.header.build(),
                uiState.value.header.buildContentDescription(),
                showCloseButton = true,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
            )
            // footerTitle is the optional bold title above the list; when it is null no title text
            // is drawn.
            EvteVoDefault(uiState.value, uiState.value.footerTitle, contentModifier)
        }
    }
}

@Composable
private fun TopUpDigitalItem(digitalOption: DigitalOption, onSelection: (DigitalOption) -> Unit) {
    // The whole row is the selectable target, reading its state from the option's selectedState,
    // so tapping anywhere on it reports this option to onSelection.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = digitalOption.selectedState.value,
                onClick = { onSelection(digitalOption) }
            )
            .padding(vertical = spacing12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row handles the click, so the radio button has no click handler of its own
        RadioButton(
            selected = digitalOption.selectedState.value,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = accentColor),
        )
        // Resolved here because stringResource is composable and cannot be called inside the
        // semantics lambda below.
        val description = stringResource(digitalOption.contentDescriptionRes)
        // Screen readers hear the dedicated description resource instead of the visible title,
        // because clearAndSetSemantics replaces the text's own semantics.
        Text(
            text = stringResource(digitalOption.titleRes),
            modifier = Modifier
                .padding(start = spacing20)
                .clearAndSetSemantics { contentDescription = description },
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 22.sp,
            )
        )
    }
    // Drawn below every option, the last one included.
    HorizontalDivider(color = dividerColor)
}

@Composable
private fun EvteVoDefault(
    uiState: EvteVoUiState,
    title: TextBuilder?,
    modifier: Modifier = Modifier,
) {
    // Read once and shared with the type tabs and the footer, so both hide the same keyboard
    // controller.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier.padding(start = spacing12, end = spacing12, bottom = screenBottomSpacing)
    ) {
        if (title != null) {
            val titleText = title.build()
            Text(
                text = titleText,
                modifier = Modifier
                    .padding(bottom = spacing12)
                    .clearAndSetSemantics {
                        // The spoken description is produced by spaceOutDigitsDefault from the
                        // built title, not taken from the visible text directly.
                        contentDescription = spaceOutDigitsDefault(titleText)
                    },
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
        HorizontalDivider(color = dividerColor)
        // weight(1f, fill = false) lets the list shrink to fit its content while never taking more
        // than the space left, which keeps the footer below it on screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .fadingEdge(spacing12),
            contentPadding = PaddingValues(
                start = spacing12,
                top = spacing12,
                end = spacing12,
                bottom = listBottomSpacing,
            )
        ) {
            item(key = "selection_title") {
                Text(text = stringResource(R.string.select_top_up_title))
            }
            // The type tabs are placed between the title and spacer items, shown only for more than
            // one kind, and receive the keyboard controller.
            topUpSelectionTabRowSection(uiState.typeUiItems, keyboardController, uiState.hasMultipleTypes, uiState.actions.onTypeSelect)
            item(key = "spacer") {
                Spacer(modifier = Modifier.height(spacing12))
            }
            // When no type is selected, nothing follows the spacer, and the footer falls back to
            // empty strings.
            when (uiState.selectedTopUpType) {
                is TopUpType.Digital -> {
                    // This divider item exists only while the digital options are loading.
                    if (uiState.isLoading.value) {
                        item(key = "divider") {
                            HorizontalDivider(color = dividerColor)
                        }
                    }
                    // All options share one lazy item with only a content type; inside it,
                    // key(name) ties each option's composition to its name, so selection and row
                    // state follow the option if the list order changes.
                    item(contentType = { digitalTopUpKey }) {
                        Column(modifier = Modifier.selectableGroup()) {
                            uiState.digitalUiItems.forEach { digitalItem ->
                                key(digitalItem.name) {
                                    TopUpDigitalItem(digitalItem, uiState.actions.onDigitalItemSelect)
                                }
                            }
                        }
                    }
                }

                is TopUpType.Code -> {
                    // The code entry shows the scratch card event as its status and hands text
                    // changes and accessibility events to the state holder's actions.
                    item(key = "top_up_code") {
                        topUpCode(
                            voucherStatus = uiState.scratchCardEvent,
                            textFieldValue = uiState.codeTextFieldValue.value,
                            onTextChange = uiState.actions.onCodeTextChange,
                            updateEnabledButton = uiState.actions.onCodeAccessibilityEvent,
                        )
                    }
                }

                null -> {}
            }
        }
        // Both texts come from the selected type's buttonText, and the isSelectable lambda reads
        // isContinueEnabled from the uiState passed to this call.
        EvteVoFooter(
            title = uiState.selectedTopUpType?.buttonText?.build() ?: "",
            subtitle = uiState.selectedTopUpType?.buttonText?.buildContentDescription() ?: "",
            isSelectable = { uiState.isContinueEnabled },
            onClick = uiState.actions.onContinueClick,
            modifier = Modifier.padding(top = spacing20),
            keyboardController = keyboardController,
        )
    }
}
