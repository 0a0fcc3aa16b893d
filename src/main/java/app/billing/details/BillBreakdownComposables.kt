/*
 * Renders one service's bill as a Compose card. billBreakdownItem stacks the service header, a
 * divider, the collapsible breakdown, the total row and the show more button, in that order. The
 * expanded flag lives in billBreakdownItem as saveable state and is handed to the children as
 * lambdas. expandedDetails animates from that flag and showMoreButton picks its label from the
 * same value. A click flips the flag, and only clicks that expand are reported upward through
 * onShowMoreClick.
 */
package app.billing.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import app.R
import app.fetch.spaceOutDigits

import app.ui.components.IconSizes
import app.ui.components.linkText
import app.ui.components.textButton

import app.ui.theme.ThemeSpacing.cardElevation
import app.ui.theme.cardTopPadding
import app.ui.theme.ThemeSpacing.contentPadding
import app.ui.theme.ColorPalette.dividerColor
import app.ui.theme.iconTopPadding
import app.ui.theme.indentPadding
import app.ui.theme.ThemeSpacing.itemSpacing
import app.ui.theme.linkTopPadding
import app.ui.theme.noteTextColor
import app.ui.theme.showMoreTextColor

import billing.ui.AlriTiaUiItem
import billing.ui.titleRes
import billing.ui.ServiceBillUiItem
import billing.ui.model.BillStatus

/**
 * Draws the bold total row from totalAfterTax. It uses the status colours only when the bill needs
 * attention and the caller has asked to scroll to the total; otherwise it draws a plain row.
 */
