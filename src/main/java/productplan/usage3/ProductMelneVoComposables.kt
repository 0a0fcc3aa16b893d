/*
 * Reads everything from the pair's melneVo item and its optional addon, and draws each part only
 * when its field is non-null. The row keeps no state. Both taps leave through the callbacks, so
 * the caller decides what opening the policy or sharing data does.
 */
package productplan.usage3

import Za.Dimens
import Za.StringResIds
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import components.IconSizes
import net.landevan.meltalix.R

/**
 * One usage row of a plan (no file held it; the family plan's section calls it): the row's title with
 * its information icon, which opens the data policy ([onTeldeDexClick]), its progress in the row's
 * colour, its consumption text ([ProductMelneVoConsumptionText]), the add-on's beside it and its footer (the validity
 * line, [ProductMelneVoConsumptionFooter]). A family
 * plan's row (its type is the family usage type) offers sharing data, handing the row to
 * [onProductConsumptionButtonClick].
 */
@Composable
fun productMelneVo(
    modifier: Modifier,
    item: ProductPlanConsumptionUiItemPair,
    onProductConsumptionButtonClick: (ProductPlanConsumptionUiItemPair?) -> Unit,
    onTeldeDexClick: () -> Unit,
) {
    // Only the usage item is unpacked here; the add-on is read from the pair itself further down.
    val usage = item.melneVo
    Column(modifier) {
        // The title takes weight 1f, so it fills the width the icon leaves and the icon stays at
        // the row's end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = usage.title.build(),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium.copy(color = ColorPalette.colorSlot5),
            )
            // clip comes before clickable, so the ripple is circular. The padding comes after
            // clickable, so the touch target is the small icon plus its padding.
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = stringResource(R.string.product_plan_usage_info),
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onTeldeDexClick)
                    .padding(ThemeSpacing.spacing8)
                    .size(IconSizes.small),
            )
        }
        // No bar is drawn when progress is null. The value is clamped to 0..1, so 1.4 draws a full
        // bar and -0.2 an empty one. The bar's colour is the item's startTime Color.
        usage.progress?.let { progress ->
            LinearProgressIndicator(
                progress = { progress.coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().padding(vertical = ThemeSpacing.spacing8),
                color = usage.startTime,
            )
        }
        ProductMelneVoConsumptionText(Modifier.fillMaxWidth(), usage)
        // When an add-on is present, it uses the same text composable, stacked under the main
        // usage line.
        item.addon?.let { ProductMelneVoConsumptionText(Modifier.fillMaxWidth(), it) }
        usage.loyalty?.let { ProductMelneVoConsumptionFooter(it) }
        // A family row is recognised by comparing quantity, an Int, with the family usage type
        // constant. On a match, the share button hands back the whole pair, not only its usage
        // item.
        if (usage.quantity == Dimens.familyUsageType) {
            TextButton(onClick = { onProductConsumptionButtonClick(item) }, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(StringResIds.shareData))
            }
        }
    }
}
