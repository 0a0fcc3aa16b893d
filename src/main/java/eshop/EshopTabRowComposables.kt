/*
 * Renders a titled group of bordered, rounded tab chips, placed at most two per row, where the
 * chip equal to the current selection is shown as selected. EshopTabRow gets the items and a
 * lambda for the current selection, and hands each item to EshopTabItem with its own selection
 * check. Clicks go back out through onSelectionClick, so the caller owns and updates the
 * selection. An empty list shows one centered line of empty text instead of chips.
 */
package eshop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.buttons.SpacingTokens
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.compose.layout.FlowRow
import ui.eshop.EshopTabUiItem

/**
 * The isSelected lambda is read in three places (the selectable state, the border drawing and the
 * font weight), so all three agree on one answer.
 */
@Composable
fun EshopTabItem(
    text: String,
    contentDescription: String,
    isSelected: () -> Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // drawBehind comes before padding, so the outline is drawn around the full padded chip. The
    // padding sits inside the minimum width, so chips narrower than SpacingTokens.spacing48 still
    // get that width.
    Text(
        text = text,
        modifier = modifier
            .selectable(
                selected = isSelected(),
                onClick = onClick,
                role = Role.Tab
            )
            .drawBehind {
                // Selected chips get a colorSlot10 outline, and others get colorSlot2.
                val borderColor = if (isSelected()) {
                    ColorPalette.colorSlot10
                } else {
                    ColorPalette.colorSlot2
                }
                // Selected chips get a thicker stroke (spacing2 instead of spacing1), which marks
                // the selection together with the bold text.
                val strokeWidth = if (isSelected()) {
                    ThemeSpacing.spacing2
                } else {
                    ThemeSpacing.spacing1
                }

                // The corner radius uses spacing6, the same value as the clip shape, so the
                // outline follows the clipped corners.
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(
                        ThemeSpacing.spacing6.toPx(),
                        ThemeSpacing.spacing6.toPx(),
                    ),
                    style = Stroke(width = strokeWidth.toPx())
                )
            }
            .clip(RoundedCornerShape(ThemeSpacing.spacing6))
            .defaultMinSize(minWidth = SpacingTokens.spacing48)
            .padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing8)
            .wrapContentSize()
            .clearAndSetSemantics {
                // Accessibility services read this description instead of the visible text.
                this.contentDescription = contentDescription
            },
        color = ColorPalette.colorSlot5,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium.copy(
            fontWeight = if (isSelected()) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            }
        )
    )
}

/**
 * contentDescription falls back to the title. A null result from selectedSelection leaves no chip
 * selected.
 */
@Composable
fun EshopTabRow(
    title: String,
    contentDescription: String = title,
    selections: List<EshopTabUiItem>,
    selectedSelection: () -> EshopTabUiItem?,
    emptyText: String = "",
    onSelectionClick: (EshopTabUiItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .clearAndSetSemantics {
                    // The title's spoken text is replaced by contentDescription, which matches the
                    // visible title unless the caller passes a different one.
                    this.contentDescription = contentDescription
                },
            color = ColorPalette.colorSlot2,
            style = MaterialTheme.typography.titleMedium.copy(lineHeight = 22.sp)
        )

        // With no items, emptyText is shown full-width in place of the chips. By default it is
        // empty.
        if (selections.isEmpty()) {
            Text(
                text = emptyText,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center)
            )
        } else {
            // selectableGroup marks the chips as one group of selectable items for accessibility.
            // Each chip receives the flowRowModifier supplied by FlowRow.
            FlowRow(
                totalItems = { selections.size },
                maxItemsInEachRow = 2,
                modifier = Modifier.selectableGroup(),
                horizontalArrangementSpacing = ThemeSpacing.spacing8,
                verticalArrangementSpacing = ThemeSpacing.spacing16
            ) { flowRowModifier ->
                selections.forEach { selection ->
                    key(selection.key) {
                        // key(selection.key) ties each chip's composition to its item rather than
                        // its position. Selection is checked with ==, so EshopTabUiItem's equals
                        // decides which chip counts as selected.
                        EshopTabItem(
                            text = selection.text.asString(),
                            contentDescription = selection.contentDescription.asString(),
                            isSelected = { selectedSelection() == selection },
                            onClick = {
                                onSelectionClick(selection)
                            },
                            modifier = flowRowModifier
                        )
                    }
                }
            }
        }
    }
}
