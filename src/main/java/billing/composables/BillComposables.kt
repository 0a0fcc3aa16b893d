/*
 * Compose UI pieces for the billing screens: a tappable bill-history card, the row of product
 * icons it embeds, a sticky section header, a bill details header and a two-button dialog footer.
 * BillHistoryItem reads an AggregateIssuedBillUiItem, formats its amount and status texts from
 * string resources, and reports taps through its two callbacks rather than handling them itself.
 * In several places the visible text is hidden from accessibility services and a combined or
 * rewritten description is supplied instead. None of the functions keep state of their own.
 */
package billing.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.R
import app.fetch.formatSignedEuro
import app.fetch.quantityString
import app.fetch.replaceDashes
import app.ui.buttons.IconSizes
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.composable.advancedShadowWithDefaults
import app.ui.composable.customClickable
import billing.ui.model.TextUiItem
import app.ui.theme.detailsHeaderBackground
import app.ui.theme.ColorPalette.dividerColor
import app.ui.theme.ThemeSpacing.headerBottomPadding
import app.ui.theme.iconSpacing
import app.ui.theme.ColorPalette.iconTint
import app.ui.theme.ColorPalette.secondaryTextColor
import app.ui.theme.smallSpacing
import app.ui.theme.ThemeSpacing.spacing12
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing8
import app.ui.theme.stickyHeaderBackground
import bill.history.AggregateIssuedBillUiItem
import billing.ui.model.DeviceTypeUi
import app.ui.theme.a
import app.ui.theme.e
import app.ui.theme.f
import app.ui.theme.g
import app.ui.theme.n

/**
 * Card for one issued bill. Tapping the card passes the item to onIssuedBillClick, while the
 * optional info icon calls onRenteRixClick.
 */
