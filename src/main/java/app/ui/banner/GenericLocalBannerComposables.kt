/*
 * Renders a banner whose look comes from a SyroTroRouteType item: its elevation, its background
 * and text colors, and an optional text builder. The caller decides visibility, and the banner
 * expands down from its top edge when shown and shrinks back up when hidden. Content stacks top to
 * bottom: a small top gap, caller-supplied leading content, the built text, then trailing content.
 */
package app.ui.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.productdetails.SyroTroRouteType
import app.ui.theme.ThemeSpacing.spacing12 as getSpacing12
import app.ui.theme.ThemeSpacing.spacing4 as getSpacing4
import app.ui.theme.ThemeSpacing.spacing8 as getSpacing8

/**
 * The modifier is applied to the inner Column, so caller sizing and decoration affect the visible
 * card rather than the animation wrapper. The default textStyle is semibold body text with a fixed
 * 22sp line height.
 */
@Composable
fun GenericLocalBanner(
    modifier: Modifier,
    visible: Boolean,
    localBannerUiItem: SyroTroRouteType,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(
        fontWeight = FontWeight.SemiBold,
        lineHeight = 22.sp
    ),
    leadingContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
) {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(
            expandFrom = Alignment.Top
        ),
        exit = shrinkVertically(
            shrinkTowards = Alignment.Top
        ),
    ) {
        // Shadow and background share the same shape, so the shadow follows the rounded card.
        // Padding comes last, so it insets content inside the painted background. There is no top
        // padding here because the Spacer below supplies that gap.
        Column(
            modifier = modifier
                .shadow(
                    elevation = localBannerUiItem.elevation(),
                    shape = MaterialTheme.shapes.extraSmall
                )
                .background(
                    color = localBannerUiItem.colors().background,
                    shape = MaterialTheme.shapes.extraSmall
                )
                .padding(start = getSpacing12, end = getSpacing12, bottom = getSpacing12),
        ) {
            Spacer(modifier = Modifier.height(getSpacing8))
            leadingContent()
            // When the item has no text builder, no Text is emitted and only the leading and
            // trailing content appear.
            localBannerUiItem.textBuilder()
                ?.let { textBuilder ->
                    val contentDescription = textBuilder.contentDescription()
                    Text(
                        text = textBuilder.build(),
                        modifier = Modifier
                            .padding(top = getSpacing4)
                            .clearAndSetSemantics {
                                // This replaces the text's own semantics, so accessibility
                                // services announce the builder's description instead of reading
                                // the styled text.
                                this.contentDescription = contentDescription ?: ""
                            },
                        color = localBannerUiItem.colors().text,
                        style = textStyle
                    )
                }
            trailingContent()
        }
    }
}
