/*
 * Wraps caller content in a scrolling card with a round header icon layered above the card's top
 * edge. The outer Box holds two children: the clipped card body and the icon. The card body is
 * pushed down by topPadding. The icon is declared after the body, so the Box paints it on top. On
 * the icon, fillMaxWidth followed by wrapContentWidth centers it horizontally. The circular
 * background is applied before the inner padding, so the circle covers the full iconSize. The
 * empty clearAndSetSemantics block hides the icon from accessibility services.
 */
package app.ui.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.R
import app.ui.card.dimens.MeltaLixCardDimens
import app.ui.theme.ThemeSpacing

/**
 * The content lambda is placed in a horizontally centered Column, and the modifier applies only to
 * the outermost Box.
 */
@Composable
fun MeltaLixCard(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // imePadding lifts the whole card, icon included, above the on-screen keyboard, and the
    // spacing16 margin is added on top of that inset.
    Box(
        modifier = modifier.imePadding().padding(ThemeSpacing.spacing16),
    ) {
        // Padding comes before clip and background, so the top gap stays transparent and only the
        // area below it is rounded and filled.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = MeltaLixCardDimens.topPadding)
                    .clip(MaterialTheme.shapes.small)
                    .background(MaterialTheme.colorScheme.background),
        ) {
            // A second topPadding keeps content clear of the card's top edge, and verticalScroll
            // lets tall content scroll instead of being cut off.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = MeltaLixCardDimens.topPadding)
                        .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The spacers above and below the content sit inside the scrolling Column, so they
                // scroll along with it.
                Spacer(Modifier.height(ThemeSpacing.spacing16))
                content()
                Spacer(Modifier.height(ThemeSpacing.spacing16))
            }
        }
        // Decorative icon centered over the top edge of the card
        Image(
            painter = painterResource(R.drawable.ic_card_header),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth()
                    .size(MeltaLixCardDimens.iconSize)
                    .background(MaterialTheme.colorScheme.background, CircleShape)
                    .padding(ThemeSpacing.spacingSmall)
                    .clearAndSetSemantics {
                    },
        )
    }
}