@Composable
fun serviceTotalAmount(
    serviceBillUiItem: ServiceBillUiItem,
    scrollToTotalAmount: Boolean,
) {

    // Unpaid and overdue bills show their total in a highlighted row
    val shouldHighlightTitle by remember {
        // remember has no key, so the flag is computed from the billStatus seen on first
        // composition and kept across later recompositions of this call site.
        mutableStateOf(
            serviceBillUiItem.billStatus is BillStatus.UnpaidStatus ||
                    serviceBillUiItem.billStatus is BillStatus.OverdueStatus
        )
    }

    // Both conditions are required. For example, an overdue bill with scrollToTotalAmount false
    // falls through to the plain row below.
    if (shouldHighlightTitle && scrollToTotalAmount) {
        highlightedBillDetailsTitleWithAmount(
            modifier = Modifier
                .padding(top = itemSpacing),
            title = stringResource(R.string.bill_breakdown_total),
            amount = serviceBillUiItem.totalAfterTax,
            backgroundColor = serviceBillUiItem.billStatus.backgroundColor,
            textColor = serviceBillUiItem.billStatus.textColor,
            borderColor = serviceBillUiItem.billStatus.borderColor,
            amountFontWeight = FontWeight.Bold
        )
    } else {
        billDetailsTitleWithAmount(
            modifier = Modifier
                .padding(top = itemSpacing),
            title = stringResource(R.string.bill_breakdown_total),
            amount = serviceBillUiItem.totalAfterTax,
            amountFontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shows nothing unless the item's showMoreButton flag is set. isExpanded is a lambda, so the state
 * is read here, where the label depends on it.
 */
@Composable
fun showMoreButton(
    serviceBillUiItem: ServiceBillUiItem,
    onShowMoreClick: () -> Unit,
    isExpanded: () -> Boolean,
) {
    // Draws the divider only when totalAfterTax is not blank, so no divider sits above the button
    // when there is no total text.
    if (serviceBillUiItem.showMoreButton) {

        // Separate the button from the total only when a total is shown
        if (serviceBillUiItem.totalAfterTax.isNotBlank()) {
            Divider(
                modifier = Modifier.padding(vertical = itemSpacing),
                color = dividerColor
            )
        }

        // The label is "show more" while collapsed and "show less" while expanded. The click is
        // forwarded unchanged; the caller decides what toggling means.
        textButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(
                if (!isExpanded()) R.string.bill_breakdown_show_more else R.string.bill_breakdown_show_less
            ),
            style = MaterialTheme.typography.body1.copy(
                color = showMoreTextColor,
                lineHeight = 22.sp
            ),
            onClick = { onShowMoreClick() }
        )
    }
}

/**
 * Draws the header row: the service-type icon on the left and the name, plus an optional
 * description, on the right.
 */
@Composable
fun serviceDetails(serviceBillUiItem: ServiceBillUiItem) {
    Row {
        // The icon is decorative. Its semantics are cleared and it has no content description, so
        // screen readers skip it.
        Icon(
            modifier = Modifier
                .padding(top = iconTopPadding)
                .size(IconSizes.listItem)
                .clearAndSetSemantics { },
            painter = painterResource(serviceBillUiItem.serviceType.iconRes),
            contentDescription = null
        )
        // weight(1f) gives the text column all the width left after the icon, so long names wrap
        // instead of pushing the row wider.
        Column(
            modifier = Modifier
                .padding(start = contentPadding)
                .weight(1f)
        ) {
            Text(
                text = serviceBillUiItem.name,
                style = MaterialTheme.typography.h4,
            )
            if (serviceBillUiItem.description.isNotBlank()) {
                Text(
                    text = serviceBillUiItem.description,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            // Digits are read out one by one
                            contentDescription = serviceBillUiItem.description.spaceOutDigits()
                        },
                    style = MaterialTheme.typography.body1.copy(lineHeight = 22.sp)
                )
            }
        }
    }
}

/**
 * Holds the collapsible part of the card. In order, it shows indented subscription rows, an
 * optional extras section, an optional link, a divider, the before-VAT and VAT rows, and an
 * optional footnote.
 */
@Composable
fun expandedDetails(
    serviceBillUiItem: ServiceBillUiItem,
    isExpanded: () -> Boolean,
    onAlriTiaClick: (AlriTiaUiItem, productId: String) -> Unit,
) {
    // Opening uses a linear 200 ms expand. Closing uses a spring with damping ratio 1, which
    // settles without bouncing.
    AnimatedVisibility(
        visible = isExpanded(),
        enter = expandVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearEasing)
        ),
        exit = shrinkVertically(
            animationSpec = spring(dampingRatio = 1f, stiffness = 200f)
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(top = cardElevation)
        ) {
            // Each subscription bundle becomes one indented name/price row; an empty list draws
            // nothing here.
            serviceBillUiItem.subscriptions.forEach { subscriptionBundle ->
                billDetailsTitleWithAmount(
                    modifier = Modifier.padding(start = indentPadding, top = itemSpacing),
                    title = subscriptionBundle.name,
                    amount = subscriptionBundle.price,
                )
            }

            // The divider and bold "extras" heading appear only when there is at least one extra,
            // so an empty list leaves no orphan heading.
            if (serviceBillUiItem.extras.isNotEmpty()) {
                Divider(
                    modifier = Modifier.padding(
                        start = indentPadding,
                        top = contentPadding,
                        bottom = contentPadding
                    ),
                    color = dividerColor
                )
                Text(
                    modifier = Modifier.padding(start = indentPadding),
                    text = stringResource(R.string.bill_breakdown_extras),
                    style = MaterialTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                )
                serviceBillUiItem.extras.forEach { extra ->
                    billDetailsTitleWithAmount(
                        modifier = Modifier.padding(start = indentPadding, top = itemSpacing),
                        title = extra.name,
                        amount = extra.price,
                    )
                }
            }

            // The link appears only when alriTiaUiStatus is non-null. Its title comes from that
            // status, and a click passes the status together with the productId.
            if (serviceBillUiItem.alriTiaUiStatus != null) {
                linkText(
                    modifier = Modifier.padding(
                        start = indentPadding,
                        top = linkTopPadding,
                        bottom = iconTopPadding
                    ),
                    text = stringResource(serviceBillUiItem.alriTiaUiStatus.titleRes),
                    style = MaterialTheme.typography.button.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    ),
                    onClick = {
                        onAlriTiaClick(serviceBillUiItem.alriTiaUiStatus, serviceBillUiItem.productId)
                    },
                    uppercase = false
                )
            }

            // Separates the indented items from the totals, but only when at least one of
            // subscriptions, extras or alriTia is present. Otherwise the totals follow directly.
            if (serviceBillUiItem.subscriptions.isNotEmpty() || serviceBillUiItem.extras.isNotEmpty() || serviceBillUiItem.alriTia != null) {
                Divider(
                    modifier = Modifier.padding(
                        start = indentPadding,
                        top = contentPadding,
                        bottom = contentPadding
                    ),
                    color = dividerColor
                )
            }

            // The before-VAT and VAT rows carry no indent, so they line up with the total row
            // drawn below this section.
            billDetailsTitleWithAmount(
                title = stringResource(R.string.bill_breakdown_total_before_vat),
                amount = serviceBillUiItem.totalBeforeTax
            )
            billDetailsTitleWithAmount(
                title = stringResource(R.string.bill_breakdown_vat),
                amount = serviceBillUiItem.totalVat
            )

            // The footnote string is formatted by spreading its formatArgs array into
            // stringResource; a null footnote draws nothing.
            serviceBillUiItem.footnote?.let { footnote ->
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(footnote.resId, *footnote.formatArgs),
                    style = MaterialTheme.typography.body1.copy(color = noteTextColor)
                )
            }
        }
    }
}

