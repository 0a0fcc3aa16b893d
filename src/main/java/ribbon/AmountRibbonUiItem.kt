package ribbon

import Za.StringResIds
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.theme.ThemeSpacing
import moneytransfer.offering.ui.MoneyTransferOfferingUiItem
import ui.ribbontile.RibbonTile

/** An amount the money transfer offers, with its ribbon tile. */
typealias AmountRibbonUiItem = MoneyTransferOfferingUiItem

/**
 * The amounts' tiles in wrapping rows; the chosen one is read as selected and takes no clicks. (The
 * top-up's `ui.topup.composable.AmountRibbonFlowRow` stays out: it reads the tile under other names.)
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AmountRibbonFlowRow(
    items: List<AmountRibbonUiItem>,
    maxItemsPerRow: Int,
    onItemClick: (AmountRibbonUiItem) -> Unit,
) {
    val selectedLabel = stringResource(StringResIds.amountSelectedDescription)
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.itemSpacing),
        maxItemsInEachRow = maxItemsPerRow,
    ) {
        items.forEach { item ->
            key(item.amount) {
                val selected = item.ribbon.isSelected.value
                RibbonTile(
                    colors = item.ribbon.background(),
                    modifier = Modifier.semantics(mergeDescendants = true) { if (selected) contentDescription = selectedLabel },
                    onClick = if (selected) null else { { onItemClick(item) } },
                ) {
                    Text(
                        text = item.ribbon.text.build(),
                        modifier = Modifier.padding(ThemeSpacing.itemSpacing),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}
