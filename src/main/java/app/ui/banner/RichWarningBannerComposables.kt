/*
 * Draws a full-width warning card with a rounded outline and a surface background. The card holds
 * an optional icon strip on top and optional rich text below. The icon resource, text builder and
 * interpolatable text group all come from the SyroTroRouteType item. Taps are passed back to the
 * caller with that same item, but only while the item reports itself clickable.
 */
package app.ui.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.productdetails.SyroTroRouteType
import app.text2.RichTextBuilder
import app.text2.RichTextDimens
import app.ui.theme.ColorPalette.colorSlot8
import app.ui.theme.ThemeSpacing.spacing12 as getSpacing12
import app.ui.theme.ThemeSpacing.spacing6 as getSpacing6

/**
 * The caller's modifier starts the chain, so any padding it adds sits outside the clip, border and
 * click area.
 */
@Composable
fun RichWarningLocalBanner(
    modifier: Modifier,
    localBanner: SyroTroRouteType,
    onClick: (SyroTroRouteType) -> Unit = {}
) {
    // The same color fills the icon strip, so the border and the strip read as one frame around
    // the text.
    val borderColor = colorSlot8
    val backgroundColor = MaterialTheme.colorScheme.surface

    // Clicks are only handled while the banner is clickable
    val bannerModifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(getSpacing6))
        .background(backgroundColor, RoundedCornerShape(getSpacing6))
        .border(1.dp, borderColor, shape = RoundedCornerShape(getSpacing6))
        .clickable(enabled = localBanner.isClickable(), onClick = { onClick(localBanner) })

    // Because bannerModifier clips before it draws the background and before clickable, both the
    // icon strip's fill and the press indication stay inside the rounded corners.
    Column(
        modifier = bannerModifier
    ) {
        // Check if there is an icon and display it
        localBanner.icon()?.let { iconRes ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorSlot8),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is decorative: a null description together with cleared semantics keeps
                // it out of accessibility. The whole strip is only present when icon() returns a
                // resource.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = getSpacing6)
                        .size(RichTextDimens.iconSize)
                        .clearAndSetSemantics {}
                )
            }
        }

        // Display text or custom text builder
        localBanner.textBuilder()?.let { textBuilder ->
            RichTextBuilder(
                modifier = Modifier
                    .padding(getSpacing12),
                textBuilder = textBuilder,
                richTextGroup = localBanner.richTextInerpolatables(),
                textStyle = MaterialTheme.typography.bodyMedium.copy(lineHeight = 22.sp)
            )
        }
    }
}
