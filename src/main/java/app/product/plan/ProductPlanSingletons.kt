/*
 * Holds one shared instance of each of several composable lambdas that a lazy list can use as
 * fixed rows of a plan screen: a top gap, a divider gap, a small horizontal gap, two section
 * titles and a plan content row. Each lambda only calls a private composable below it, so the list
 * receives the same function object on every recomposition. Both title rows go through
 * PlanCategoryTitle with different string keys. The content row builds its layout from
 * SpacingTokens and IconSizes. No state is shared, and the order of the rows is left to whoever
 * places them in the list.
 */
package app.product.plan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import dimens.IconSizes
import res.Drawables
import res.Strings
import app.ui.theme.ColorPalette
import app.ui.buttons.SpacingTokens

/**
 * Cached lambdas for ProductPlan to prevent unnecessary recomposition.
 *
 * These lambdas are created once and reused across recompositions,
 * ensuring stable references that don't trigger unnecessary recompositions.
 */
object ProductPlanSingletons {
    /**
     * Top spacer item.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        TopSpacerItem()
    }

    /**
     * Title item - section header.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        TitleItem()
    }

    /**
     * Spacer item with section top padding.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(top = SpacingTokens.sectionSpacing))
    }

    /**
     * Second section header item.
     */
    val descriptionItem: @Composable LazyItemScope.() -> Unit = {
        ItemTitleSpacer()
    }

    /**
     * Small spacer item.
     */
    val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
        SmallSpacerItem()
    }

    /**
     * Plan content item - icon, title, description and trailing image in a row.
     *
     * Note: This takes no LazyItemScope receiver.
     */
    val planContentItem: @Composable () -> Unit = {
        PlanContent()
    }

    /**
     * The Spacer has no size of its own, so the top padding alone gives it a height of
     * contentSpacing and a width of zero.
     */
    @Composable
    private fun LazyItemScope.TopSpacerItem() {
        val margin = Modifier
            .padding(top = SpacingTokens.contentSpacing)
        Spacer(margin)
    }

    /**
     * Only the width is set, so the Spacer has zero height; inside a vertical list it adds no
     * vertical space.
     */
    @Composable
    private fun LazyItemScope.SmallSpacerItem() {
        val margin = Modifier
            .width(SpacingTokens.contentSpacing)
        Spacer(margin)
    }

    /**
     * Both title items differ only in the string key they pass to PlanCategoryTitle, so header
     * styling is decided in one place.
     */
    @Composable
    private fun LazyItemScope.TitleItem() {
        PlanCategoryTitle(Strings.planSectionTitle)
    }

    /**
     * This renders the planExtrasTitle header, not an empty gap, and descriptionItem is what calls
     * it.
     */
    @Composable
    private fun LazyItemScope.ItemTitleSpacer() {
        PlanCategoryTitle(Strings.planExtrasTitle)
    }

    /**
     * This is not a LazyItemScope extension, which is why planContentItem can be typed without a
     * receiver.
     */
    @Composable
    private fun PlanContent() {
        // Only the Column is weighted, so the icon and the image keep IconSizes.regular and the
        // texts take whatever width is left. For example, take a 360 wide row with contentSpacing
        // 16, itemGap 8 and an icon size of 24. The texts get 360 − 2·16 − 2·24 − 2·8 = 264.
        Row(
            Modifier
                .padding(horizontal = SpacingTokens.contentSpacing, vertical = SpacingTokens.itemGap),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemGap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading icon, hidden from screen readers
            Icon(
                painter = painterResource(Drawables.planLeadingIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(IconSizes.regular)
                    .clearAndSetSemantics { }
            )

            // Texts take the remaining width
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Plan title, read out with its own description
                val titleDescription = stringResource(Strings.planTitleDescription)
                // clearAndSetSemantics removes the Text's own spoken text, so screen readers
                // announce titleDescription in place of planTitle.
                Text(
                    text = stringResource(Strings.planTitle),
                    modifier = Modifier
                        .clearAndSetSemantics {
                            contentDescription = titleDescription
                        },
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = ColorPalette.titleText
                    )
                )

                // Description
                Text(
                    text = stringResource(Strings.planDescription),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )
            }

            // Trailing image, hidden from screen readers
            Image(
                painter = painterResource(Drawables.planTrailingImage),
                contentDescription = null,
                modifier = Modifier
                    .size(IconSizes.regular)
                    .clearAndSetSemantics { }
            )
        }
    }
}
