/*
 * Builds the discover screen's entries inside a lazy list. discoverContent adds a sticky header,
 * up to three promotional banners placed between the first three categories, the remaining
 * categories, an optional NortaLiaList section with its own sticky header, and a closing page
 * navigation item. Each category becomes a sticky title plus one item of DiscoverFeatureItem rows.
 * Only the first three rows show until a ShowMoreLessButton expands the rest. Click callbacks are
 * passed down unchanged, so feature and banner clicks go to the caller's handlers.
 */
package app.discover

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.nortalia.item.FreeAppItem as NortaLiaItem
import app.nortalia.ui.NortaLiaSection as NortaLiaList
import app.promo.PromotionalBannerUiItem
import app.resources.R
import app.ui.buttons.IconSizes
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import discover.DiscoverCategory
import discover.Feature
import ui.promotionalbanners.MediumPromotionalBanner as PromotionalMediumBanner

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.discoverContent(
    discoverCategories: List<DiscoverCategory>,
    promotionalBannerUiItems: State<List<PromotionalBannerUiItem>>,
    nortaLia: List<NortaLiaItem>,
    onFeatureClick: (Feature) -> Unit,
    onPromotionalBannerClick: (PromotionalBannerUiItem) -> Unit,
) {
    stickyHeader {
        DiscoverStickyHeaderText()
    }
    // The first three categories are each preceded by a promotional banner, if one exists
    discoverMediumBanner(promotionalBannerUiItems.value.getOrNull(0), onPromotionalBannerClick)
    // getOrNull turns a missing category into null when there are fewer than three, and
    // discoverCategory then adds nothing for it.
    discoverCategory(discoverCategories.getOrNull(0), onFeatureClick)
    discoverMediumBanner(promotionalBannerUiItems.value.getOrNull(1), onPromotionalBannerClick)
    discoverCategory(discoverCategories.getOrNull(1), onFeatureClick)
    discoverMediumBanner(promotionalBannerUiItems.value.getOrNull(2), onPromotionalBannerClick)
    discoverCategory(discoverCategories.getOrNull(2), onFeatureClick)
    // With three or fewer categories lastIndex is at most 2 and this range is empty; with five
    // categories it runs for indices 3 and 4. Banners past index 2 are never placed.
    for (index in 3..discoverCategories.lastIndex) {
        discoverCategory(discoverCategories[index], onFeatureClick)
    }
    // The progress header and NortaLiaList appear together, and only when there is at least one
    // item.
    if (nortaLia.isNotEmpty()) {
        stickyHeader {
            DiscoverStickyHeaderProgress()
        }
        item {
            NortaLiaList(nortaLia)
        }
    }
    // The page navigation item is always the last entry, whatever came before it.
    item {
        DiscoverPageNavigation()
    }
}

