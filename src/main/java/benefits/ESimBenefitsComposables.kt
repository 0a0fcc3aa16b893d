/*
 * Renders a paged eSim benefits screen: a header with a close action, a horizontal pager with one
 * page per item, then a page indicator and a primary button. The public screen hands its item
 * state and callbacks to private content. That content creates one pager state and shares it
 * between the pager and the navigation row, so the indicator follows the visible page. Each page
 * shows an image, a title and a description, with supplied accessibility text replacing what
 * screen readers announce for the texts.
 */
package benefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.button as PrimaryButton
import app.ui.buttons.ScreenHeader
import app.ui.buttons.WidthTokens
import indicator.PagerIndicator
import ui.feature.UiItem
import Za.StringResIds

@Composable
fun ESimBenefitsScreen(
    eSimBenefitsUiItems: State<List<UiItem>>,
    onNavigateToSoltaRo: () -> Unit,
    onCloseClick: () -> Unit,
) {
    ESimBenefitsContent(eSimBenefitsUiItems, onNavigateToSoltaRo, onCloseClick)
}

@Composable
private fun ESimBenefitsContent(
    eSimBenefitsUiItems: State<List<UiItem>>,
    onNavigateToSoltaRo: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .background(ColorPalette.colorSlot6),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The page count is a lambda that reads the State, so the pager follows list changes; if
        // the list grows from 3 to 4 items the pager gets 4 pages without a new state.
        val pagerState = rememberPagerState(pageCount = { eSimBenefitsUiItems.value.size })
        ScreenHeader(
            subtitle = stringResource(StringResIds.esimBenefitsHeaderDescription),
            title = stringResource(StringResIds.esimBenefitsHeaderTitle),
            actionEmpty = onCloseClick,
        )
        // weight(1f) gives the pager the height left after the header and navigation, keeping the
        // button at the bottom; getOrNull renders an empty page instead of throwing when the list
        // shrinks below a page index still being shown.
        HorizontalPager(
            state = pagerState,
            // page changes are announced to accessibility services
            modifier = Modifier
                .weight(1f)
                .semantics { liveRegion = LiveRegionMode.Polite },
            verticalAlignment = Alignment.Top,
        ) { page ->
            eSimBenefitsUiItems.value.getOrNull(page)?.let { uiItem -> ESimBenefitsPage(uiItem) }
        }
        // The same pagerState object goes to the indicator so it tracks the pager, and the
        // alignment modifier reaches only the indicator.
        ESimBenefitNavigationContent(
            Modifier.align(Alignment.CenterHorizontally),
            pagerState,
            onNavigateToSoltaRo,
        )
    }
}

@Composable
private fun ESimBenefitNavigationContent(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    onNavigateToSoltaRo: () -> Unit,
) {
    // This and the following composables have no wrapper, so they are placed directly in the
    // caller's Column; the top padding alone gives this spacer its spacing12 height.
    Spacer(Modifier.padding(top = ThemeSpacing.spacing12))
    PagerIndicator(
        pagerState = pagerState,
        modifier = modifier,
        activeColor = ColorPalette.colorSlot1,
    )
    // Full width minus spacing16 on each side; screen readers get the separate description string
    // rather than the visible text.
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ThemeSpacing.spacing32, horizontal = ThemeSpacing.spacing16),
        text = stringResource(StringResIds.soltaRoButtonText),
        contentDescription = stringResource(StringResIds.soltaRoButtonDescription),
        onClick = onNavigateToSoltaRo,
    )
}

@Composable
private fun ESimBenefitsPage(uiItem: UiItem) {
    // Remembered within each page, so every page keeps its own scroll position.
    val scrollState = rememberScrollState()
    // Vertical scrolling lets long content fit the pager's weighted height, and focusable makes
    // the page a focus target.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .focusable(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 70% of the page width with a 1:1 ratio, so a 400dp-wide page gives a 280x280dp image.
        Image(
            painter = painterResource(uiItem.iconRes),
            contentDescription = null,
            // decorative image, hidden from accessibility services
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing16)
                .fillMaxWidth(0.7f)
                .aspectRatio(1f)
                .clearAndSetSemantics { },
        )
        // May be null, in which case the title falls back to an empty content description.
        val titleAccessibilityText = uiItem.title.contentDescription()
        // clearAndSetSemantics drops the text's own semantics, so readers announce the supplied
        // description instead of the built title.
        Text(
            modifier = Modifier
                .padding(
                    top = ThemeSpacing.spacing16,
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                )
                .clearAndSetSemantics { contentDescription = titleAccessibilityText ?: "" },
            text = uiItem.title.build(),
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            ),
        )
        // Unlike the title, a null here leaves the description with no content description at all.
        val descriptionAccessibilityText = uiItem.description.contentDescription()
        // The minimum width of width600 applies before the side padding is added.
        Text(
            modifier = Modifier
                .widthIn(min = WidthTokens.width600)
                .padding(
                    top = ThemeSpacing.spacing8,
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                )
                .clearAndSetSemantics {
                    if (descriptionAccessibilityText != null) {
                        contentDescription = descriptionAccessibilityText
                    }
                },
            text = uiItem.description.build(),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            ),
        )
    }
}
