/*
 * Draws the settings list from a State holder and reads its value inside the list, so a new
 * SettingsItemsState recomposes the rows. Each tap hands that row's own action to
 * sendNavigationAction; closing goes through the header.
 */
package ui.settings.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.buttons.ScreenHeader
import app.ui.theme.ColorPalette.screenBackground
import app.ui.theme.ThemeSpacing.spacing16
import components.IconSizes
import ui.composable.model.NavigationRequest
import ui.settings.account.model.SettingsItemsState

/** The account settings hub: one row per item, a tap sends the item's navigation request. */
@Composable
fun accountSettingsScreen(
    accountInformationHolder: State<SettingsItemsState>,
    sendNavigationAction: (NavigationRequest) -> Unit,
    sendCloseAction: () -> Unit,
) {
    // systemBarsPadding keeps both the header and the list clear of the status and navigation
    // bars.
    Column(Modifier.systemBarsPadding()) {
        // There is no title; the header's only action is the close callback.
        ScreenHeader(title = null, actionEmpty = sendCloseAction)
        // fillMaxSize fills what the Column has left below the header, and the background covers
        // even an empty list.
        LazyColumn(Modifier.fillMaxSize().background(screenBackground)) {
            items(accountInformationHolder.value.items) { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { sendNavigationAction(item.action) }.padding(spacing16),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is left out of accessibility; the title text names the row.
                    Icon(painterResource(item.iconRes), contentDescription = null, modifier = Modifier.size(IconSizes.regular))
                    // weight(1f) gives the texts the width left after the icon.
                    Column(Modifier.weight(1f).padding(horizontal = spacing16)) {
                        Text(stringResource(item.titleRes), style = MaterialTheme.typography.bodyMedium)
                        // The second line appears only when the item's label is not null.
                        item.label?.let { Text(it.build(), style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