fun LazyListScope.discoverMediumBanner(
    promotionalBannerItem: PromotionalBannerUiItem?,
    onPromotionalBannerClick: (PromotionalBannerUiItem) -> Unit,
) {
    // An item is always added, even for a null banner. A null banner is hidden by
    // AnimatedVisibility, which uses a 200 ms vertical expand and shrink.
    item {
        AnimatedVisibility(
            visible = promotionalBannerItem != null,
            enter = expandVertically(animationSpec = tween(200, easing = FastOutSlowInEasing)),
            exit = shrinkVertically(animationSpec = tween(200, easing = FastOutSlowInEasing)),
        ) {
            // The visible flag does not narrow the nullable parameter, so this check gives the
            // non-null type the banner call needs. With null, nothing is drawn.
            if (promotionalBannerItem != null) {
                PromotionalMediumBanner(promotionalBannerItem, { onPromotionalBannerClick(promotionalBannerItem) })
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.discoverCategory(
    discoverCategory: DiscoverCategory?,
    onClick: (Feature) -> Unit,
) {
    // A null category adds no sticky header and no item.
    if (discoverCategory != null) {
        // A category with no features gets no title, but the item below is still added and then
        // holds only the bottom spacer.
        if (discoverCategory.discoveryFeatures.isNotEmpty()) {
            stickyHeader {
                DiscoverCategoryTitle(id = discoverCategory.titleRes)
            }
        }
        item {
            val defaultItemsCount = 3
            // rememberSaveable keeps each category's expanded flag across configuration changes,
            // and the flag starts collapsed.
            val expanded = rememberSaveable { mutableStateOf(false) }
            discoverCategory.discoveryFeatures.take(defaultItemsCount).forEach { feature ->
                DiscoverFeatureItem(
                    iconRes = feature.iconRes,
                    labelRes = feature.labelRes,
                    contentDescriptionRes = feature.contentDescriptionRes,
                    onClick = { onClick(feature) },
                )
            }
            // Features beyond the default count are only shown while the category is expanded
            if (discoverCategory.discoveryFeatures.size > defaultItemsCount) {
                // takeLast(size - 3) gives every feature after the first three; for five features
                // it returns the fourth and fifth. Each of these rows has its own
                // AnimatedVisibility, and all of them follow the same expanded flag.
                discoverCategory.discoveryFeatures.takeLast(discoverCategory.discoveryFeatures.size - defaultItemsCount).forEach { feature ->
                    AnimatedVisibility(
                        visible = expanded.value,
                        enter = expandVertically(animationSpec = tween(200, easing = LinearOutSlowInEasing)) + fadeIn(),
                        exit = shrinkVertically(animationSpec = tween(200, easing = FastOutLinearInEasing)) + fadeOut(),
                    ) {
                        DiscoverFeatureItem(
                            iconRes = feature.iconRes,
                            labelRes = feature.labelRes,
                            contentDescriptionRes = feature.contentDescriptionRes,
                            onClick = { onClick(feature) },
                        )
                    }
                }
                // Crossfade fades between the two labels when the flag flips. Both branches toggle
                // the same flag, so the branch only decides whether "show less" or "show more" is
                // shown.
                Crossfade(
                    targetState = expanded.value,
                    label = stringResource(id = R.string.show_more_less_label),
                ) { isExpanded ->
                    if (isExpanded) {
                        ShowMoreLessButton(R.string.show_less, onClick = { expanded.value = !expanded.value })
                    } else {
                        ShowMoreLessButton(R.string.show_more, onClick = { expanded.value = !expanded.value })
                    }
                }
            }
            // Every category item ends with this spacer, including one with no features.
            Spacer(modifier = Modifier.height(ThemeSpacing.medium))
        }
    }
}

@Composable
fun ShowMoreLessButton(
    @StringRes id: Int,
    onClick: () -> Unit,
) {
    // The background is applied before heightIn, so it fills the full minimum height. clickable
    // comes before padding, so the top padding is inside the touch area.
    Text(
        text = stringResource(id = id),
        modifier =
            Modifier
                .fillMaxWidth()
                .background(ColorPalette.colorSlot6)
                .heightIn(min = ThemeSpacing.itemMinHeight)
                .clickable { onClick() }
                .padding(top = ThemeSpacing.small),
        textAlign = TextAlign.Center,
        style =
            MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalette.colorSlot7,
                lineHeight = 22.sp,
            ),
    )
}

@Composable
fun DiscoverCategoryTitle(
    @StringRes id: Int,
    color: Color = ColorPalette.colorSlot6,
) {
    // The background is applied before padding, so the padded area is filled with the colour too.
    // heading() marks the title as a heading for accessibility services.
    val semanticsModifier = Modifier
        .fillMaxWidth()
        .background(
            color = color,
        )
        .padding(
            start = ThemeSpacing.medium,
            top = ThemeSpacing.medium,
            end = ThemeSpacing.medium,
            bottom = ThemeSpacing.headerBottom,
        )
        .semantics { heading() }

    Text(
        text = stringResource(id = id),
        modifier = semanticsModifier,
        style = MaterialTheme.typography.titleLarge.copy(lineHeight = 30.sp),
    )
}

/**
 * contentDescriptionRes defaults to labelRes, so a screen reader reads the label unless a separate
 * description is given.
 */
@Composable
fun DiscoverFeatureItem(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    @StringRes contentDescriptionRes: Int = labelRes,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.background(ColorPalette.colorSlot6)) {
        // This outer row is the only click target, and it covers the icon, the text and the arrow.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this inner row all the width left after the arrow icon, which keeps
            // the arrow at the end of the row.
            Row(
                modifier = Modifier.weight(1f).heightIn(min = ThemeSpacing.itemMinHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clearAndSetSemantics with an empty block removes this decorative icon from the
                // accessibility tree.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(horizontal = ThemeSpacing.medium, vertical = ThemeSpacing.small)
                            .size(IconSizes.standard)
                            .clearAndSetSemantics { },
                )
                // The string is resolved here because stringResource is composable and cannot be
                // called inside the semantics block.
                val contentDescriptionText = stringResource(id = contentDescriptionRes)
                // The text's own semantics are replaced, so a screen reader hears the description
                // string and not the visible label.
                Text(
                    text = stringResource(id = labelRes),
                    modifier =
                        Modifier
                            .weight(1f)
                            .clearAndSetSemantics { contentDescription = contentDescriptionText },
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The arrow is tinted with colorSlot7, the same colour the show more/less text uses.
            Icon(
                painter = painterResource(id = R.drawable.ic_feature_item_arrow),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(horizontal = ThemeSpacing.medium, vertical = ThemeSpacing.small)
                        .size(IconSizes.standard)
                        .clearAndSetSemantics { },
                tint = ColorPalette.colorSlot7,
            )
        }
        // The divider is inset by the medium spacing on both sides.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = ThemeSpacing.medium),
            color = ColorPalette.colorSlot4,
        )
    }
}
