/*
 * Shows a list of ESimBenefit values as swipeable pages inside a shadowed, rounded, focusable
 * card, with a PagerIndicator below that reads the same pager state. ESimHorizontalPager derives
 * the page count from the list size, and for each index the pager asks pagerPage to look up the
 * item and draw it with ESimPageItem. Each item shows an image hidden from accessibility services,
 * plus a headline and a detail text whose spoken descriptions come from separate title and body
 * strings.
 */
package belsatra

import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.simtype2.ESimBenefit
import app.simtype2.detailRes
import app.simtype2.headlineRes
import app.simtype2.imageRes
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.LiveRegionMode
import indicator.PagerIndicator
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.style.TextAlign

@Composable
@Suppress("FunctionName")
/**
 * Horizontally paged eSIM benefits inside a rounded card, with a page indicator below the pager.
 */
internal fun ESimHorizontalPager(
    pages: List<ESimBenefit>,
    modifier: Modifier = Modifier,
) {
    // The pager and the indicator share this one state, so the indicator follows the page the user
    // has swiped to.
    val pagerState =
        rememberPagerState(
            pageCount = { pageCount(pages) },
        )
    // The shadow is applied before the clip, so clipping to the rounded shape does not cut it off.
    // The background comes after the clip, so it fills only the rounded area.
    val cardModifier =
        modifier
            .shadow(
                ThemeSpacing.spacing4,
                MaterialTheme.shapes.medium,
            ).clip(RoundedCornerShape(ThemeSpacing.spacing6))
            .background(MaterialTheme.colorScheme.surface)
            .focusable()

    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier =
                Modifier
                    .animateContentSize()
                    .semantics {
                        // A polite live region makes accessibility services announce the new page
                        // after the current speech finishes, instead of interrupting it.
                        liveRegion = LiveRegionMode.Polite
                    },
        ) { index ->
            pagerPage(pages, index)
        }
        // The top and bottom padding keep the indicator apart from the page content and from the
        // card edge.
        PagerIndicator(
            pagerState = pagerState,
            modifier =
                Modifier
                    .padding(
                        top = ThemeSpacing.spacing24,
                        bottom = ThemeSpacing.spacing24,
                    ),
            activeColor = ColorPalette.indicatorColor,
        )
    }
}

/**
 * An empty list gives zero pages, so the pager has nothing to render.
 */
private fun pageCount(pages: List<ESimBenefit>): Int = pages.size

@Composable
private fun PagerScope.pagerPage(
    pages: List<ESimBenefit>,
    index: Int,
) {
    // getOrNull returns null for an index outside the list. For example, index 3 on a three-item
    // list gives null, and that page is left empty instead of throwing.
    val page = pages.getOrNull(index)
    if (page != null) {
        ESimPageItem(page)
    }
}

@Composable
@Suppress("FunctionName")
private fun ESimPageItem(
    item: ESimBenefit,
    modifier: Modifier = Modifier,
) {
    // Accessibility descriptions, read instead of the visible texts
    val title = stringResource(item.titleRes)
    val body = stringResource(item.bodyRes)
    Column(
        modifier = modifier.padding(ThemeSpacing.spacing8),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing20),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null description together with an empty clearAndSetSemantics block keeps the image
        // out of the accessibility tree, so it is treated as decorative.
        Image(
            painterResource(item.imageRes),
            null,
            Modifier
                .fillMaxWidth(0.5f)
                .padding(bottom = ThemeSpacing.spacing24)
                .aspectRatio(1f)
                .clearAndSetSemantics { },
        )
        Text(
            modifier =
                Modifier
                    .clearAndSetSemantics {
                        // Clearing the semantics drops the description the Text would take from
                        // its visible headline, so a screen reader speaks the titleRes string
                        // instead.
                        setPageDescription(title)
                    },
            text = stringResource(item.headlineRes),
            color = ColorPalette.colorSlot5,
            textAlign = TextAlign.Center,
            style =
                MaterialTheme
                    .typography
                    .headlineMedium
                    .copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 30.sp,
                    ),
        )
        // With minLines = 2, the detail text is at least two lines tall even when it fits on one.
        Text(
            modifier =
                Modifier
                    .clearAndSetSemantics {
                        setContentDescription(body)
                    },
            text = stringResource(item.detailRes),
            color = ColorPalette.colorSlot5,
            textAlign = TextAlign.Center,
            minLines = 2,
            style =
                MaterialTheme
                    .typography
                    .bodyLarge
                    .copy(
                        lineHeight = 22.sp,
                    ),
        )
    }
}

/**
 * Assigns contentDescription on the receiver. It is used by the detail text for the body string.
 */
private fun SemanticsPropertyReceiver.setContentDescription(description: String) {
    contentDescription = description
}

/**
 * Performs the same assignment as setContentDescription, but is used by the headline for the title
 * string.
 */
private fun SemanticsPropertyReceiver.setPageDescription(description: String) {
    contentDescription = description
}
