/*
 * Lays out top-up amounts as tiles wrapped into rows of at most maxItemsPerRow, marked as one
 * selectable group for accessibility. Each tile takes its background, width and text from its
 * AmountRibbonTile and passes taps to onAmountClick. The caller decides which tile is selected
 * through isSelected, and a selected tile gets a spoken state description instead of a click
 * handler.
 */
package ui.topup.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.semantics
import Za.StringResIds
import app.ui.ribbon.AmountRibbonTile
import app.ui.theme.ThemeSpacing
import ui.compose.layout.FlowRow
import androidx.compose.foundation.selection.selectableGroup
import ui.ribbontile.RibbonTile

@Composable
fun AmountRibbonFlowRow(
    amountsList: List<AmountRibbonTile>,
    maxItemsPerRow: Int,
    onAmountClick: (AmountRibbonTile) -> Unit,
) {
    // The item count is handed over as a lambda over the list size, and the modifier the content
    // lambda receives is applied to every tile.
    FlowRow(
        totalItems = { countAmounts(amountsList) },
        maxItemsInEachRow = maxItemsPerRow,
        modifier = Modifier.selectableGroup(),
        horizontalArrangementSpacing = ThemeSpacing.itemSpacing,
        verticalArrangementSpacing = ThemeSpacing.itemSpacing,

    ) {
        amountRibbonItems(amountsList, onAmountClick, it)
    }
}

private fun countAmounts(list: List<AmountRibbonTile>): Int = list.size


@Composable
private fun amountRibbonItems(
    list: List<AmountRibbonTile>,
    onAmountClick: (AmountRibbonTile) -> Unit,
    modifier: Modifier
) {
    list.forEach { amount ->
        key(amount.id) {
            val label = stringResource(StringResIds.amountSelectedDescription)
            RibbonTile(
                background = amount.background,
                modifier = modifier.applyAmountSemantics(amount, label),
                width = { amountWidth(amount) },
                // The selected amount is not clickable
                onClick = if (amount.isSelected.value) null else {
                    { onAmountClick(amount) }
                },
                text = { amountRibbonText(amount) },
            )
        }
    }
}

/**
 * Merging descendants makes the tile and its text one accessibility node, and unselected tiles get
 * no state description at all.
 */
private fun Modifier.applyAmountSemantics(amount: AmountRibbonTile, label: String): Modifier =
    this.semantics(mergeDescendants = true) {
        if (amount.isSelected.value) {
            stateDescription = label
        }
    }

private fun amountWidth(amount: AmountRibbonTile) = amount.width

@Composable
private fun amountRibbonText(amount: AmountRibbonTile) =
    Text(
        text = amount.text(),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ThemeSpacing.itemSpacing),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.primary
        )
    )