@Composable
fun BillHistoryItem(
    issuedBillUiItem: AggregateIssuedBillUiItem,
    onIssuedBillClick: (AggregateIssuedBillUiItem) -> Unit,
    onRenteRixClick: () -> Unit
) {
    // Captured here because the products description at the bottom is built inside a semantics
    // lambda, which is not composable and so cannot call stringResource.
    val context = LocalContext.current
    // Spoken form of the amount: the formatted euro value is passed through replaceDashes with the
    // amount_dash_replacement string. The visible amount text below keeps the plain formatted
    // value.
    val amountDescription = replaceDashes(
        formatSignedEuro(issuedBillUiItem.amount),
        stringResource(R.string.amount_dash_replacement)
    )
    // Modifier order matters here. The first padding is the margin outside the card, and clip and
    // background shape the card. clickable comes after them so the ripple stays inside the rounded
    // corners. The last padding is the inner spacing, which is still part of the tappable area.
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            start = spacing16, top = smallSpacing, end = spacing16, bottom = spacing16
        ).clip(RoundedCornerShape(smallSpacing)).advancedShadowWithDefaults()
            .background(MaterialTheme.colors.n()).clickable {
                onIssuedBillClick(
                    issuedBillUiItem
                )
            }.padding(spacing16), verticalArrangement = Arrangement.Top,

        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the year is shown, but the description reads the month and then the year,
            // separated by a space. The month text further down clears its own semantics so it is
            // not announced twice.
            Text(
                text = issuedBillUiItem.year,
                modifier = Modifier.weight(0.5F).padding(end = spacing16).clearAndSetSemantics {
                    contentDescription = "${issuedBillUiItem.month} ${issuedBillUiItem.year}"
                },
                style = MaterialTheme.typography.a().copy(fontWeight = FontWeight.Black)
            )
            // Both halves of the top row take equal weight, so the status pill and icon share the
            // right half of the card.
            Row(
                Modifier.weight(0.5F),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The info icon is shown only for items flagged as having unbilled info; tapping
                // it calls onRenteRixClick instead of opening the bill.
                if (issuedBillUiItem.isShowRenteRixIcon) {
                    Image(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = stringResource(R.string.unbilled_info),
                        modifier = Modifier.padding(end = iconSpacing).customClickable { onRenteRixClick() }
                    )
                }
                // weight with fill = false lets the pill shrink to its text but never grow past
                // the remaining space. clip comes before background so the colour is rounded, and
                // padding after background keeps the horizontal spacing inside the coloured area.
                Text(
                    stringResource(issuedBillUiItem.billStatus.textRes),
                    modifier = Modifier.weight(1F, fill = false).wrapContentWidth(Alignment.End)
                        .clip(CircleShape).background(issuedBillUiItem.billStatus.backgroundColor)
                        .padding(horizontal = spacing12),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.a().copy(
                        color = issuedBillUiItem.billStatus.textColor,
                        fontSize = 12.sp,
                        lineHeight = 18.sp
                    )
                )
            }
        }
        // Keeps the same vertical gap when the info icon is not shown
        if (!issuedBillUiItem.isShowRenteRixIcon) {
            Spacer(Modifier.height(spacing12))
        }
        // Month and amount split the width 0.6 to 0.4, with the amount aligned to the end.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                issuedBillUiItem.month,
                modifier = Modifier.weight(0.6F).padding(end = smallSpacing).clearAndSetSemantics { },
                style = MaterialTheme.typography.g().copy(fontSize = 22.sp, lineHeight = 30.sp)
            )
            Text(
                formatSignedEuro(issuedBillUiItem.amount),
                modifier = Modifier.weight(0.4F).padding(start = smallSpacing).clearAndSetSemantics {
                    contentDescription = amountDescription
                },
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.g().copy(fontSize = 26.sp, lineHeight = 36.sp)
            )
        }
        // Optional status line. The weighted Spacer pushes the text to the right edge, and the
        // format arguments are spread into stringResource.
        issuedBillUiItem.statusMessageUiStatus?.let {
            Row {
                Spacer(Modifier.weight(1F))
                Text(
                    stringResource(it.resId, *it.formatArgs),
                    modifier = Modifier.wrapContentWidth(),
                    style = MaterialTheme.typography.a().copy(
                        color = secondaryTextColor,
                        textAlign = TextAlign.End
                    )
                )
            }
        }
        issuedBillUiItem.latestBillDueDate?.let { dueDate ->
            Row {
                // With a plurals resource, the count string is parsed and passed twice to
                // quantityString. A count that is not an integer falls back to 1, so "3" gives 3
                // and "abc" gives 1. Without a plurals resource, the text comes from resId and
                // formatArgs.
                val dueDateText = dueDate.pluralsRes?.let { pluralsRes ->
                    quantityString(
                        LocalContext.current.resources,
                        pluralsRes,
                        dueDate.count.toIntOrNull() ?: 1,
                        dueDate.count.toIntOrNull() ?: 1
                    )
                } ?: stringResource(dueDate.resId, *dueDate.formatArgs)
                Spacer(Modifier.weight(1F))
                // Coloured with the status's infoTextColor, unlike the status line above, which
                // uses secondaryTextColor.
                Text(
                    dueDateText,
                    modifier = Modifier.wrapContentWidth(),
                    style = MaterialTheme.typography.a().copy(
                        color = issuedBillUiItem.billStatus.infoTextColor,
                        textAlign = TextAlign.End
                    )
                )
            }
        }
        Divider(
            modifier = Modifier.padding(top = spacing16, bottom = spacing16),
            color = dividerColor
        )
        // The icons are hidden from accessibility and replaced by one phrase: the products label
        // followed by each device title, joined with spaces.
        BillProducts(
            Modifier.clearAndSetSemantics {
                contentDescription = context.getString(R.string.products_label) + " " +
                    issuedBillUiItem.deviceType.joinToString(" ") { context.getString(it.titleRes) }
            },
            issuedBillUiItem.deviceType
        )
    }
}

/**
 * Scrollable row of product icons followed by a fixed trailing icon.
 */
@Composable
fun BillProducts(modifier: Modifier = Modifier, products: List<DeviceTypeUi>) {
    Row(
        modifier = modifier,
    ) {
        // Disables the overscroll effect of the products row
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            // weight(1F) lets the list take all the width the trailing icon does not use, so that
            // icon stays visible when there are many products.
            LazyRow(
                modifier = Modifier.weight(1F),
            ) {
                // Keys are positions, so an item's identity follows its index rather than the
                // product. Duplicate products in the list therefore do not clash.
                items(
                    count = products.size,
                    key = { index -> index }) { index ->
                    val product = products[index]
                    Icon(
                        painter = painterResource(product.iconRes),
                        contentDescription = stringResource(product.titleRes),
                        modifier = Modifier.padding(end = smallSpacing).size(IconSizes.standard)
                    )
                }
            }
        }
        // Decorative: it has no description and its semantics are cleared, so accessibility
        // announces only the product icons.
        Icon(
            painter = painterResource(R.drawable.ic_products_more),
            contentDescription = null,
            modifier = Modifier.padding(start = smallSpacing).size(IconSizes.standard).clearAndSetSemantics { },
            tint = iconTint
        )
    }
}

