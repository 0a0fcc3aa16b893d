/*
 * Renders a bill-details card from one AggregateBillDetailsUiItem. BillDetailsMain draws the
 * raised, rounded card and stacks header, body and footer inside it, passing the same item and the
 * caller's click lambdas down to each. The header shows either a due-days text or a coloured
 * status badge beside a "more" link. The body shows the bill number and month and an optional
 * invoicing row, and the footer shows pay and share buttons unless the status is DueDateStatus.
 * Nothing here uses remember, so every branch reads fields of the item passed in, and recomposing
 * with a new item is how the card changes.
 */
package app.billing.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.SpacingTokens
import buttons.button
import buttons.outlinedButton
import formatting.quantityString
import app.fetch.spaceOutDigits
import billing.ui.AggregateBillDetailsUiItem
import billing.ui.InvoicingUiItem
import Za.Dimens
import Za.StringResIds
import billing.ui.model.BillStatus
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Bottom section of the card: a divider, an optional pay button and an optional download/share
 * button, with each click routed to the caller.
 */
@Composable
fun BillDetailsFooter(
    billDetailUi: AggregateBillDetailsUiItem,
    onPayBillNowClick: (AggregateBillDetailsUiItem) -> Unit,
    onZenveZaBillClick: () -> Unit
) {
    // With DueDateStatus the whole footer is skipped: the divider and both buttons are gated
    // together by this single check.
    if (billDetailUi.billStatus != BillStatus.DueDateStatus) {
        Divider(
            modifier = Modifier.padding(bottom = ThemeSpacing.spacing16),
            color = ColorPalette.colorSlot6
        )

        // The pay button exists only when payBillButtonStatus is non-null, and its label, enabled
        // flag and container colour all come from that status object. The click hands the whole
        // item back, so the caller learns which bill was tapped without keeping its own reference.
        billDetailUi.payBillButtonStatus?.let {
            button(
                text = stringResource(it.textRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ThemeSpacing.spacing16),
                enabled = it.isEnabled(),
                containerColor = it.color,
                onClick = { onPayBillNowClick.invoke(billDetailUi) }
            )
        }

        // This flag is only consulted inside the status check above, so under DueDateStatus it has
        // no effect even when true.
        if (billDetailUi.showDownloadAndShareButton) {
            outlinedButton(
                text = stringResource(StringResIds.zenveZaBill),
                onClick = { onZenveZaBillClick.invoke() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Top section of the card: a row of two titles above a row that holds either the due text or the
 * status badge on the start side and the "more" link on the end side.
 */
@Composable
fun BillDetailsHeader(
    aggregateBillDetailsUiItem: AggregateBillDetailsUiItem,
    onMoreClick: () -> Unit
) {
    // As a traversal group, the column's children are ordered by traversalIndex among themselves.
    // Start-side items keep the default index 0 and end-side items are set to 1, so a screen
    // reader goes down the start column first: start title, status or due text, end title, then
    // the more link.
    Column(
        modifier = Modifier
            .semantics {
                isTraversalGroup = true
            }
    ) {
        // Every cell in both rows has weight 1f, so each side takes half the width and the values
        // line up under their titles.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(StringResIds.headerStartTitle),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ThemeSpacing.spacing20),
                style = MaterialTheme.typography.body1.copy(
                    color = ColorPalette.colorSlot2,
                    lineHeight = 22.sp
                ),
            )
            // Index 1 places this title after the start-side status or due text in the reading
            // order.
            Text(
                text = stringResource(StringResIds.headerEndTitle),
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        traversalIndex = 1f
                    },
                style = MaterialTheme.typography.body1.copy(
                    color = ColorPalette.colorSlot2,
                    lineHeight = 22.sp
                ),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.spacing20),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The due-date status replaces the badge with bold text coloured by the status; every
            // other status shows the rounded label badge.
            if (aggregateBillDetailsUiItem.billStatus == BillStatus.DueDateStatus) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .semantics {
                            traversalIndex = 0f
                        }
                ) {
                    // The count given to quantityString is dueInDays parsed as an integer, and the
                    // raw string is passed alongside it. For example "3" gives a count of 3, while
                    // text that is not a number gives a count of 0 but is still passed as it
                    // stands.
                    Text(
                        text = LocalContext.current.resources
                            .quantityString(
                                aggregateBillDetailsUiItem.billStatus.quantityStringRes,
                                aggregateBillDetailsUiItem.dueInDays.toIntOrNull() ?: 0,
                                aggregateBillDetailsUiItem.dueInDays
                            ),
                        modifier = Modifier.padding(bottom = ThemeSpacing.spacingSmall),
                        style = MaterialTheme.typography.body1.copy(
                            color = aggregateBillDetailsUiItem.billStatus.dueTextColor,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 22.sp
                        )
                    )
                }
            } else {
                // The outer box takes the half width while the inner badge wraps its text. Within
                // the badge, clip comes before background so the fill is cut to the 20.dp rounded
                // corners rather than drawn as a rectangle.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = ThemeSpacing.spacing20)
                ) {
                    // Status label shown as a rounded badge
                    Box(
                        modifier = Modifier
                            .padding(end = ThemeSpacing.spacing20)
                            .clip(RoundedCornerShape(20.dp))
                            .background(aggregateBillDetailsUiItem.billStatus.backgroundColor)
                    ) {
                        // The label, text colour and badge background all come from billStatus, so
                        // a new status only needs its own resources to change this badge.
                        Text(
                            text = stringResource(aggregateBillDetailsUiItem.billStatus.labelRes),
                            modifier = Modifier.padding(
                                start = ThemeSpacing.spacingTiny,
                                end = ThemeSpacing.spacingTiny,
                                bottom = ThemeSpacing.spacingSmall
                            ),
                            style = MaterialTheme.typography.body1.copy(
                                color = aggregateBillDetailsUiItem.billStatus.textColor,
                                fontSize = 12.sp,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
            }
            // The description is read into a local before the modifier so that the semantics block
            // below receives a plain string.
            val moreContentDescription = aggregateBillDetailsUiItem.moreItem.contentDescription.asString()
            // A string resource id wins when present; otherwise the item's literal text is shown.
            Text(
                text = aggregateBillDetailsUiItem.moreItem.textRes?.let { stringResource(it) }
                    ?: aggregateBillDetailsUiItem.moreItem.text,
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the text's own semantics, so only this
                        // description is announced, at index 1 after the status.
                        traversalIndex = 1f
                        contentDescription = moreContentDescription
                        // Both the Button role and the clickable enabled flag read isClickable, so
                        // a non-clickable link neither reacts to taps nor is announced as a
                        // button.
                        if (aggregateBillDetailsUiItem.moreItem.isClickable) {
                            role = Role.Button
                        }
                    }
                    .clickable(enabled = aggregateBillDetailsUiItem.moreItem.isClickable) { onMoreClick.invoke() },
                style = MaterialTheme.typography.body1.copy(
                    color = aggregateBillDetailsUiItem.moreItem.color,
                    lineHeight = 22.sp
                )
            )
        }
    }
}


/**
 * Entry point for the card. It takes the item and all click callbacks and forwards each to the
 * section that uses it; invoicingUiItem is unpacked here for the body.
 */
@Composable
fun BillDetailsMain(
    aggregateBillDetailsUiItem: AggregateBillDetailsUiItem,
    onInvoicingClick: () -> Unit,
    onPayBillNowClick: (AggregateBillDetailsUiItem) -> Unit,
    onZenveZaBillClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    // In this modifier order, the offset lifts the card by 16.dp without changing its measured
    // size, so it overlaps whatever sits above it. The outer padding keeps side margins outside
    // the shadow. The shadow is drawn before the clip so the clip does not cut it off. The final
    // padding insets the content inside the surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .offset { IntOffset(0, -16.dp.roundToPx()) }
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16
            )
            .shadow(
                elevation = ThemeSpacing.spacingLarge,
                shape = MaterialTheme.shapes.medium
            )
            .clip(RoundedCornerShape(ThemeSpacing.cornerRadius))
            .background(
                color = MaterialTheme.colors.surface,
                shape = MaterialTheme.shapes.medium
            )
            .padding(ThemeSpacing.spacing16)
    ) {
        // Header section
        BillDetailsHeader(aggregateBillDetailsUiItem, onMoreClick)

        // Main content section (customerInfo and invoicingUiItem)
        BillDetailsBody(
            billDetailUi = aggregateBillDetailsUiItem,
            invoicingUiItem = aggregateBillDetailsUiItem.invoicingUiItem,
            onInvoicingClick = onInvoicingClick
        )

        // Footer section
        BillDetailsFooter(
            billDetailUi = aggregateBillDetailsUiItem,
            onPayBillNowClick = onPayBillNowClick,
            onZenveZaBillClick = onZenveZaBillClick
        )
    }
}

