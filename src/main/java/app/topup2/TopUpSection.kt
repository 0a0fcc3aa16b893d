/*
 * Draws a top-up card section inside a caller's column: a header, then a large balance line, then
 * optional pocket-money text. The header is a rounded badge when isFirst is true and a plain title
 * otherwise. A weighted spacer takes up leftover column height, so the pocket-money line lands at
 * the column's bottom. isFirst and isSecond are independent, so both, either or neither may apply.
 */
package app.topup2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.d
import app.ui.theme.e
import app.ui.theme.i

/**
 * Declared on ColumnScope so Modifier.weight is available to the spacer; both amounts arrive as
 * ready-made strings and are shown unchanged.
 */
@Composable
fun ColumnScope.TopUpSectionContent(
    totalBalance: String,
    pocketMoney: String,
    isFirst: Boolean,
    isSecond: Boolean
) {
    // Wrapping both header branches in one Box keeps the same bottom gap whichever branch renders.
    Box(
        modifier = Modifier.padding(bottom = ThemeSpacing.itemSpacing)
    ) {
        // Modifier order matters here: the first padding adds space above the pill, clip and
        // background then draw the rounded fill, and the last padding sits inside that fill.
        if (isFirst) {
            Text(
                text = stringResource(R.string.top_up_badge),
                modifier = Modifier
                    .padding(top = ThemeSpacing.badgeTopPadding)
                    .clip(CircleShape)
                    .background(ColorPalette.badgeBackground)
                    .padding(
                        horizontal = ThemeSpacing.badgeHorizontalPadding,
                        vertical = ThemeSpacing.itemSpacing
                    ),
                textAlign = TextAlign.a(),
                style = MaterialTheme.typography.a().copy(
                    color = MaterialTheme.colorScheme.i(),
                    lineHeight = 18.sp
                )
            )
        } else {
            // The plain title has no background or clip and uses a different colour getter from
            // the badge.
            Text(
                text = stringResource(R.string.top_up_title),
                textAlign = TextAlign.a(),
                style = MaterialTheme.typography.a().copy(
                    color = MaterialTheme.colorScheme.e()
                )
            )
        }
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.itemSpacing)
    ) {
        // One annotated string keeps prefix and amount in a single text node while giving them
        // different sizes, 26 sp and 36 sp, with the same colour and weight.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.e(),
                        fontSize = 26.sp,
                        fontWeight = FontWeight.b()
                    )
                ) {
                    append(stringResource(R.string.top_up_balance_prefix))
                }
                // This space lies outside both spans, so it takes the outer Text style rather than
                // either span's size.
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.e(),
                        fontSize = 36.sp,
                        fontWeight = FontWeight.b(),
                    )
                ) {
                    append(totalBalance)
                }
            },
            style = MaterialTheme.typography.a()
        )
    }
    // Added even when isSecond is false, so the column's remaining height is still taken up below
    // the balance.
    Spacer(modifier = Modifier.weight(1f))
    // pocketMoney is passed as the format argument of both the spoken and the visible string, so
    // the two always show the same amount.
    if (isSecond) {
        // Screen readers get the dedicated description instead of the visible text
        val pocketMoneyDescription = stringResource(R.string.top_up_pocket_money_description, pocketMoney)
        // clearAndSetSemantics replaces this Text's own semantics, so the visible string is not
        // read aloud.
        Text(
            modifier = Modifier.clearAndSetSemantics { contentDescription = pocketMoneyDescription },
            text = stringResource(R.string.top_up_pocket_money, pocketMoney),
            style = MaterialTheme.typography.b().copy(
                color = ColorPalette.pocketMoneyText,
                fontWeight = FontWeight.d(),
                lineHeight = 18.sp
            ),
        )
    }
}