/**
 * isExpanded only seeds the card's own expanded state; later toggles are kept locally.
 */
@Composable
fun billBreakdownItem(
    serviceBillUiItem: ServiceBillUiItem,
    scrollToTotalAmount: Boolean,
    isExpanded: Boolean = false,
    onShowMoreClick: () -> Unit,
    onAlriTiaClick: (AlriTiaUiItem, productId: String) -> Unit,
) {
    // Modifier order matters here. The first padding is the card's outer margin, so the shadow,
    // clip and background are drawn inside it. The last padding insets the content within the
    // background. mergeDescendants makes screen readers treat the whole card as one node.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = contentPadding,
                top = cardTopPadding,
                end = contentPadding,
                bottom = contentPadding
            )
            .shadow(
                elevation = cardElevation,
                shape = MaterialTheme.shapes.medium
            )
            .clip(RoundedCornerShape(cardTopPadding))
            .background(
                color = MaterialTheme.colors.background,
                shape = MaterialTheme.shapes.medium
            )
            .semantics(mergeDescendants = true) { }
            .padding(contentPadding)
    ) {
        // Keyed on isExpanded, the state resets whenever the caller passes a new value.
        // rememberSaveable also keeps it across configuration changes.
        val animate = rememberSaveable(isExpanded) { mutableStateOf(isExpanded) }

        serviceDetails(
            serviceBillUiItem = serviceBillUiItem
        )

        Divider(
            modifier = Modifier.padding(top = contentPadding),
            color = dividerColor
        )

        Column {
            // Passing a lambda rather than a Boolean defers the state read to the child that needs
            // it.
            expandedDetails(
                serviceBillUiItem = serviceBillUiItem,
                isExpanded = { animate.value },
                onAlriTiaClick = onAlriTiaClick
            )

            serviceTotalAmount(
                serviceBillUiItem = serviceBillUiItem,
                scrollToTotalAmount = scrollToTotalAmount
            )

            // The flip happens before the check. For example, from collapsed a click sets the
            // state to true and calls onShowMoreClick; the next click sets it to false and calls
            // nothing.
            showMoreButton(
                serviceBillUiItem = serviceBillUiItem,
                onShowMoreClick = {
                    animate.value = animate.value.not()
                    if (animate.value) {
                        onShowMoreClick()
                    }
                },
                isExpanded = { animate.value }
            )
        }
    }
}
