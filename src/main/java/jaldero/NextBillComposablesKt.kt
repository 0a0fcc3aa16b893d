/*
 * Renders the "next payment" part of a billing screen: a header row with a fixed label and a
 * caller-given title, then a card built from an AggregateNextBillUiItem. The card shows the item's
 * title and period, a signed euro amount, an optional charges header, one line per charge drawn by
 * ChargeItem, and the bill products. The card keeps no state of its own: each click goes back to
 * the caller through the lambdas passed to NextBillBodyContent. Screen reader text for the amount
 * and the products is built here and replaces what those children would announce.
 */
package jaldero

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.R
import bill.history.AggregateNextBillUiItem
import billing.ui.model.AmountItem
import billing.composables.BillProducts as billProducts
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.composable.advancedShadowWithDefaults
import ui.composable.clickableIconWithDefaults
import util.buildAmountContentDescription
import util.formatCurrency

/**
 * Both texts have weight 1, so the label and the title each take half the row. A long title wraps
 * inside its right-aligned half instead of squeezing the label.
 */
@Composable
fun NextBillHeaderContent(
    title: String = ""
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.colorSlot1)
            .padding(
                start = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing8
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.next_payment),
            modifier = Modifier
                .weight(1F),
            style = MaterialTheme.typography.h6.copy(lineHeight = 30.sp)
        )
        Text(
            text = title,
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth(),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body1.copy(
                color = ColorPalette.colorSlot18,
                lineHeight = 22.sp
            )
        )
    }
}

/**
 * Draws the whole bill card from billUiItem. A tap anywhere on the card reports the item through
 * onNextBillClick. The two info icons report through onNegativeClick and onChargeInfoClick.
 */
