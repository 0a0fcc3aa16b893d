/*
 * Draws a compact dashboard tile as a padded, centered column with a header row (title plus a
 * primary-tinted icon) above caller-supplied content. One flag turns on both the tap handler and
 * the themed border, so a tile is either bordered and tappable or plain. The title builder
 * supplies the visible text and an optional spoken description.
 */
package dashboard.tile

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.ui.buttons.SpacingTokens
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import dashboard.section.composable.SectionHeader
import ui.composable.thenIf
import util.model.TextBuilder

/**
 * Lays out one small tile and calls onDashboardSectionClick only when clickable is true. Children
 * are spaced by spacing8 and centered horizontally.
 */
@Composable
fun DashboardSmallTileTemplate(
    modifier: Modifier = Modifier,
    title: TextBuilder,
    clickable: Boolean = true,
    iconRes: Int,
    onDashboardSectionClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The shape only outlines the border. Nothing clips the content or the click ripple to it.
    val shape = MaterialTheme.shapes.small

    // The click handler is enabled only when clickable is true; that flag also controls whether
    // the border is drawn.
    val clickableModifier = modifier
        .clickable(
            enabled = clickable,
            onClick = { onDashboardSectionClick() },
        )
        .thenIf(clickable) {
            border(
                width = ThemeSpacing.spacing1,
                color = ColorPalette.tileBorder,
                shape = shape,
            )
        }

    // Padding comes after clickable and border in the chain, so it sits inside the outline and the
    // whole padded area still takes taps.
    Column(
        modifier = clickableModifier.padding(ThemeSpacing.spacing12),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description from the title builder becomes an empty string here.
        SectionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = title.build(),
            contentDescription = title.contentDescription() ?: "",
            textColor = MaterialTheme.colors.primary,
            trailingContent = {
                // The icon is decorative, so it is hidden from accessibility services
                val iconModifier = Modifier
                    .size(SpacingTokens.spacing24)
                    .clearAndSetSemantics { }
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary,
                    modifier = iconModifier,
                )
            },
        )
        // Caller content goes below the header, separated by the column's spacing.
        content()
    }
}
