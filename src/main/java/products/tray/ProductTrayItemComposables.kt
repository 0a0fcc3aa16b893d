/*
 * Renders a tray category as a ribbon tile holding a vertical list of clickable plan rows
 * separated by dividers. ProductTrayCategory builds the tile from the category's border state and
 * localised label, then hands the items to ProductTrayCategoryContent. That content loops over the
 * plans and forwards each row's tap with the plan it belongs to. ProductTrayItem lays out one row
 * as a leading icon, the title and optional subtitle, and a trailing chevron. Both images are
 * hidden from accessibility services, and the texts expose reformatted content descriptions in
 * place of their visible strings.
 */
package products.tray

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.fetch.groupDigits
import app.fetch.replaceDashes
import app.fetch.spaceOutDigits
import app.plan.Plan
import app.plan.TrayUiCategory
import Za.Dimens
import app.ui.buttons.SpacingTokens
import app.ui.theme.ThemeSpacing
import ui.ribbontile.RibbonTile

@Composable
internal fun ProductTrayCategory(
    category: TrayUiCategory,
    onClick: (Plan) -> Unit,
    modifier: Modifier = Modifier
) {
    // The semantics modifier with mergeDescendants merges the tile's descendant semantics into the
    // tile's own node.
    RibbonTile(
        colors = category.borderState,
        text = category.label?.localise(),
        modifier = modifier.semantics(mergeDescendants = true) {},
        content = {
            ProductTrayCategoryContent(
                category = category,
                onFlightClick = onClick
            )
        }
    )
}

@Composable
private fun ProductTrayCategoryContent(
    category: TrayUiCategory,
    onFlightClick: (Plan) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each lambda captures its own item, so the caller's callback receives the plan that was
        // tapped.
        category.items.forEachIndexed { index, item ->
            ProductTrayItem(
                plan = item,
                onClick = { onFlightClick(item) }
            )

            // Dividers go only between rows. With three items, lastIndex is 2, so dividers follow
            // indices 0 and 1. One item or an empty list draws none.
            if (index < category.items.lastIndex) {
                // When the category has no border color, the divider falls back to the default
                // divider color.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = ThemeSpacing.spacing8),
                    color = category.borderColor ?: DividerDefaults.color
                )
            }
        }
    }
}

@Composable
private fun ProductTrayItem(
    plan: Plan,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = plan.title.localise()
    // Screen readers get this string built by replaceDashes and then groupDigits(3), while the
    // visible text stays as localised.
    val titleSem = title.replaceDashes().groupDigits(3)
    val subtitle = plan.subtitle?.localise()

    // Because clickable comes before padding, the padded area is also part of the tap target.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(ThemeSpacing.spacing16),
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = plan.count),
            contentDescription = null,
            modifier = Modifier
                .size(SpacingTokens.spacing32)
                .clearAndSetSemantics {},
        )

        // weight(1f) gives the text column all the width left over by the two fixed-size images,
        // which keeps the chevron at the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = titleSem
                }
            )
            // A null subtitle omits the second Text and its spacing.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
                    modifier = Modifier.clearAndSetSemantics { contentDescription = subtitle.spaceOutDigits() }
                )
            }
        }

        // The chevron is centered vertically, while the icon and texts stay top-aligned with the
        // row.
        Image(
            painter = painterResource(id = Dimens.chevronIcon),
            contentDescription = null,
            modifier = Modifier
                .size(SpacingTokens.spacing32)
                .align(Alignment.CenterVertically)
                .clearAndSetSemantics {},
        )
    }
}
