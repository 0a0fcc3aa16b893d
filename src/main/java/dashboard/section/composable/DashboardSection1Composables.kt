/*
 * Shows a horizontally swipeable usage card section driven by a State<UsageSectionState>.
 * DashboardSection1Content owns the pager state and a saved hash of the Default state's
 * usageUiItems2. It uses that hash to jump back to the first page when those items change, and
 * overlays a page indicator when there are more than one of them. DashboardSection1Template draws
 * one card per page and crossfades each card between a shimmer placeholder, the usage content and
 * an error view with a retry button. All three views share a minimum height derived from the card
 * width, and only the Default state supplies click and action callbacks.
 */
package dashboard.section.composable

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.dashboard.ui.UsageSectionState
import app.dashboard.usage.DashboardSection1UsageContent
import app.ui.component.ComponentSize
import app.ui.component.HorizontalPagerIndicator
import app.ui.component.IconTextButton
import app.ui.placeholder.PlaceholderHighlight
import app.ui.placeholder.placeholder
import app.ui.placeholder.shimmer
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * コンテンツ Composable
 *
 * @param modifier Modifierオブジェクト
 * @param dashboardSection1UiState セクションの状態
 */
@Composable
fun DashboardSection1Content(
    modifier: Modifier = Modifier,
    dashboardSection1UiState: State<UsageSectionState>,
) {
    // The page count is clamped to at least 1, so Loading, Error or an empty list still renders
    // one card; that page reads a null item through getOrNull.
    val state = rememberPagerState(
        pageCount = { dashboardSection1UiState.value.usageUiItems.size.coerceAtLeast(1) }
    )

    // Holds the hash of the items last used to reset the page. It is seeded with the current hash
    // on first composition, so the first effect run does not scroll. A non-Default state hashes to
    // 0 because the receiver is null. Being saveable, it survives recreation, so restored items
    // that are equal keep the restored page.
    var _hashCodeUsageUiItems2 by rememberSaveable {
        mutableIntStateOf((dashboardSection1UiState.value as? UsageSectionState.Default)?.usageUiItems2.hashCode())
    }

    // True only for a Default state whose usageUiItems2 has two or more entries; Loading and Error
    // yield 0 and hide the indicator.
    val isPagerIndicatorVisible by remember(dashboardSection1UiState.value) {
        derivedStateOf {
            ((dashboardSection1UiState.value as? UsageSectionState.Default)?.usageUiItems2?.size ?: 0) > 1
        }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // This key restarts the effect below whenever the hash changes, including the drop to 0
        // when the state leaves Default.
        val usageUiItems2hashCode = (dashboardSection1UiState.value as? UsageSectionState.Default)?.usageUiItems2.hashCode()
        // 表示アイテムが変わったときだけ先頭ページへ戻す
        LaunchedEffect(usageUiItems2hashCode) {
            // Leaving Default (null) or an empty list returns without updating the saved hash. So
            // Default(A) → Loading → Default(A) compares A with A's saved hash and keeps the
            // current page.
            val usageUiItems = (dashboardSection1UiState.value as? UsageSectionState.Default)?.usageUiItems2
            if (usageUiItems.isNullOrEmpty()) {
                return@LaunchedEffect
            }
            // The same hash as the last reset means these items were already handled, for example
            // after the saved value is restored.
            if ((dashboardSection1UiState.value as? UsageSectionState.Default)?.usageUiItems2.hashCode() == _hashCodeUsageUiItems2) {
                return@LaunchedEffect
            }
            // The scroll runs before the hash is stored, so a cancelled scroll leaves the old hash
            // and the next change still triggers a reset.
            state.scrollToPage(0)
            _hashCodeUsageUiItems2 = (dashboardSection1UiState.value as? UsageSectionState.Default)?.usageUiItems2.hashCode()
        }

        // オーバースクロール効果を無効化
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            DashboardSection1Template(dashboardSection1UiState = dashboardSection1UiState, pagerState = state)
        }

        // The indicator is drawn after the pager inside the Box, so it sits on top of the cards'
        // bottom padding, which is sized pageSize.
        if (isPagerIndicatorVisible) {
            HorizontalPagerIndicator(
                pagerState = state,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(top = ThemeSpacing.spacing8, bottom = ThemeSpacing.spacing10),
                activeColor = ColorPalette.primary,
                spacing = ThemeSpacing.spacing4
            )
        }
    }
}

/**
 * Lays out one card per pager page from the shared state, reading the current state value for
 * every page, click and crossfade.
 */