/**
 * Middle section: an optional bill number and month block and an optional clickable invoicing row,
 * each preceded by its own divider.
 */
@Composable
fun BillDetailsBody(
    billDetailUi: AggregateBillDetailsUiItem,
    invoicingUiItem: InvoicingUiItem?,
    onInvoicingClick: () -> Unit
) {
    // When showCustomerInfo is false, the divider and both label pairs are left out together.
    if (billDetailUi.showCustomerInfo) {
        Divider(
            modifier = Modifier.padding(
                top = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing16
            ),
            color = ColorPalette.colorSlot6
        )
        // This uses the same traversal-group scheme as the header, so the reading order is bill
        // number title, bill number, month title, month.
        Column(
            modifier = Modifier
                .semantics {
                    isTraversalGroup = true
                }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = stringResource(id = StringResIds.billNumberTitle),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = ThemeSpacing.spacing20),
                    style = MaterialTheme.typography.body1.copy(
                        color = ColorPalette.colorSlot2,
                        lineHeight = 22.sp
                    )
                )
                Text(
                    text = stringResource(id = StringResIds.monthTitle),
                    modifier = Modifier
                        .weight(1f)
                        .semantics {
                            traversalIndex = 1f
                        },
                    style = MaterialTheme.typography.body1.copy(
                        color = ColorPalette.colorSlot2,
                        lineHeight = 22.sp
                    )
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The visible text is billNumber unchanged, but the spoken description is
                // billNumber passed through spaceOutDigits.
                Text(
                    text = billDetailUi.billNumber,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = ThemeSpacing.spacing20)
                        .clearAndSetSemantics {
                            contentDescription = billDetailUi.billNumber.spaceOutDigits()
                        },
                    style = MaterialTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                )
                // The month gets spacingLarge end padding, unlike the bill number's spacing20. It
                // also has its description replaced via spaceOutDigits and index 1, keeping it
                // last in the group.
                Text(
                    text = billDetailUi.month,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = ThemeSpacing.spacingLarge)
                        .clearAndSetSemantics {
                            contentDescription = billDetailUi.month.spaceOutDigits()
                            traversalIndex = 1f
                        },
                    style = MaterialTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                )
            }
        }
    }
    // invoicingUiItem is a separate nullable parameter; the null check lets Kotlin smart-cast it
    // for the rest of the block.
    if (invoicingUiItem != null) {
        // The description is built here because stringResource is composable and cannot be called
        // inside the non-composable semantics lambda below. It joins the prefix and the title with
        // one space.
        val invoicingContentDescription = "${stringResource(id = StringResIds.invoicingDescriptionPrefix)} ${
            stringResource(id = invoicingUiItem.titleResId)
        }"
        Divider(
            modifier = Modifier.padding(top = ThemeSpacing.spacing16),
            color = ColorPalette.colorSlot6
        )
        // clickable is applied before padding, so the vertical padding is part of the tap area for
        // the whole row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onInvoicingClick.invoke() }
                .padding(vertical = ThemeSpacing.spacingTiny),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coloured dot in front of the invoicing title
            Spacer(
                modifier = Modifier
                    .size(ThemeSpacing.spacingTiny)
                    .clip(CircleShape)
                    .background(invoicingUiItem.color)
            )
            // Two spans in one Text: the label in the body style, then the title in bold 16.sp
            // primary colour. No separator is appended between them.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = StringResIds.invoicingLabel))
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colors.primary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(id = invoicingUiItem.titleResId))
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = ThemeSpacing.spacing20)
                    .clearAndSetSemantics {
                        // The styled two-part text is replaced for screen readers by the single
                        // prefixed description built above.
                        contentDescription = invoicingContentDescription
                    },
                style = MaterialTheme.typography.body1.copy(
                    fontSize = 16.sp,
                    lineHeight = 22.sp
                )
            )
            // Decorative icon, hidden from accessibility services
            Icon(
                painter = painterResource(id = Dimens.invoicingIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = ThemeSpacing.spacing20)
                    .size(SpacingTokens.iconSize)
                    .clearAndSetSemantics { },
                tint = ColorPalette.iconTint
            )
        }
    }
}
