/*
 * Draws one dashboard tile from a State<BillTileState>, choosing its layout from the state's
 * current variant. The TopUp and NextBill variants go through a shared clickable template: a
 * header with a title and an icon, then content specific to the variant. Clicking the tile hands
 * the tile item back to the state's own callback. Loading shows a shimmer skeleton laid out like
 * that template, and Error shows a centred message with a retry button wired to the state's
 * onRetryClick.
 */
package dashboard.section.composable

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.bill.GarviNorContent
import app.dashboard.ui.BillTileState
import Za.Dimens
import Za.StringResIds
import app.topup2.TopUpSectionContent
import app.ui.buttons.SpacingTokens
import app.ui.buttons.textButton
import app.ui.placeholder.PlaceholderHighlight
import app.ui.placeholder.placeholder
import app.ui.placeholder.shimmer
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Sets the title from a string resource and puts the icon in the header slot. The icon is sized
 * 24, and its description defaults to null, which leaves it without an accessible label. The
 * caller's content lambda runs inside the same Column, so it inherits the 8 spacing between items.
 */
@Composable
private fun DashboardSection2Template(
    modifier: Modifier,
    titleRes: Int,
    iconRes: Int,
    iconDescription: String? = null,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 12 padding is part of the touch and ripple area.
    // Putting padding first would shrink the tappable region to the inner content.
    Column(
        modifier =
            modifier
                .clickable { onClick() }
                .padding(ThemeSpacing.getSpacing12()),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.getSpacing8()),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(titleRes),
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = iconDescription,
                modifier =
                    Modifier
                        .size(SpacingTokens.getSpacing24()),
            )
        }

        content()
    }
}

/**
 * Reading dashboardSection2UiState.value inside the composable subscribes to the State, so the
 * tile recomposes whenever a new BillTileState is set.
 */
@Suppress("ktlint:compose:lambda-param-in-effect")
@Composable
fun DashboardSection2Content(
    modifier: Modifier,
    dashboardSection2UiState: State<BillTileState>,
) {
    // For NextBill with hasOverdueBills true, the tile uses the overdue icon and overdueLabel as
    // its description. When it is false, the tile uses the next-bill icon with a null description.
    // Loading and Error skip the template, so neither has a tile-wide click.
    when (val state = dashboardSection2UiState.value) {
        is BillTileState.TopUp ->
            DashboardSection2Template(
                modifier = modifier,
                titleRes = state.dashboardTileUiItem.titleRes,
                iconRes = Dimens.iconTopUp,
                content = {
                    TopUpSectionContent(
                        title = state.dashboardTileUiItem.title,
                        subtitle = state.dashboardTileUiItem.subtitle,
                        hasLowBalance = state.dashboardTileUiItem.hasLowBalance,
                        hasPocketMoney = state.dashboardTileUiItem.hasPocketMoney,
                    )
                },
            ) {
                // The trailing lambda fills the template's onClick and passes the same item whose
                // fields built the content.
                state.onDashboardSectionClick(state.dashboardTileUiItem)
            }

        is BillTileState.NextBill ->
            DashboardSection2Template(
                modifier = modifier,
                titleRes = state.dashboardTileUiItem.titleRes,
                iconRes = if (state.dashboardTileUiItem.hasOverdueBills) Dimens.iconOverdue else Dimens.iconNextBill,
                iconDescription = if (state.dashboardTileUiItem.hasOverdueBills) stringResource(StringResIds.overdueLabel) else null,
                content = {
                    GarviNorContent(
                        title = state.dashboardTileUiItem.title,
                        subtitle = state.dashboardTileUiItem.subtitle,
                    )
                },
            ) {
                // Same click wiring as TopUp, sending the NextBill item.
                state.onDashboardSectionClick(state.dashboardTileUiItem)
            }

        // Loading is matched by identity rather than with is, so it is compared as a single
        // object.
        BillTileState.Loading -> DashboardSection2LoadingContent(modifier)
        is BillTileState.Error -> DashboardSection2ErrorContent(modifier, state.onRetryClick)
    }
}

/**
 * fillMaxHeight followed by wrapContentHeight takes all the offered height, then centres the icon,
 * message and button vertically within it.
 */
@Composable
private fun DashboardSection2ErrorContent(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxHeight().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.getSpacing8()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null description plus clearAndSetSemantics with an empty block keep this image out
        // of accessibility. Screen readers then reach only the message and the retry button.
        Image(
            painter = painterResource(Dimens.iconError),
            contentDescription = null,
            modifier =
                Modifier
                    .size(SpacingTokens.spacing48)
                    .clearAndSetSemantics { },
        )

        Text(
            text = stringResource(StringResIds.errorMessage),
            style =
                MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                ),
        )

        // The retry button's onClick wraps the callback in a new lambda, which calls onRetryClick
        // on each tap.
        textButton(
            label = stringResource(StringResIds.retryLabel),
            iconVector = Dimens.retryIcon,
            color = ColorPalette.getColorSlot1(),
            onClick = { onRetryClick() },
        )
    }
}

/**
 * Builds a skeleton that mirrors the template, so the loaded tile replaces it without a jump in
 * layout.
 */
@Composable
private fun DashboardSection2LoadingContent(modifier: Modifier) {
    // Because visible always returns true, the shimmer stays for as long as this composable is
    // shown. The highlight is remembered, so it survives recomposition, and one modifier instance
    // is shared by all five spacers.
    val placeholderModifier =
        Modifier.placeholder(
            visible = { true },
            highlight = remember { PlaceholderHighlight.shimmer(highlightColor = Color.White) },
            placeholderFadeTransitionSpec = { tween(durationMillis = 200) },
            contentFadeTransitionSpec = { tween(durationMillis = 200) },
        )

    // Uses the same 12 padding and 8 spacing as the template, so the skeleton lines up with the
    // loaded content.
    Column(
        modifier = modifier.padding(ThemeSpacing.getSpacing12()),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.getSpacing8()),
        horizontalAlignment = Alignment.Start,
    ) {
        // Header placeholder: icon and title bar
        Row(
            modifier = Modifier.fillMaxWidth().height(SpacingTokens.getSpacing24()),
            horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.getSpacing8()),
        ) {
            // A square of 24 stands in for the header icon, matching its size in the template.
            Spacer(modifier = Modifier.size(SpacingTokens.getSpacing24()).then(placeholderModifier))
            // weight(1f) gives the title bar all the row width left after the icon and the 8 gap.
            Spacer(modifier = Modifier.weight(1f).fillMaxHeight().then(placeholderModifier))
        }

        // Content placeholders
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f).then(placeholderModifier))
        // The three bars split the leftover column height in the ratio 1 : 2.2 : 1. For example,
        // 84 px left over gives bars of 20, 44 and 20 px.
        Spacer(modifier = Modifier.fillMaxWidth().weight(2.2f).then(placeholderModifier))
        // Matches the first bar, so the taller middle bar sits between two equal bars.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f).then(placeholderModifier))
    }
}
