/*
 * Renders one dashboard balance tile from a State<BalanceTileState>. sectionContent reads the
 * state and branches: an error shows a small error view with a retry callback, loading shows a
 * shimmer skeleton, and the loyalty-balance and top-up cases both go through the private
 * sectionTemplate. sectionTemplate draws a clickable box with an optional background, a header
 * whose icon slot is always reserved, and caller content below it. The click handlers pass the
 * tile's dashboardTileUiItem back through the state's own onDashboardSectionClick.
 */
package dashboard.section.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.dashboard.loyalty.LoyaltyBalanceSectionContent
import app.dashboard.ui.BalanceTileState
import app.ui.buttons.SpacingTokens
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import placeholder.PlaceholderHighlight
import placeholder.placeholder
import placeholder.shimmer

/**
 * Clickable section template with a header and custom content below it.
 *
 * @param modifier Modifier to apply to the template surface.
 * @param title String resource ID for section title.
 * @param description String resource ID for section description, defaults to [title].
 * @param icon Drawable resource ID for section icon, or null to show no icon image.
 * @param bgColor Color for section background, or null for no custom background.
 * @param contentColor Color passed to the section header.
 * @param content Lambda for rendering custom dynamic composable content inside the surface.
 * @param onClick Click handler for the surface.
 */
@Composable
private fun sectionTemplate(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @StringRes description: Int = title,
    @DrawableRes icon: Int?,
    bgColor: Color? = null,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit
) {
    // Modifier order matters: clickable comes before drawBehind, so the click area covers the
    // drawn background. IntrinsicSize.Min makes the box take its height from its content's minimum
    // intrinsic height.
    Box(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .drawBehind {
                // When bgColor is null, the lambda returns before drawRect, so nothing is painted
                // behind the content.
                drawRect(color = bgColor ?: return@drawBehind)
            }
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // The same padding and spacing are repeated in sectionLoadingContent, so the skeleton
        // lines up with the loaded tile.
        Column(
            modifier = Modifier.padding(all = ThemeSpacing.spacing12),
            verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(title),
                description = stringResource(description),
                color = contentColor,
                icon = {
                    Box(
                        modifier = Modifier
                            .size(SpacingTokens.spacing24),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The 24-unit box is laid out even when icon is null, so the title starts
                        // at the same x position with or without an image.
                        if (icon != null) {
                            // contentDescription is null and semantics are cleared, so screen
                            // readers skip the decorative icon and read only the header text.
                            Image(
                                painter = painterResource(icon),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .clearAndSetSemantics { },
                            )
                        }
                    }
                },
            )
            // content runs in ColumnScope, so callers can use weight to fill the height left below
            // the header.
            content()
        }
    }
}


@Composable
fun sectionContent(
    modifier: Modifier,
    dashboardSection4UiState: State<BalanceTileState>
) {
    // Reading .value during composition subscribes this composable to the State, so it recomposes
    // when the tile state changes.
    val uiState = dashboardSection4UiState.value

    when (uiState) {
        is BalanceTileState.Error -> {
            // The retry action comes from the error state itself, so this view holds no retry
            // logic.
            DashboardSectionSmallError(
                modifier = modifier,
                onRetryClick = uiState.onRetryClick
            )
        }

        // Loading is matched by equality rather than with is, so it is a single instance with no
        // data.
        BalanceTileState.Loading -> {
            sectionLoadingContent(modifier = modifier)
        }

        is BalanceTileState.LoyaltyBalance -> {
            val item = uiState.dashboardTileUiItem
            // Example: the loyalty tile passes subtitleRes as the description, paints
            // ColorPalette.colorSlot1 behind it and uses onSurfaceVariant for the header.
            sectionTemplate(
                modifier = modifier,
                title = item.titleRes,
                description = item.subtitleRes,
                icon = item.iconRes,
                bgColor = ColorPalette.colorSlot1,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                content = {
                    LoyaltyBalanceSectionContent(
                        appliesTo = uiState.dashboardTileUiItem
                    )
                },
                onClick = {
                    uiState.onDashboardSectionClick.invoke(item)
                }
            )
        }

        is BalanceTileState.TopUp -> {
            val item = uiState.dashboardTileUiItem
            // No description is given, so the header shows titleRes twice. With bgColor null
            // nothing is drawn, and contentColor stays onSurface.
            sectionTemplate(
                modifier = modifier,
                title = item.titleRes,
                icon = item.iconRes,
                bgColor = null,
                content = { sectionEmptyRow() },
                onClick = {
                    uiState.onDashboardSectionClick.invoke(uiState.dashboardTileUiItem)
                }
            )
        }
    }
}

@Composable
private fun ColumnScope.sectionEmptyRow() {
    // weight(1f) gives the spacer the remaining column height, so a top-up tile keeps its header
    // at the top. It is a ColumnScope extension because weight exists only there.
    Spacer(
        modifier = Modifier.fillMaxWidth().weight(1f)
    )
}


@Composable
fun sectionLoadingContent(
    modifier: Modifier
) {
    // remember keeps one shimmer highlight across recompositions instead of building a new one
    // each time.
    val highlight = remember {
        PlaceholderHighlight.shimmer(
            highlightColor = Color.White,
        )
    }

    // visible always returns true, so every box using this modifier shows the shimmer. Both fades
    // last 200 ms.
    val loadingPlaceholder = Modifier.placeholder(
        visible = { true },
        highlight = highlight,
        placeholderFadeTransitionSpec = { tween(200) },
        contentFadeTransitionSpec = { tween(200) }
    )

    Column(
        modifier = modifier
            .padding(all = ThemeSpacing.spacing12),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        // The 24-unit row mirrors the header: a square for the icon slot, then a bar in place of
        // the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(SpacingTokens.spacing24),
            horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(SpacingTokens.spacing24)
                    .then(loadingPlaceholder)
            )
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .then(loadingPlaceholder)
            )
        }
        // weight(1f) lets this block fill the height below the header row, the same area that
        // content gets in the loaded tile.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .then(loadingPlaceholder)
        )
    }
}
