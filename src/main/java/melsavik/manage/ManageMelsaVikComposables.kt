/*
 * Renders a screen that lists MelsaVik subscriptions from an observed UI state. `screen` reads the
 * current state and hands it to `content`. `content` draws a header with a back action, then wraps
 * the body in `loadingContent`, which is driven by the state's loading flag. Inside that body,
 * `info` comes first, then a `when` over the state draws a card list, an empty screen, an error
 * view with retry, or nothing. The composables keep no state of their own: close, add, delete and
 * retry all go out through caller-supplied lambdas.
 */
package melsavik.manage

import app.fetch.spaceOutDigits
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.buttons.button as Button
import commonui.DotDefaults
import app.ui.buttons.outlinedButton as OutlinedButton
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import empty.EmptyStateScreen
import app.ui.error.ErrorView as ErrorContent
import app.melsavik.ui.MelsaVikUiItem
import net.landevan.meltalix.R
import app.melsavik.ui.MelsaVikUiState
import app.ui.theme.ColorPalette.accentColor
import app.ui.theme.ColorPalette.colorSlot6
import app.ui.theme.ThemeSpacing.spacing12
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing24
import app.ui.theme.ThemeSpacing.spacing4
import app.ui.theme.ThemeSpacing.spacing8

@Composable
fun screen(
    stateUi: State<MelsaVikUiState>,
    onCloseClick: () -> Unit,
    onSetMelsaVikClick: () -> Unit,
    onDeleteMelsaVikClick: (MelsaVikUiItem) -> Unit,
) {
    // Reading `value` inside the composable subscribes this scope to the State, so each new state
    // value recomposes the screen.
    val uiState = stateUi.value
    content(uiState, onCloseClick, onSetMelsaVikClick, onDeleteMelsaVikClick)
}

@Composable
private fun content(
    uiState: MelsaVikUiState,
    onCloseClick: () -> Unit,
    onSetMelsaVikClick: () -> Unit,
    onDeleteMelsaVikClick: (MelsaVikUiItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(colorSlot6),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The back action in the header calls `onCloseClick` directly.
        screenHeader(title = stringResource(id = R.string.account_details_header),
            onBackClick = onCloseClick)

        // `uiState.loading` decides the loading display. The lambda receives a Modifier (`it`),
        // which the inner Column extends with fillMaxSize.
        loadingContent(
            modifier = Modifier.fillMaxWidth(),
            isLoading = uiState.loading,
        ) {
            Column(
                modifier = it.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // `info` sits outside the `when`, so its title and add button come before
                // whichever branch is drawn.
                info(onSetMelsaVikClick)
                // Only `Loaded` carries data to show: its `melsaVikItems` feed the list.
                // `ErrorUiState` supplies its own retry callback to the error view.
                when (uiState) {
                    is MelsaVikUiState.Loaded -> defaultContent(
                        uiState.melsaVikItems,
                        onDeleteMelsaVikClick
                    )

                    // `fillMaxSize` followed by `wrapContentSize` centres the empty-state content
                    // within the whole remaining area. The padding comes after those two calls, so
                    // it applies around the content itself.
                    MelsaVikUiState.EmptyUiState -> EmptyStateScreen(
                        textId = R.string.recurring_topups_empty_text,
                        modifier = Modifier
                            .fillMaxSize()
                            .wrapContentSize()
                            .padding(spacing16),
                        iconId = R.drawable.ic_recurring_topups_empty,
                    )

                    is MelsaVikUiState.ErrorUiState -> ErrorContent(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = spacing16, top = spacing24, end = spacing16),
                        message = stringResource(id = R.string.manage_recurring_topups_error_text),
                        onRetryClick = uiState.onRetryClick
                    )

                    // Nothing is drawn for this case below `info`; any loading indication comes
                    // from `loadingContent`.
                    MelsaVikUiState.LoadingUiState -> Unit
                }
            }
        }
    }
}

@Composable
private fun defaultContent(
    items: List<MelsaVikUiItem>,
    onClick: (MelsaVikUiItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // This uses the same string resource as the title in `info`, but with bodyLarge styling
        // and horizontal padding only.
        Text(
            text = stringResource(id = R.string.recurring_topups_default_header_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing16),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 22.sp,
            ),
        )
        // The list fills the space left in the Column. Padding and gaps are spacing16 on every
        // side and between cards.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(spacing16),
            verticalArrangement = Arrangement.spacedBy(spacing16),
        ) {
            // Keying by `subscriptionId` keeps each card's composition tied to its subscription
            // when the list changes, for example after a delete. Compose's lazy lists require
            // these keys to be unique, so duplicate ids fail at runtime.
            items(
                items = items,
                key = { item -> item.subscriptionId },
            ) { item ->
                item(
                    item = item,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
private fun item(
    item: MelsaVikUiItem,
    onClick: (MelsaVikUiItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The shadow is drawn before the background, so it sits behind
    // the card. The merged semantics make the card read as one node. The padding comes last, so it
    // lies inside the painted background.
    Column(
        modifier = modifier
            .shadow(spacing4, MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(spacing8))
            // merges the card's children into a single accessibility node
            .semantics(mergeDescendants = true) {}
            .padding(spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing12),
            verticalAlignment = Alignment.Top,
        ) {
            // This Spacer is drawn as a dot: it is sized, clipped to a circle and then filled with
            // the accent colour. The top padding of spacing4 nudges it down relative to the text.
            Spacer(
                modifier = Modifier
                    .padding(top = spacing4)
                    .size(DotDefaults.size)
                    .clip(CircleShape)
                    .background(accentColor)
            )
            // `weight(1f)` gives the text all the row width left after the dot and the spacing12
            // gap.
            Text(
                text = item.dependant,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .clearAndSetSemantics {
                        // The text's semantics are replaced, so screen readers hear
                        // `item.dependant` after it passes through `spaceOutDigits` rather than
                        // the raw text.
                        contentDescription = item.dependant.spaceOutDigits()
                    },
                style = MaterialTheme.typography.titleMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                ),
            )
        }
        // The body text comes from calling `build()` on the item's subscription info each time the
        // card composes.
        Text(
            text = item.melsaVikSubscriptionInfo.build(),
            modifier = Modifier.padding(top = spacing12),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp,
            ),
        )
        // The delete button passes the whole item to `onClick`, which is the screen's
        // `onDeleteMelsaVikClick`. No confirmation happens at this level.
        OutlinedButton(
            text = stringResource(R.string.dependant_recurring_top_up_delete_cta),
            onClick = {
                onClick(item)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing16),
            textStyle = MaterialTheme.typography.labelLarge.copy(
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Emits a Text and a Button with no wrapping layout, so they stack inside the caller's Column and
 * take its centred alignment. The add button fills the width and calls `onSetMelsaVikClick`
 * unchanged.
 */
@Composable
private fun info(
    onSetMelsaVikClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.recurring_topups_default_header_text),
        modifier = Modifier.padding(spacing16),
        style = MaterialTheme.typography.titleLarge.copy(
            color = MaterialTheme.colorScheme.onSurface,
            lineHeight = 30.sp,
        ),
    )
    Button(
        text = stringResource(R.string.recurring_topups_add_text),
        onClick = onSetMelsaVikClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing16)
    )
}
