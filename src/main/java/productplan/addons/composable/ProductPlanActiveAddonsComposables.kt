/*
 * Builds the active add-ons section of a lazy list. A header item always comes first, followed
 * either by one clickable row per add-on or by a single centered empty-state card. addActiveAddons
 * is called inside a lazy list builder and takes its header and empty rows from
 * ComposableSingletons. It reports each row click through the caller's callback as that add-on's
 * id and name.
 */
package productplan.addons.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import designsystem.colorSlot2
import designsystem.cornerRadius
import designsystem.spacing16
import designsystem.spacing32
import designsystem.spacing4
import designsystem.spacing8
import productdetails.addons.composable.ProductAddonItem
import app.billing5.ProductAddonUiItem
import Za.StringResIds

@Composable
fun PlanActiveAddonEmptyItem() {
    // Modifier order matters here: the first padding insets the card from the list edges before
    // the shadow and background are drawn. The last padding, applied after them, spaces the text 8
    // horizontally and 32 vertically inside the card.
    Text(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacing16, vertical = spacing8)
        .shadow(
            elevation = spacing4,
            shape = MaterialTheme.shapes.small,
        )
        .background(
            color = MaterialTheme.colorScheme.background,
            shape = RoundedCornerShape(cornerRadius),
        )
        .padding(horizontal = spacing8, vertical = spacing32),
        text = stringResource(StringResIds.noActiveAddons),
        style = MaterialTheme.typography.labelLarge.copy(
            color = colorSlot2,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
        ),
    )
}

internal fun LazyListScope.addActiveAddons(
    activeAddonsItems: List<ProductAddonUiItem>?,
    onAddonItemClick: (id: String, name: String) -> Unit,
) {
    item(content = ComposableSingletons.activeAddonLambda)
    // Null and an empty list are handled the same way: both give the header plus exactly one
    // empty-state item, so the section never shows only a header.
    if (!activeAddonsItems.isNullOrEmpty()) {
        // Price text is resolved only when priceType, its price and that price's textResId are all
        // non-null; otherwise priceText is null. formatArgs is spread into stringResource as the
        // format arguments.
        items(activeAddonsItems) { activeAddon ->
            ProductAddonItem(
                modifier = Modifier
                    .padding(
                        horizontal = spacing16,
                        vertical = spacing8,
                    ),
                iconUrl = activeAddon.iconUrl,
                name = activeAddon.name,
                priceText = activeAddon.priceType?.price?.let { price ->
                    price.textResId?.let { textResId ->
                        stringResource(textResId, *price.formatArgs)
                    }
                },
                onClick = {
                    onAddonItemClick(activeAddon.id, activeAddon.name)
                },
            )
        }
    } else {
        item(content = ComposableSingletons.emptyItemLambda)
    }
}
