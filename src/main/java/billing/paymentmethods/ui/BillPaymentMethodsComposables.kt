/*
 * Renders a bottom sheet listing bill payment methods from a view model's live list of ProductInfo
 * entries. BillPaymentMethodsScreen observes the LiveData and passes the list and the view model's
 * close request to BillPaymentMethodsContent, which stacks a header, a subtitle and a lazy list.
 * BillPaymentMethodsItem draws each entry and picks its layout by subtype: a bordered card with an
 * optional icon, or a plain bold text line. The header's close action and the button at the end of
 * the list both call the same callback.
 */
package billing.paymentmethods.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.buttons.SpacingTokens
import app.ui.buttons.button
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import ui.composable.removeSymmetricPadding
import dialogs.DialogHeader
import net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsViewModel
import net.landevan.meltalix.ui.composable.noRippleClickable
import app.products.info.ProductInfo
import app.products.info.ProductInfo.FullProductInfo
import app.products.info.ProductInfo.ProductCount
import app.products.info.ProductInfo.ProductSummary
import Za.StringResIds
import app.ui.theme.ColorPalette
import theme.buttonTopPadding
import theme.cardBorderWidth
import theme.sheetBottomPadding
import app.ui.theme.ThemeSpacing.spacing12
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing4
import app.ui.theme.ThemeSpacing.spacing6
import app.ui.theme.ThemeSpacing.spacing8

@Composable
fun BillPaymentMethodsScreen(viewModel: BillPaymentMethodsViewModel) {

    // Until the LiveData emits, the list is empty, so the sheet shows only the header, the
    // subtitle and the close button.
    val methodItems by viewModel.methodItemsLive.observeAsState(emptyList())

    BillPaymentMethodsContent(
        methodItems = methodItems,
        onCloseClick = viewModel::requestClose
    )
}


@Composable
private fun BillPaymentMethodCardItem(
    cardDescription: String,
    iconUrl: String? = null
) {
    // Modifier order matters here. The border is drawn at the outer bounds, and the padding then
    // insets everything after it. So the clipped surface background fills only the area inside the
    // padding, not the band next to the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = cardBorderWidth,
                color = MaterialTheme.colors.onSurface,
                shape = MaterialTheme.shapes.medium
            )
            .padding(horizontal = spacing16, vertical = spacing12)
            .clip(MaterialTheme.shapes.medium)
            .background(color = MaterialTheme.colors.surface),
        horizontalArrangement = Arrangement.spacedBy(spacing6),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = cardDescription,
            modifier = Modifier.weight(1 / 1f),
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface
            )
        )

        // A null URL draws no image at all, rather than leaving an empty slot.
        iconUrl?.let {
            val iconSize = SpacingTokens.spacing24
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(iconUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .clearAndSetSemantics { },
            )

        }
    }

}


@Composable
private fun BillPaymentMethodsContent(
    methodItems: List<ProductInfo>,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.background,
                RoundedCornerShape(topStart = spacing8, topEnd = spacing8)
            )
            .padding(start = spacing16, end = spacing16, bottom = sheetBottomPadding)
            // Consumes taps on the sheet without a ripple
            .noRippleClickable { }
    ) {

        DialogHeader(
            title = stringResource(StringResIds.bill_payment_methods_title),
            modifier = Modifier
                .removeSymmetricPadding(spacing16),
            onCloseClick = onCloseClick
        )
        // The body emits its subtitle and list directly into this Column, so they stack below the
        // header.
        BillPaymentMethodsBody(methodItems, onCloseClick)
    }

}

@Composable
private fun BillPaymentMethodsBody(
    methodItems: List<ProductInfo>,
    onCloseClick: () -> Unit
) {

    Text(
        text = stringResource(StringResIds.bill_payment_methods_subtitle),
        modifier = Modifier.padding(top = spacing12),
        style = MaterialTheme.typography.subtitle1.copy(
            color = MaterialTheme.colors.onSurface
        )
    )

    BillPaymentMethodsItems(
        methodItems = methodItems, onCloseClick
    )
}

@Composable
private fun BillPaymentMethodsItems(
    methodItems: List<ProductInfo>,
    onCloseClick: () -> Unit
) {
    LazyColumn {
        // With no key, items are identified by position, so any state inside an item follows its
        // index rather than the entry.
        items((methodItems), key = null) { item ->
            BillPaymentMethodsItem((item))
        }
        // The close button is the last lazy item, so it scrolls with the list and appears only
        // after all entries.
        item {

            button(
                text = stringResource(StringResIds.bill_payment_methods_close),
                onClick = onCloseClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = buttonTopPadding, bottom = spacing16)
            )
        }
    }
}

@Composable
private fun BillPaymentMethodsItem(item: ProductInfo) {

    Text(
        text = item.productName,
        modifier = Modifier.padding(vertical = spacing8),
        style = MaterialTheme.typography.h6.copy(
            color = ColorPalette.colorSlot2,
            lineHeight = 16.sp
        ),
    )

    // Only ProductSummary entries get the extra bold note above their card; the safe cast yields
    // null for every other subtype.
    val itemDescription = (item as? ProductSummary)
    itemDescription?.let {
        Text(
            text = stringResource(StringResIds.bill_payment_methods_summary_note),
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                lineHeight = 15.sp
            ),
            modifier = Modifier.padding(bottom = spacing4)
        )
    }

    // FullProductInfo and ProductSummary share the card, which uses description as its text and
    // note as the icon URL. ProductCount instead resolves count as a string resource id and shows
    // it as bold text without a card.
    when (item) {
        is FullProductInfo,
        is ProductSummary -> BillPaymentMethodCardItem(
            cardDescription = item.description,
            iconUrl = item.note
        )

        is ProductCount ->
            BillPaymentMethodsNAItem(stringResource(item.count))
    }

    // Every entry ends with a divider, including the last one before the close button.
    Divider(
        modifier = Modifier.padding(top = spacing16),
        color = ColorPalette.colorSlot6
    )
}

@Composable
private fun BillPaymentMethodsNAItem(description: String) {
    // Uses the same caption style as the summary note, so both bold lines look alike.
    Text(
        text = description,
        style = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Bold,
            lineHeight = 15.sp
        ),
    )
}
