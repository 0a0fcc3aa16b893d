package app.billing.details

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import util.buildAmountContentDescription as formatAmountDescription
import Za.StringResIds
import app.ui.theme.ThemeSpacing

/**
 * Displays a title and an amount in a row layout. Nothing is shown when the amount is blank.
 * @param modifier Optional modifier
 * @param title The title text
 * @param amount The amount text (already formatted)
 * @param fontWeight The font weight of both texts
 */
@Composable
internal fun BillDetailsTitleWithAmount(
    modifier: Modifier = Modifier,
    title: String = "",
    amount: String = "",
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // Blank covers empty and whitespace-only strings; in both cases nothing is emitted, not even
    // an empty row.
    if (!amount.isBlank()) {
        val amountDescription = formatAmountDescription(amount, stringResource(StringResIds.amountDescriptionLabel))
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing6),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title and amount split the width 70/30 after the fixed spacing between them is
            // subtracted.
            Text(
                text = title,
                modifier = Modifier.weight(0.7f),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = fontWeight,
                    lineHeight = 22.sp,
                ),
            )

            Text(
                text = amount,
                modifier = Modifier.weight(0.3f).clearAndSetSemantics {
                    // The spoken description replaces the visible amount text for accessibility,
                    // and the cleared semantics keep the raw digits from also being read.
                    contentDescription = amountDescription
                },
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = fontWeight,
                    lineHeight = 22.sp,
                ),
            )
        }
    }
}


/**
 * Displays a title, a status badge and an amount in a row layout. Nothing is shown when the amount is blank.
 * @param modifier Optional modifier
 * @param title The title text
 * @param amount The amount text (already formatted)
 * @param statusColor The background color of the status badge
 * @param status The string resource of the status text
 * @param statusTextColor The text color of the status
 * @param fontWeight The font weight of the title and amount texts
 */
@Composable
internal fun BillDetailsTitleWithStatus(
    modifier: Modifier = Modifier,
    title: String = "",
    amount: String = "",
    statusColor: Color,
    @StringRes status: Int,
    statusTextColor: Color,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // A blank amount hides the whole row, title and status badge too, so callers cannot show a
    // status without an amount.
    if (!amount.isBlank()) {
        val amountDescription = formatAmountDescription(amount, stringResource(StringResIds.amountDescriptionLabel))
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title gets only 30% here because the badge and amount share the remaining 70%.
            Text(
                text = title,
                modifier = Modifier.weight(0.3f),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = fontWeight,
                    lineHeight = 22.sp,
                ),
            )

            // The inner row takes 70% of the width and splits it again 70/30 between badge and
            // amount, so the amount gets about 21% of the full row.
            Row(
                modifier = Modifier.weight(0.7f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Status badge
                Text(
                    text = stringResource(status),
                    modifier = Modifier
                        .weight(0.7f)
                        .wrapContentWidth(Alignment.End)
                        .clip(CircleShape)
                        .background(statusColor)
                        .padding(horizontal = ThemeSpacing.statusPadding),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = statusTextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                    ),
                )

                Text(
                    text = amount,
                    modifier = Modifier.padding(start = ThemeSpacing.spacing6).weight(0.3f).clearAndSetSemantics {
                        // Screen readers hear the composed description instead of the raw
                        // formatted amount; clearAndSetSemantics drops the Text's own semantics so
                        // the amount is not announced twice.
                        contentDescription = amountDescription
                    },
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = fontWeight,
                        lineHeight = 22.sp,
                    ),
                )
            }
        }
    }
}