/**
 * Full-width title strip for list section headers. Background is applied before padding so the
 * colour also fills the padded area. There is no end padding.
 */
@Composable
fun BillBasicStickyHeader(title: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().background(stickyHeaderBackground)
                .padding(start = spacing16, top = spacing16, bottom = smallSpacing),
            style = MaterialTheme.typography.f().copy(lineHeight = 30.sp)
        )
    }
}

/**
 * The default modifier carries the background and padding, so a caller that passes its own
 * modifier replaces all of them.
 */
@Composable
fun BillDetailsHeader(
    modifier: Modifier = Modifier.fillMaxWidth().background(detailsHeaderBackground)
        .padding(start = spacing16, end = spacing16, bottom = headerBottomPadding),
    title: String,
    amount: String,
    amountLabel: String,
    subTitle: String? = null,
    deviceType: TextUiItem? = null,
) {
    // Merging descendant semantics and making the column focusable lets accessibility services
    // treat the whole header as one focus stop.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { }.focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(title, style = MaterialTheme.typography.g())
        // The amount is bold at 22sp, with the separating space inside that span, and the label
        // follows at 16sp. For amount "12,50 €" and label "total", the plain text is "12,50 €
        // total".
        val amountText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colors.e(),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Black
                )
            ) {
                append(amount)
                append(" ")
            }
            withStyle(SpanStyle(color = MaterialTheme.colors.e(), fontSize = 16.sp)) {
                append(amountLabel)
            }
        }
        // Built from the plain text of the annotated string, so the styles are dropped and only
        // the amount, the space and the label go through replaceDashes.
        val amountDescription = replaceDashes(
            amountText.text, stringResource(R.string.amount_dash_replacement)
        )
        Text(
            amountText,
            modifier = Modifier.clearAndSetSemantics { contentDescription = amountDescription }
        )
        // subTitle is inserted into the bill_subtitle_format string rather than shown raw.
        if (subTitle != null) {
            Text(
                stringResource(R.string.bill_subtitle_format, subTitle),
                style = MaterialTheme.typography.a().copy(color = secondaryTextColor)
            )
        }

        // Shown only when a device type text is given. Its arguments are spread into
        // stringResource.
        deviceType?.let {
            Text(
                stringResource(deviceType.resId, *deviceType.formatArgs),
                style = MaterialTheme.typography.a().copy(color = secondaryTextColor)
            )
        }
    }
}

/**
 * Primary button and outlined button for dialogs. The accessibility labels default to the visible
 * labels. Both buttons are emitted directly, so the caller's layout decides how they stack.
 */
@Composable
fun BillDialogFooter(
    @StringRes primaryLabelRes: Int,
    @StringRes secondaryLabelRes: Int,
    @StringRes primaryA11yLabelRes: Int = primaryLabelRes,
    @StringRes secondaryA11yLabelRes: Int = secondaryLabelRes,
    enabled: Boolean = true,
    onTopButtonClick: () -> Unit,
    onBottomButtonClick: () -> Unit,
) {
    val primaryA11yLabel = stringResource(primaryA11yLabelRes)
    // enabled is passed only to this primary button. The outlined button below gets no enabled
    // argument.
    button(
        text = stringResource(primaryLabelRes),
        modifier = Modifier.fillMaxWidth().padding(top = spacing8, bottom = spacing16),
        enabled = enabled,
        contentDescription = primaryA11yLabel,
        onClick = onTopButtonClick,
    )
    val secondaryA11yLabel = stringResource(secondaryA11yLabelRes)
    outlinedButton(
        text = stringResource(secondaryLabelRes),
        onClick = onBottomButtonClick,
        modifier = Modifier.fillMaxWidth().padding(bottom = spacing12),
        contentDescription = secondaryA11yLabel
    )
}
