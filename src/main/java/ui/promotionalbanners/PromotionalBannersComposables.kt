/*
 * Renders two promotional banner cards in Compose, both stateless and built only from their
 * inputs. The medium banner stacks a full-width image over a text column filled from the item's
 * description, header and footer, and sends taps to one callback. The small banner takes its
 * content as separate parameters: an optional image and title side by side, the required
 * description below them, and an optional full-width button. In both cards a piece of content
 * appears only when its input is present, so they shrink to fit whatever the caller supplies.
 */
package ui.promotionalbanners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import app.ui.buttons.button
import components.ComponentSizes
import app.promo.PromotionalBannerUiItem
import theme.bannerAccentColor
import theme.bannerBackgroundColor
import theme.bannerElevation
import theme.bannerIconColor
import theme.bannerMinHeight
import theme.bannerTextColor
import theme.cornerRadiusMedium
import app.ui.theme.ThemeSpacing.spacingMedium
import app.ui.theme.ThemeSpacing.spacingSmall
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.h
import app.ui.theme.i
import app.ui.theme.n

/**
 * Padding comes first in the modifier chain, so the margin lies outside the card. Shadow comes
 * before clip, so the rounded clip does not cut the shadow away. Clickable comes last, so its hit
 * area and ripple follow the clipped, rounded card.
 */
@Composable
fun MediumPromotionalBanner(
    promotionalBannerUiItem: PromotionalBannerUiItem,
    onClick: () -> Unit,
) {
    // Either the whole banner or only the text column reacts to clicks.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(spacingMedium)
                .shadow(
                    elevation = bannerElevation,
                    shape = RoundedCornerShape(cornerRadiusMedium),
                )
                .clip(RoundedCornerShape(cornerRadiusMedium))
                .background(MaterialTheme.colorScheme.n())
                .clickable(
                    enabled =
                        true,
                ) { onClick() },
    ) {
        // The aspect ratio sets the image height to width divided by 1.78; a 356dp-wide banner
        // gets an image about 200dp tall. Semantics are cleared and the description is null, so
        // screen readers skip the image.
        AsyncImage(
            model =
                ImageRequest.Builder(LocalContext.current)
                    .data(promotionalBannerUiItem.imgUrl)
                    .crossfade(true)
                    .build(),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78F)
                    .clearAndSetSemantics { },
            contentScale = ContentScale.a(),
        )
        // The banner model has no text-click flag: the whole banner takes the click and this
        // column's handler stays off, so onClick never fires twice for
        // one tap.
        Column(
            modifier =
                Modifier
                    .clickable(
                        enabled =
                            false,
                    ) { onClick() }
                    .defaultMinSize(minHeight = bannerMinHeight)
                    .padding(spacingMedium),
        ) {
            // Texts stack in the order description, header, footer, so the description sits above
            // the header. A text is left out when its field is null. If all three are null, the
            // column still takes at least bannerMinHeight, because defaultMinSize is applied
            // before the inner padding.
            promotionalBannerUiItem.description?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.a().copy(
                        color = bannerTextColor,
                        lineHeight = 22.sp,
                    ),
                )
            }
            // Only color, font size (20sp) and weight are overridden, so every other property
            // comes from the base typography style.
            promotionalBannerUiItem.header?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.i().copy(
                        color = bannerAccentColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.a(),
                    ),
                )
            }
            // The footer text has weight 1, so it takes the width left over after the icon and
            // spacing. A long footer then wraps instead of pushing the decorative icon out of the
            // row.
            promotionalBannerUiItem.footer?.let {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacingSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1.0F),
                        style = MaterialTheme.typography.a().copy(
                            color = bannerTextColor,
                            lineHeight = 22.sp,
                        ),
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_banner_action),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(ComponentSizes.iconSize)
                                .clearAndSetSemantics { },
                        tint = bannerIconColor,
                    )
                }
            }
        }
    }
}

/**
 * The description is required, but the image, title and button are each optional. onButtonClick
 * can only be reached through the button, so it never fires when buttonTitle is null.
 */
@Composable
fun SmallPromotionalBanner(
    imageUrl: String?,
    title: String?,
    description: String,
    buttonTitle: String? = null,
    onButtonClick: () -> Unit,
) {
    // The outer padding is the margin. The shaped background is drawn inside it, and the inner
    // padding insets the content from that background. Merging descendants lets the card be read
    // as one node, and focusable lets it take focus even though the card itself has no click
    // handler.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacingMedium,
                    vertical = spacingSmall,
                )
                .background(
                    bannerBackgroundColor,
                    MaterialTheme.shapes.b(),
                )
                .semantics(mergeDescendants = true) { }
                .padding(spacingMedium)
                .focusable(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacingSmall),
        ) {
            // An empty URL counts as absent, so no blank imageSize slot is left beside the title.
            imageUrl?.takeIf(String::isNotEmpty)?.let {
                AsyncImage(
                    model = it,
                    contentDescription =
                        null,
                    modifier =
                        Modifier
                            .size(ComponentSizes.imageSize)
                            .clearAndSetSemantics { },
                )
            }
            // The title is centered vertically against the image, which keeps a short title level
            // with a taller picture.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.h().copy(
                        color = MaterialTheme.colorScheme.i(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.a(),
                    ),
                )
            }
        }
        // The description is the one text that is always shown, and it spans the full card width
        // below the image and title row.
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.a().copy(
                color = MaterialTheme.colorScheme.i(),
                lineHeight = 22.sp,
            ),
        )
        // The button spans the card width and reuses the card's colors from the theme.
        buttonTitle?.let {
            button(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = MaterialTheme.colorScheme.n(),
                contentColor = MaterialTheme.colorScheme.i(),
                onClick = onButtonClick,
            )
        }
    }
}
