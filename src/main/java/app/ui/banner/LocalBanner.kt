/*
 * Composes a bill banner: picks its text by banner kind, then lays it out in a rounded, tinted row
 * with an optional close word. Composes nothing when it is not visible.
 */
package app.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.banner.model.BillBanner

/** A local banner: its text in a tinted box, tapped as a whole; a close word where it can be closed. */
@Composable
fun localBanner(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    event: BillBanner,
    onClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    if (!visible) return
    // For OverdueBills, the count picks the plural form and is also the format argument, so a
    // count of 3 yields the plural string filled with 3.
    val text = when (event) {
        is BillBanner.OverdueBills -> pluralStringResource(R.plurals.bill_banner_overdue, event.count, event.count)
        is BillBanner.BillMessage -> event.message
        BillBanner.NextBill -> stringResource(R.string.bill_banner_next_bill)
        BillBanner.NextBillStatus -> stringResource(R.string.bill_banner_next_bill_status)
    }
    // clickable comes before padding, so the whole padded box takes taps; with a null onClick the
    // row is not clickable at all.
    Row(
        modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(16.dp)
    ) {
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        if (onCloseClick != null) {
            // The close word has its own clickable, which takes taps on it instead of the row's
            // onClick.
            Text(stringResource(R.string.bill_banner_close), Modifier.clickable(onClick = onCloseClick).padding(start = 8.dp))
        }
    }
}
