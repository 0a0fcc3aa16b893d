/*
 * Lays out the dashboard usage section as a padded, evenly spaced column: a header with an
 * optional tinted icon, a body, and a data call-to-action row that appears only when a service
 * item is present. A null usageUiItem still draws the header and body, with an empty title and a
 * null body item. The alpha lambda is read inside graphicsLayer, so it fades only the header, and
 * its changes are applied at the layer stage rather than by recomposing the column.
 */
package app.dashboard.usage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.ui.theme.ThemeDimens
import dashboard.section.composable.SectionHeader
import icons.IconDimens
import usagemodel.CallToActionUiItem
import app.dashboard.ui2.UsageUiItem

@Composable
fun DashboardSection1UsageContent(
    // STATE
    usageUiItem: UsageUiItem?,
    // EVENTS
    onCallToActionDataClick: (UsageUiItem, CallToActionUiItem.MobileUiItem) -> Unit,
    alpha: () -> Float,
    // UI ELEMENTS
    modifier: Modifier = Modifier
) {
    // Falls back to an empty string when the item, its header or its title is null;
    // clearAndSetSemantics below replaces the header's child semantics with this text alone.
    val headerContentDescription = usageUiItem?.usageHeaderUiItem?.title?.contentDescription() ?: ""

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = ThemeDimens.paddingDefault,
                top = ThemeDimens.paddingDefault,
                end = ThemeDimens.paddingDefault,
                bottom = ThemeDimens.paddingBottom
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer { this.alpha = alpha() }
                .clearAndSetSemantics { contentDescription = headerContentDescription },
            title = usageUiItem?.usageHeaderUiItem?.title?.build() ?: ""
        ) {
            // The Box keeps its fixed size even without an icon, so the header reserves the same
            // space whether or not iconRes is set.
            Box(modifier = Modifier.size(IconDimens.headerIcon)) {
                usageUiItem?.usageHeaderUiItem?.iconRes?.let { iconRes ->
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        // The icon is decorative and hidden from accessibility services
                        modifier = Modifier
                            .fillMaxSize()
                            .clearAndSetSemantics { },
                        tint = MaterialTheme.colors.primary
                    )
                }
            }
        }

        UsageBodyUiItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ThemeDimens.paddingDefault),
            item = usageUiItem?.usageBodyUiItem
        )

        // The null check lets usageUiItem and serviceUiItem be used as non-null below; the click
        // callback pairs the whole usage item with the mobile item that was clicked.
        if (usageUiItem?.serviceUiItem != null) {
            DataCallToActionSection(
                modifier = Modifier.fillMaxWidth(),
                item = usageUiItem.serviceUiItem,
                isDataCallToActionEnabled = usageUiItem.isDataCallToActionEnabled,
                onClick = { onCallToActionDataClick(usageUiItem, it) }
            )
        }
    }
}
