/*
 * Draws a card with two labelled values side by side, a header value on the start side and an
 * amount due on the end side, and an optional pay button underneath. The caller passes both
 * strings already formatted plus a click callback; no state is kept, so the card is rebuilt from
 * its parameters on each recomposition. A null value shows a placeholder resource on screen. The
 * screen-reader descriptions are built separately from the visible text.
 */
package outstanding.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fetch.spaceOutDigits
import app.ui.buttons.button
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import Za.StringResIds

/**
 * Only a null amtDueString falls back to the placeholder; the default empty string shows blank
 * text.
 */
@Composable
fun NordaRiaMain(
    nordaRiaHeader: String?,
    amtDueString: String? = "",
    onPayBillNowClick: () -> Unit,
    isPayBillButtonVisible: Boolean
) {
    // Modifier order matters here: the offset lifts the card 16dp without changing the space it
    // takes in layout, the first padding sets the side margins outside the shadow and clip, and
    // the last padding insets the content inside the surface background.
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .offset { IntOffset(x = 0, y = -16.dp.roundToPx()) }
        .padding(horizontal = ThemeSpacing.spacing16)
        .shadow(elevation = ThemeSpacing.cardElevation, shape = MaterialTheme.shapes.small)
        .clip(RoundedCornerShape(ThemeSpacing.cardCornerRadius))
        .background(color = MaterialTheme.colorScheme.surface, shape = MaterialTheme.shapes.small)
        .padding(ThemeSpacing.spacing16)
    ) {
        // Grouping makes traversalIndex apply within this column: the start label and header value
        // keep the default index 0 and the end-side items use 1, so a screen reader reads down the
        // start half first, then the end half, rather than row by row.
        Column(
            modifier = Modifier.semantics { isTraversalGroup = true },
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each 0.5 weight gives its text half the row width, and the end padding keeps a
                // gap between the two halves.
                Text(
                    text = stringResource(StringResIds.headerStartLabel),
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(end = ThemeSpacing.spacing8),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = ColorPalette.labelText,
                        lineHeight = 22.sp
                    )
                )
                Text(
                    text = stringResource(StringResIds.headerEndLabel),
                    modifier = Modifier
                        .weight(0.5f)
                        .semantics { traversalIndex = 1f },
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = ColorPalette.labelText,
                        lineHeight = 22.sp
                    )
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // clearAndSetSemantics replaces the text's own semantics, so the placeholder is
                // never spoken; a null header gives an empty description.
                Text(
                    text = nordaRiaHeader ?: stringResource(StringResIds.missingValuePlaceholder),
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(end = ThemeSpacing.spacing8)
                        .clearAndSetSemantics {
                            // The spoken header is the header passed through spaceOutDigits, so it
                            // can differ from what is shown.
                            this.contentDescription = (nordaRiaHeader ?: "").spaceOutDigits()
                        },
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                )
                // Read here because stringResource is composable and cannot be called inside the
                // semantics block.
                val amtDueDescription = stringResource(StringResIds.amountDueDescription)
                Text(
                    text = amtDueString ?: stringResource(StringResIds.missingValuePlaceholder),
                    modifier = Modifier
                        .weight(0.5f)
                        .clearAndSetSemantics {
                            // Set inside this block because clearAndSetSemantics drops any other
                            // semantics on this node.
                            traversalIndex = 1f
                            // Screen readers hear this resource text followed by the amount shown
                            // on screen.
                            this.contentDescription = "$amtDueDescription ${amtDueString ?: ""}"
                        },
                    style = MaterialTheme.typography.bodyLarge.copy(
                        letterSpacing = (-0.24).sp,
                        lineHeight = 22.sp
                    )
                )
            }
        }

        // When false the button is left out entirely and takes no space in the card.
        if (isPayBillButtonVisible) {
            button(
                text = stringResource(StringResIds.payBillNowButton),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ThemeSpacing.spacing16, bottom = ThemeSpacing.spacing16),
                onClick = onPayBillNowClick,
            )
        }
    }
}
