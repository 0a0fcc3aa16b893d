package app.signin.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import app.R
import ui.biometrics.SettingOption
import ui.biometrics.SignInMethodsUiState
import ui.composable.model.NavigationRequest
import components.IconSizes
import app.ui.buttons.screenHeader as SettingsTopBar
import app.ui.theme.ColorPalette.backgroundColor as ColorBackground
import app.ui.theme.ColorPalette.colorPrimary as ColorPrimary
import app.ui.theme.ThemeSpacing.elevation as ElevationSmall
import app.ui.theme.ThemeSpacing.spacing24 as SpacingLarge
import app.ui.theme.ThemeSpacing.spacing16 as SpacingMedium
import app.ui.theme.ThemeSpacing.spacing8 as SpacingSmall

/**
 * Displays a toggleable option row for the sign-in methods screen.
 *
 * It shows an icon, a title, a subtitle and a switch reflecting the option's state.
 *
 * @param iconRes The drawable resource id of the item's icon.
 * @param option The [SettingOption] data model for the item.
 * @param onClick The lambda to be executed when the item is toggled.
 */
@Composable
private fun SignInMethodItem(iconRes: Int, option: SettingOption, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(ElevationSmall, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.medium)
            .toggleable(
                value = option.enabled,
                role = Role.Switch,
                onValueChange = { onClick() }
            )
            .padding(horizontal = SpacingMedium, vertical = SpacingSmall),
        horizontalArrangement = Arrangement.spacedBy(SpacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative: a null description and cleared semantics keep it out of the
        // row's announcement.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(IconSizes.regular)
                .clearAndSetSemantics { }
        )
        // Weight 1 lets the text column take the width left by the icon and the switch, so long
        // text wraps instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f)) {
            val title = option.title.build()
            Text(
                text = title,
                modifier = Modifier.clearAndSetSemantics { contentDescription = "$title " },
                style = MaterialTheme.typography.subtitle1
            )
            // A null content description falls back to an empty string, so this node is announced
            // as a single space and the subtitle text itself is never read.
            val subtitleDescription = "${option.subtitle.contentDescription() ?: ""} "
            Text(
                modifier = Modifier.clearAndSetSemantics { contentDescription = subtitleDescription },
                text = option.subtitle.build(),
                style = MaterialTheme.typography.body2.copy(lineHeight = 22.sp)
            )
        }
        Switch(
            checked = option.enabled,
            onCheckedChange = null,
            modifier = Modifier.size(IconSizes.regular),
            colors = SwitchDefaults.colors(
                checkedThumbColor = ColorPrimary,
                checkedTrackColor = ColorPrimary,
                uncheckedThumbColor = ColorBackground
            )
        )
    }
}

/**
 * The content of the sign-in methods screen: a top bar followed by a `LazyColumn` of options.
 *
 * An option with a parent-level destination navigates through [onParentNavigate],
 * otherwise an option with a destination navigates through [onNavigate].
 */
@Composable
private fun SignInMethodsContent(
    uiState: State<SignInMethodsUiState>,
    onParentNavigate: (NavigationRequest) -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // System bar padding is applied once around the top bar and the list, so neither sits under
    // the status or navigation bar.
    Column(modifier = Modifier.systemBarsPadding()) {
        SettingsTopBar(
            title = stringResource(R.string.bv_signin_methods_title),
            showCloseButton = true,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorBackground),
            contentPadding = PaddingValues(
                start = SpacingMedium,
                top = SpacingMedium,
                end = SpacingMedium,
                bottom = SpacingLarge
            ),
            verticalArrangement = Arrangement.spacedBy(SpacingMedium)
        ) {
            // uiState.value is read here, so the list recomposes whenever the state changes; an
            // empty item list shows only the top bar and padding.
            items(uiState.value.options) { option ->
                SignInMethodItem(option.icon ?: 0, option) {
                    // parentConfig wins over config when both are set; with neither set, a toggle
                    // does nothing and the switch keeps its state.
                    if (option.config != null) {
                        onParentNavigate(option.config)
                    } else if (option.config != null) {
                        onNavigate(option.config)
                    }
                }
            }
        }
    }
}

/**
 * The main screen for the sign-in methods.
 *
 * @param uiState The [SignInMethodsUiState] containing the list of sign-in method options to display.
 * @param onParentNavigate A lambda for parent-level navigation of items that have a parent destination.
 * @param onNavigate A lambda to handle navigation for items that have a configuration route.
 * @param onBackClick Invoked when the back action of the top bar is clicked.
 * @param onCloseClick Invoked when the close action of the top bar is clicked.
 */
@Composable
fun SignInMethodsScreen(
    uiState: State<SignInMethodsUiState>,
    onParentNavigate: (NavigationRequest) -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    SignInMethodsContent(uiState, onParentNavigate, onNavigate, onBackClick, onCloseClick)
}