@Composable
fun DashboardSection1Template(
    dashboardSection1UiState: State<UsageSectionState>,
    pagerState: PagerState,
) {
        // The same value is the card's bottom padding (room for the indicator) and the amount
        // subtracted from the minimum content height.
        val pageSize = ThemeSpacing.spacing10

        // ページの最小高さを横幅から決める
        val pageModifier = Modifier.layout { measurable, constraints ->
            val minHeight = ((constraints.maxWidth / 2.1f).toInt() - pageSize.roundToPx()).coerceAtLeast(0)
            // Only minHeight is raised, so taller content still grows. For example, a maxWidth of
            // 1050 px with pageSize rounding to 30 px gives 500 − 30 = 470 px, and the card with
            // its bottom padding ends up about maxWidth / 2.1 tall.
            val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
            // The reported width is always the full maxWidth, whatever width the content measured.
            layout(constraints.maxWidth, placeable.height) { placeable.placeRelative(0, 0) }
        }

        // animateContentSize smooths height jumps when the card switches views. The polite live
        // region lets accessibility services announce changed content. Swiping is disabled while
        // Loading.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(bottom = ThemeSpacing.spacing12)
                .semantics { liveRegion = LiveRegionMode.Polite },
            userScrollEnabled = dashboardSection1UiState.value !is UsageSectionState.Loading
        ) { page ->
            val usageUiItem = dashboardSection1UiState.value.usageUiItems.getOrNull(page)
            // False for the placeholder page with no item, so the clickable below is disabled and
            // never invokes the callback with null.
            val isClickable by remember(usageUiItem) {
                derivedStateOf { usageUiItem != null && usageUiItem.isClickable }
            }

            // Modifier order matters: the shadow and clip use the same shape before the
            // background, so the surface and ripple stay rounded. The bottom padding comes after
            // clickable, so the indicator strip is part of the tap area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = ThemeSpacing.spacing12, top = ThemeSpacing.spacing4, end = ThemeSpacing.spacing12)
                    .shadow(elevation = ThemeSpacing.spacing4, shape = MaterialTheme.shapes.medium)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable(enabled = isClickable) {
                        (dashboardSection1UiState.value as? UsageSectionState.Default)?.onUsageClick?.invoke(usageUiItem)
                    }
                    .padding(bottom = pageSize)
            ) {
                // A 200 ms fade runs whenever the state value changes by equality, not only when
                // its type changes.
                Crossfade(
                    targetState = dashboardSection1UiState.value,
                    animationSpec = tween(durationMillis = 200),
                    label = "UsageCrossfade"
                ) { state ->
                    when (state) {
                        // Loading is matched by equality rather than by type, unlike the other two
                        // branches.
                        UsageSectionState.Loading -> {
                            DashboardSection1LoadingContent(
                                modifier = pageModifier
                            )
                        }
                        is UsageSectionState.Default -> {
                            // usageUiItem comes from the pager's current state value, not from the
                            // crossfade's state, so both faded layers show the latest item. The
                            // scale is passed as a lambda, so it is computed when invoked rather
                            // than at composition. With currentPage 0, offset 0.4 and page 0, it
                            // gives 1 − 0.4 = 0.6. A page ahead gets a negative offset and clamps
                            // to 1.0, and a page one behind clamps to 0.5.
                            DashboardSection1UsageContent(
                                usageUiItem = usageUiItem,
                                onActionButtonClick = { usageUiItem, actionButtonUiItem ->
                                    state.onActionButtonClick(
                                        usageUiItem,
                                        actionButtonUiItem
                                    )
                                },
                                scaleFraction = {
                                    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                                    (1 - pageOffset).coerceIn(0.5f, 1.0f)
                                },
                                modifier = pageModifier
                            )
                        }
                        is UsageSectionState.Error -> {
                            // Retry is forwarded from the Error state itself, so each error
                            // instance brings its own callback.
                            DashboardSection1ErrorContent(
                                onRetryClick = state.onRetryClick,
                                modifier = pageModifier
                            )
                        }
                    }
                }
            }
        }
}

/**
 * Shows shimmer blocks in place of usage content while loading.
 */
@Composable
private fun DashboardSection1LoadingContent(
    modifier: Modifier = Modifier
) {
    // The weighted boxes below split the height left inside the padding 2:1, after the fixed row
    // and the spacing. That height comes from the minimum height set by pageModifier.
    Column(
        modifier = modifier
            .padding(
                start = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing24
            ),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        // The highlight is remembered so the shimmer keeps its animation across recompositions.
        val highlight = remember { PlaceholderHighlight.shimmer(highlightColor = Color.LightGray) }
        // Visibility is always true, so the fade specs only affect how the placeholder first
        // appears; one modifier instance is shared by all four blocks.
        val placeholderModifier = Modifier.placeholder(
            visible = { true },
            highlight = highlight,
            placeholderFadeTransitionSpec = { tween(durationMillis = 200) },
            contentFadeTransitionSpec = { tween(durationMillis = 200) }
        )

        // A square block followed by a bar that fills the rest of the row, both capped at the
        // block height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(ComponentSize.placeholderBlock),
            horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier.size(ComponentSize.placeholderBlock).then(placeholderModifier))
            Box(modifier = Modifier.fillMaxSize().then(placeholderModifier))
        }
        Box(modifier = Modifier.fillMaxWidth().weight(2f).then(placeholderModifier))
        Box(modifier = Modifier.fillMaxWidth().weight(1f).then(placeholderModifier))
    }
}

/**
 * Shows a centred error message and a retry button inside the card.
 */
@Composable
private fun DashboardSection1ErrorContent(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize takes the full width and the inherited minimum height. wrapContentHeight then
    // measures the content at its own height and centres it vertically in that space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .wrapContentHeight()
            .padding(start = ThemeSpacing.spacing16, top = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null and the semantics are cleared, so screen readers skip the
        // image and read only the title and the button.
        Image(
            painter = painterResource(R.drawable.img_error),
            contentDescription = null,
            modifier = Modifier
                .size(ComponentSize.errorImage)
                .clearAndSetSemantics { }
        )
        Text(
            text = stringResource(R.string.error_title),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        )
        // The lambda defers the call, so onRetryClick runs only on tap.
        IconTextButton(
            text = stringResource(R.string.retry),
            iconRes = R.drawable.ic_retry,
            contentColor = ColorPalette.primary,
            onClick = { onRetryClick() }
        )
    }
}
