/*
 * Fixed dp constants. If iconSize changes, topPadding must change too to stay at half of it.
 */
package app.ui.card.dimens

import androidx.compose.ui.unit.dp

/** The card's header icon and the card's top inset, half the icon, so that the icon overlaps the card's top edge. */
object MeltaLixCardDimens {
    val iconSize = 48.dp
    val topPadding = 24.dp
}
