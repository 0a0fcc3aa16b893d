/*
 * Renders a language-selection screen: a header with back and close actions sits above a
 * scrollable card of radio-style language rows, and the whole screen is wrapped with a help
 * button. The list is read from the passed State, so rows recompose when the parent publishes new
 * options. Nothing here changes the selection locally. A tap on an unselected row is forwarded to
 * the parent as a CHANGE_LANGUAGE navigation request, and the help button sends a HELP request.
 * The checked row comes only from each option's isSelected flag, so it moves only after the parent
 * supplies updated state.
 */
package app.language.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.core.os.bundleOf
import Za.BillDestination
import Za.StringResIds
import app.help.ContentWithHelpButton
import app.language.LanguageOption
import app.language.LanguageSettingsUiState
import app.ui.buttons.SpacingTokens
import app.ui.buttons.screenHeader
import ui.composable.model.NavigationRequest
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Public entry point that passes every argument unchanged to the private content composable.
 */
@Composable
fun LanguageSettingsScreen(uiState: State<LanguageSettingsUiState>, onBackClick: () -> Unit, onCloseClick: () -> Unit, onParentNavigate: (NavigationRequest) -> Unit) {
    LanguageSettingsContent(uiState, onBackClick, onCloseClick, onParentNavigate)
}

@Composable
private fun LanguageSettingsContent(settingsState: State<LanguageSettingsUiState>, onBackClick: () -> Unit, onCloseClick: () -> Unit, onParentNavigate: (NavigationRequest) -> Unit) {
    // The help button's support click and the body's language taps both leave through the same
    // onParentNavigate callback, so the parent owns all navigation out of this screen.
    ContentWithHelpButton(
        onSupportClick = { requestNavigation(onParentNavigate) },
        modifier = Modifier.systemBarsPadding(),
        content = { LanguageSettingsContentBody(onCloseClick, onBackClick, settingsState, onParentNavigate) }
    )
}

@Composable
private fun LanguageSettingsContentBody(onCloseClick: () -> Unit, onBackClick: () -> Unit, settingsState: State<LanguageSettingsUiState>, onParentNavigate: (NavigationRequest) -> Unit) {
    Column {
        screenHeader(
            title = stringResource(StringResIds.languageSettingsTitle),
            showBackButton = true,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
        )
        // Reading settingsState.value inside this composable subscribes it to the State, so a new
        // language list triggers recomposition of the rows.
        LanguageSettingItems(
            languages = settingsState.value.languages,
            onLanguageClick = { selectLanguage(onParentNavigate, it) },
        )
    }
}

private fun requestNavigation(onParentNavigate: (NavigationRequest) -> Unit) {
    // The help request carries only a destination and no arguments.
    onParentNavigate(NavigationRequest(destinationId = BillDestination.HELP))
}

// Selecting the already active language does nothing.
private fun selectLanguage(onParentNavigate: (NavigationRequest) -> Unit, lang: LanguageOption) {
    // The language id is sent in the bundle under the literal "key", so the CHANGE_LANGUAGE
    // destination must read that same key to get it.
    if (!lang.isSelected)
        onParentNavigate(
            NavigationRequest(destinationId = BillDestination.CHANGE_LANGUAGE, args = bundleOf("key" to lang.id))
        )
}

@Composable
private fun LanguageSettingItems(languages: List<LanguageOption>?, onLanguageClick: (LanguageOption) -> Unit) {
    // Modifier order matters here. The first background fills the whole scroll area, and padding
    // then insets the card. Shadow, clip and the second background shape and paint the card.
    // wrapContentHeight(Top) keeps the card at content height instead of stretching it to
    // fillMaxSize. selectableGroup groups the rows as one radio set for accessibility.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(ColorPalette.colorSlot6)
            .wrapContentHeight(Alignment.Top)
            .padding(
                start = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing8,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing16,
            )
            .shadow(ThemeSpacing.spacing4, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.small)
            .selectableGroup(),
    ) {
        // A null list renders an empty card. key(language.id) ties each row's composition to its
        // id when the list order changes.
        languages?.forEachIndexed { i, language ->
            key(language.id) {
                LanguageSettingItem(language, onLanguageClick)
                // Dividers go only between rows: with three languages, indices 0 and 1 get one and
                // index 2 (lastIndex) does not.
                if (i < languages.lastIndex)
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16),
                        color = ColorPalette.colorSlot6
                    )
            }
        }
    }
}

@Composable
private fun LanguageSettingItem(language: LanguageOption, onLanguageClick: (LanguageOption) -> Unit) {
    // The whole row is the click target and carries the radio role.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = language.isSelected,
                role = Role.RadioButton,
                onClick = { onLanguageClick(language) }
            )
            .padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the image as decorative, since the text beside it
        // supplies the label.
        Image(
            painter = painterResource(id = language.nameRes),
            contentDescription = null,
            modifier = Modifier.size(SpacingTokens.iconSize)
        )
        Text(
            text = stringResource(language.code),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.bodyLarge
        )
        // onClick is null, so the button only shows state and clicks are handled once by the row's
        // selectable modifier.
        RadioButton(
            selected = language.isSelected,
            onClick = null,
            modifier = Modifier
                .padding(ThemeSpacing.spacing12)
                .size(SpacingTokens.radioButtonSize),
            colors = RadioButtonDefaults.colors(selectedColor = ColorPalette.colorSlot10),
        )
    }
}
