/*
 * Draws a bottom navigation bar: its items sit in one row inside a Surface that is clipped and
 * bordered with IndicatorShape, and a spacer below lifts the bar above the system navigation bar.
 * BottomNavigationScreen emits the caller's content and then BottomNavigationContent.
 * BottomNavigationContent gives each CardLayoutState one weighted slot, either a blank Spacer for
 * EmptyBottomNavUiItem or a BottomNavigationItem that reports clicks through
 * onNavigationItemClicked. The bar's height follows its width: the box is a quarter of the width
 * tall and the row takes 0.8 of that. bottomNavigationHeightFor and
 * Modifier.bottomNavigationHeight compute the same product from the window width.
 */
package bottomnavigation

import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import modifiers.ifable
import bottomnav.CardLayoutState
import bottomnav.EmptyBottomNavUiItem
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.SpacingTokens
import androidx.compose.animation.animateColorAsState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border

/**
 * alpha only picks the indicator border color here, and selected together with an item's label id
 * decides which item holds focus.
 */
@Composable
fun BottomNavigationContent(
    modifier: Modifier = Modifier,
    items: List<CardLayoutState>,
    selected: Boolean,
    onNavigationItemClicked: (CardLayoutState) -> Unit,
    alpha: Float = 1.0f
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
    ) {
        // aspectRatio(4f) makes the box a quarter of its width tall, so a width of 1080 px gives
        // 270 px.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(4f),
            contentAlignment = Alignment.Center
        ) {
            // remember keeps one shape instance across recompositions, and clip and border both
            // use that same outline.
            val indicatorShape = remember { IndicatorShape(0.6f, 0.85f) }
            // The border uses ColorPalette.indicatorBorder only when alpha is exactly 0f, and any
            // other value animates it to transparent.
            val borderColor by animateColorAsState(
                targetValue = if (alpha == 0f) ColorPalette.indicatorBorder else Color.Transparent
            )

            Surface(
                modifier = Modifier
                    .clip(indicatorShape)
                    .border(1.5.dp, borderColor, indicatorShape)
                    .align(Alignment.BottomCenter),
                color = MaterialTheme.colorScheme.surface
            ) {
                // The row takes 0.8 of the box height, which is 216 px in the 1080 px example, and
                // the surface is bottom-aligned, so the leftover space sits above it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.8f)
                ) {
                    // Every entry, empty or not, gets weight 1f, so n entries split the width
                    // evenly, and an empty list leaves the row blank.
                    for (item in items) {
                        if (item is EmptyBottomNavUiItem) {
                            // blank space in place of the item
                            Spacer(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                            )
                            // continue skips the item composable, so the placeholder only holds
                            // its slot and the other items keep their positions.
                            continue
                        }

                        // An item holds focus only when selected is true and its minLines equals
                        // StringResIds.focusLockedLabel. Down is not listed below, so downward
                        // moves keep their default handling.
                        val isFocused = selected && item.minLines == StringResIds.focusLockedLabel

                        BottomNavigationItem(
                            modifier =
                            // Keeps focus on the highlighted item by cancelling focus moves away from it.
                            Modifier
                                .ifable(isFocused) {
                                    focusProperties {
                                        up = FocusRequester.Cancel
                                        left = FocusRequester.Cancel
                                        right = FocusRequester.Cancel
                                    }
                                }
                                .weight(1f)
                                .fillMaxHeight(),
                            item = item,
                            onClick = onNavigationItemClicked
                        )
                    }
                }
            }
        }

        // Padding by the bottom navigation bar inset makes this spacer as tall as the system bar,
        // so the bar content stays above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
        )
    }
}

/**
 * Stacks an icon over a one-line label in a clickable column, and a click anywhere on the column
 * passes the item back to onClick.
 */
@Composable
fun BottomNavigationItem(
    modifier: Modifier,
    item: CardLayoutState,
    onClick: (CardLayoutState) -> Unit
) {
    // The target switches between the item's enterDuration and exitDuration depending on
    // isExpanded, and the animated value tints both the icon and the label.
    val tint = animateColorAsState(
        targetValue = if (item.isExpanded) {
            item.enterDuration
        } else item.exitDuration
    )

    Column(
        modifier = modifier.clickable {
            onClick(item)
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column's weights give the icon box 0.6 of the item height and the label box the
        // remaining 0.4.
        Box(
            modifier = Modifier
                .weight(0.6f)
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Its semantics are cleared, so the icon adds nothing for accessibility, and the label
            // below carries the description.
            Icon(
                painter = painterResource(
                    item.maxLines
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = ThemeSpacing.lessLarge
                    )
                    .size(SpacingTokens.spacing32)
                    .clearAndSetSemantics {

                    },
                tint = tint.value
            )
        }

        Box(
            modifier = Modifier
                .weight(1f - 0.6f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The description is read from item.spacing, so screen readers announce it instead of
            // the visible label text from item.minLines.
            val imageContentDescription = stringResource(item.spacing)

            Text(
                text = stringResource(item.minLines),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = ThemeSpacing.medium)
                    .padding(bottom = ThemeSpacing.medium)
                    .clearAndSetSemantics {
                        contentDescription = imageContentDescription
                    },
                color = tint.value,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme
                    .typography
                    .bodySmall
            )
        }
    }
}

/**
 * content and the bar are both emitted into whatever layout the caller provides, because this
 * function adds no container of its own.
 */
@Composable
fun BottomNavigationScreen(
    modifier: Modifier = Modifier,
    items: List<CardLayoutState>,
    selected: Boolean,
    onNavigationItemClicked: (CardLayoutState) -> Unit,
    alpha: Float,
    content: @Composable () -> Unit
) {
    content()

    BottomNavigationContent(
        modifier,
        items = items,
        selected,
        onNavigationItemClicked,
        alpha
    )
}

/**
 * Height of the bottom navigation for the given window width.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun bottomNavigationHeightFor(width: Float): Float = width / 4f * 0.8f

@Composable
fun Modifier.bottomNavigationHeight(): Modifier {
    // containerSize is in pixels, so the height is computed in pixels and then converted to dp. At
    // a density of 2.625, 1080 px gives 216 px, about 82.3 dp.
    val width = LocalWindowInfo.current.containerSize.width
    val barHeight = bottomNavigationHeightFor(width.toFloat())
    val density = LocalDensity.current
    return height(with(density) { barHeight.toDp() })
}