@Composable
fun NextBillBodyContent(
    billUiItem: AggregateNextBillUiItem,
    onNextBillClick: (AggregateNextBillUiItem) -> Unit,
    onNegativeClick: () -> Unit,
    onChargeInfoClick: () -> Unit
) {
    // Captured during composition because the semantics lambda for the products runs outside
    // composable scope. That lambda cannot call stringResource, so it resolves names through
    // context.getString.
    val context = LocalContext.current
    // Modifier order matters here. The first padding is the margin outside the card. Clip, shadow
    // and background then shape the card, and clickable comes after them so the ripple stays
    // inside the rounded shape. The final padding is the inner spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing8,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing16
            )
            .clip(RoundedCornerShape(ThemeSpacing.spacing8))
            .advancedShadowWithDefaults()
            .background(MaterialTheme.colors.background)
            .clickable { onNextBillClick(billUiItem) }
            .padding(vertical = ThemeSpacing.spacing16)
    ) {
        Text(
            modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16),
            text = billUiItem.title,
            style = MaterialTheme.typography.body1.copy(
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp
            )
        )
        Text(
            modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16),
            text = billUiItem.period,
            style = MaterialTheme.typography.h5.copy(
                fontSize = 22.sp,
                lineHeight = 30.sp
            )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeSpacing.spacing16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Builds the amount as two styled spans joined by a plain space: the sign and euro
            // symbol at 28sp, then the number at 40sp. For an amount of -12.5, the small span is
            // "-€" and the large span is whatever formatCurrency returns for -12.5.
            val euroText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    // The test is strictly below zero, so an amount of 0.0 gets no minus sign. The
                    // same test at the info icon below decides whether that icon appears.
                    if (billUiItem.amount < 0.0) {
                        append("-")
                    }
                    append("€")
                }

                append(" ")

                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(billUiItem.amount.formatCurrency())
                }
            }
            // Screen readers get the whole amount as a single description
            val amountDescription = buildAmountContentDescription(
                euroText.text,
                stringResource(id = R.string.amount_description)
            )
            // clearAndSetSemantics drops the semantics the styled text would expose. A screen
            // reader then reads only amountDescription for the amount.
            Text(
                text = euroText,
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics {
                        contentDescription = amountDescription
                    }
            )
            // The info icon appears only for negative amounts. It handles its own tap and sends it
            // to onNegativeClick, so that tap is not reported through onNextBillClick.
            if (billUiItem.amount < 0.0) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = stringResource(id = R.string.bill_negative),
                    modifier = Modifier
                        .padding(start = ThemeSpacing.spacing8)
                        .clickableIconWithDefaults(onClick = { onNegativeClick() }),
                    tint = ColorPalette.iconTint
                )
            }
        }
        // Separates the amount block from the charges and products that follow.
        Divider(
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing12),
            color = ColorPalette.colorSlot6
        )
        // Only the expenses flag controls this header row. It can appear even when charges is
        // empty, and it can be missing while charge lines are still drawn.
        if (billUiItem.expenses) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ThemeSpacing.spacing16,
                        top = ThemeSpacing.spacing16,
                        end = ThemeSpacing.spacing16
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = ThemeSpacing.spacing8),
                    text = stringResource(id = R.string.charges),
                    style = MaterialTheme.typography.body1.copy(
                        color = ColorPalette.colorSlot5,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 22.sp
                    )
                )
                // Tapping this icon calls onChargeInfoClick. The icon has its own description for
                // screen readers.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = stringResource(id = R.string.charges_information),
                    modifier = Modifier.clickableIconWithDefaults(onClick = { onChargeInfoClick() }),
                    tint = ColorPalette.iconTint
                )
            }
        }
        // The spacer is added only when the list has entries. The loop then keeps only AmountItem
        // entries and skips any other type, so a list with no AmountItem shows just the spacer.
        // ChargeItem itself draws nothing for a blank amount.
        if (billUiItem.charges.isNotEmpty()) {
            Spacer(modifier = Modifier.height(ThemeSpacing.spacing4))
            // Each charge's title is a string resource id, resolved here in composable scope. Its
            // fontWeight goes through unchanged, so each line can set its own emphasis.
            for (charge in billUiItem.charges.filterIsInstance<AmountItem>()) {
                ChargeItem(
                    title = stringResource(id = charge.titleRes),
                    amount = charge.amount,
                    fontWeight = charge.fontWeight
                )
            }
        }

        Text(
            modifier = Modifier
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16
                ),
            text = stringResource(id = R.string.bill_products_title),
            style = MaterialTheme.typography.body1.copy(
                color = ColorPalette.colorSlot5,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp
            )
        )

        // The products composable gets the same deviceTypes list that the semantics lambda turns
        // into its spoken description.
        billProducts(
            modifier = Modifier
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16
                )
                .clearAndSetSemantics {
                    // The description is built by string concatenation: each device type's name is
                    // followed by one space. Two types therefore give "first second " with a
                    // trailing space.
                    var description = ""
                    for (deviceType in billUiItem.deviceTypes) {
                        description = description + context.getString(deviceType.nameRes) + " "
                    }
                    // Because clearAndSetSemantics is used, this joined text replaces whatever the
                    // products composable would announce by itself.
                    contentDescription = description
                },
            products = billUiItem.deviceTypes
        )
    }

}

/**
 * Draws one charge line, with the title taking 60% of the row and the amount taking 40%,
 * right-aligned. The fontWeight applies to both texts and defaults to Bold.
 */
@Composable
fun ChargeItem(
    title: String,
    amount: String,
    fontWeight: FontWeight = FontWeight.Bold
) {
    // A blank amount, whether empty or only whitespace, returns before any layout. The charge then
    // takes no space at all, not even its top padding.
    if (amount.isBlank()) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing12,
                end = ThemeSpacing.spacing16
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier
                .weight(.6f)
                .padding(end = ThemeSpacing.spacing8),
            text = title,
            style = MaterialTheme.typography.body1.copy(
                color = ColorPalette.colorSlot5,
                fontWeight = fontWeight,
                lineHeight = 22.sp
            )
        )
        Text(
            modifier = Modifier
                .weight(.4f),
            text = amount,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body1.copy(
                color = ColorPalette.colorSlot5,
                fontWeight = fontWeight,
                lineHeight = 22.sp
            )
        )
    }
}
