/*
 * Draws a landing screen with a header (title, subtitle, close action) above a cropped background
 * image, and a two-column grid of tappable cards laid over that image. screen forwards to content,
 * which reads the ItemListSection state and, for DefaultItems, hands it to defaultStateContent;
 * buildGrid then emits one landingItem per item. A card tap first reports the item's action type
 * through the state's onEvent, then either navigates within this flow by tag or passes the item's
 * config to the parent navigator.
 */
package eshop.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.compose.layout.FixedAndMaxWidthGridCell
import app.ui.buttons.screenHeader
import app.ui.plans.ItemListSection
import app.ui.plans.PlanCategory as PlanItem
import app.resources.DrawableResIds
import Za.StringResIds
import app.ui.theme.ThemeSpacing

/**
 * Public entry point that adds nothing of its own and forwards every argument to content by name.
 */
@Composable
fun screen(
    uiState: State<ItemListSection>,
    onCloseClick: Function0<Unit>,
    onParentNavigate: Function1<Any, Unit>,
    onNavigate: Function1<Any, Unit>
) {
    content(
        uiState = uiState,
        onCloseClick = onCloseClick,
        onNavigate = onNavigate,
        onParentNavigate = onParentNavigate
    )
}

@Composable
private fun content(
    uiState: State<ItemListSection>, onCloseClick: Function0<Unit>,
    onParentNavigate: Function1<Any, Unit>,
    onNavigate: Function1<Any, Unit>
) {
    // statusBarsPadding keeps the header below the status bar, while the grid handles the
    // navigation bar itself.
    Column(
        modifier = Modifier.fillMaxWidth()
            .statusBarsPadding()
    ) {
        screenHeader(
            title = stringResource(StringResIds.eshopLandingTitle),
            subtitle = stringResource(StringResIds.eshopLandingDescription),
            onCloseClick = onCloseClick
        )
        // Children of the Box stack in order, so the background image is drawn first and the grid
        // lies on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(DrawableResIds.eshopLandingBackground),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Reading uiState.value here subscribes this composition to the state, so a new value
            // redraws the box; any value other than DefaultItems leaves only the background image
            // showing.
            when (val state = uiState.value) {
                is ItemListSection.DefaultItems -> {
                    defaultStateContent(
                        state,
                        onParentNavigate,
                        onNavigate
                    )
                }
            }
        }
    }
}

@Composable
private fun defaultStateContent(
    state: ItemListSection.DefaultItems,
    onParentNavigate: Function1<Any, Unit>,
    onNavigate: Function1<Any, Unit>
) {
    // The grid's spacing8 padding plus each card's own spacing8 padding gives the outer edges the
    // same inset as the gap between neighbouring cards, twice spacing8; the test tag lets UI tests
    // find the grid.
    LazyVerticalGrid(
        columns = FixedAndMaxWidthGridCell(2, 600.dp),
        modifier = Modifier.fillMaxWidth()
            .navigationBarsPadding()
            .wrapContentHeight()
            .testTag("lazyVerticalGrid"),
        contentPadding = PaddingValues(
            horizontal = ThemeSpacing.spacing8,
            vertical = ThemeSpacing.spacing24,
        ),
        horizontalArrangement = Arrangement.Start,
    ) {
        buildGrid(state, onNavigate, onParentNavigate)
    }
}

private fun LazyGridScope.buildGrid(
    state: ItemListSection.DefaultItems,
    onNavigate: Function1<Any, Unit>,
    onParentNavigate: Function1<Any, Unit>
) {
    items(state.items) { item ->
        landingItem(
            item,
            { itemToClick ->
                // Report the click first, then navigate inside this flow or hand over to the parent
                state.onEvent.onItemClick.invoke(itemToClick.actionType)
                run {
                    // tag takes precedence: an item with both tag and config navigates by tag
                    // only, and an item with neither still reports the click but navigates
                    // nowhere.
                    if (itemToClick.tag != null) {
                        onNavigate.invoke(itemToClick.tag)
                    } else if (itemToClick.config != null) {
                        onParentNavigate.invoke(itemToClick.config)
                    }
                }
            },
            Modifier.padding(all = ThemeSpacing.spacing8)
        )
    }
}

@Composable
private fun landingItem(
    item: PlanItem,
    onClick: Function1<PlanItem, Unit>,
    modifier: Modifier = Modifier,
) {
    // Resolved up front because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val description = stringResource(item.subtitleRes)
    val shape = MaterialTheme.shapes.medium
    // Order matters here: shadow comes before clip so it is not clipped away, clip comes before
    // background so the surface fills the rounded shape, and clickable comes before padding so the
    // whole card, padding included, reacts to taps; merging descendants makes a screen reader
    // treat the card as one element.
    Column(
        modifier = modifier
            .shadow(
                ThemeSpacing.spacing4,
                shape
            )
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface)
            .clickable { onClick.invoke(item) }
            .padding(ThemeSpacing.spacing16)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With minLines and maxLines both 2, every title takes exactly two lines, so cards stay
        // aligned; longer titles end in an ellipsis.
        Text(
            text = stringResource(item.titleRes),
            modifier = Modifier.clearAndSetSemantics {
                // Replaces the title's spoken text with the subtitle, so a screen reader announces
                // the description instead of the title.
                contentDescription = description
            },
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
        )

        // weight(1f) gives the icon whatever height the column has left after the title and
        // spacing; the icon is decorative and removed from the accessibility tree.
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = ThemeSpacing.spacing16)
                .weight(1f)
                .clearAndSetSemantics { },
        )
    }
}
