/*
 * Composable rows and cards for the bill details screen. billDetailsTitleWithAmount and
 * ServiceBillCard only forward to BillDetailsTitleWithAmount and billBreakdownItem under renamed
 * parameters: amountFontWeight becomes fontWeight, isUnpaid becomes scrollToTotalAmount and
 * onExpandClick becomes onShowMoreClick. highlightedBillDetailsTitleWithAmount draws its own
 * coloured, bordered row.
 */
package app.billing.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeSpacing
import billing.ui.PaymentActionUiStatus
import billing.ui.ServiceBillUiItem

// The bill details' rows and cards under the names the screen and the breakdown call.

/** A title and its amount (nothing when the amount is blank), the amount in [amountFontWeight]. */
@Composable
internal fun billDetailsTitleWithAmount(
    modifier: Modifier = Modifier,
    title: String,
    amount: String,
    amountFontWeight: FontWeight = FontWeight.Normal,
) = BillDetailsTitleWithAmount(modifier = modifier, title = title, amount = amount, fontWeight = amountFontWeight)

/** A title and its amount on the status's colours, for an unpaid or overdue total. */
@Composable
internal fun highlightedBillDetailsTitleWithAmount(
    modifier: Modifier = Modifier,
    title: String,
    amount: String,
    backgroundColor: Color,
    textColor: Color,
    borderColor: Color,
    amountFontWeight: FontWeight = FontWeight.Normal,
) {
    // One shape serves both the background and the border, so the 1 dp outline follows the filled
    // corners.
    val shape = RoundedCornerShape(ThemeSpacing.spacing8)
    // The modifier order matters: the background and border are drawn first, and the padding comes
    // last, so it insets only the texts. Padding placed first would shrink the coloured box too.
    Row(
        modifier.fillMaxWidth().background(backgroundColor, shape).border(BorderStroke(1.dp, borderColor), shape).padding(ThemeSpacing.spacing8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights 0.7 and 0.3 split the row, so a 300 dp row gives the title 210 dp and the
        // amount 90 dp.
        Text(title, Modifier.weight(0.7f), color = textColor, style = MaterialTheme.typography.bodyLarge)
        // bodyLarge is copied with amountFontWeight, so the amount differs from the title only in
        // weight.
        Text(amount, Modifier.weight(0.3f), color = textColor, style = MaterialTheme.typography.bodyLarge.copy(fontWeight = amountFontWeight))
    }
}

/** A service's bill in the bill details: its breakdown card, whose total is highlighted while [isUnpaid]. */
@Composable
internal fun ServiceBillCard(
    serviceBill: ServiceBillUiItem,
    isUnpaid: Boolean,
    onExpandClick: () -> Unit,
    onAlriTiaClick: (PaymentActionUiStatus, String) -> Unit,
) = billBreakdownItem(
    serviceBillUiItem = serviceBill,
    scrollToTotalAmount = isUnpaid,
    onShowMoreClick = onExpandClick,
    onAlriTiaClick = onAlriTiaClick,
)
