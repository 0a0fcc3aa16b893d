/*
 * Draws a row with a loyalty icon and bold points text at the top of a column, then adds a
 * weighted spacer that pushes any later siblings down. When points is null the row stays empty,
 * but the spacer is still added.
 */
package app.dashboard.loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.dashboard.ui2.DashboardCardUiItem
import app.ui.buttons.SpacingTokens
import app.ui.theme.ThemeSpacing
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * Declared on ColumnScope so that the Spacer below can use Modifier.weight, which only a column's
 * scope provides.
 */
@Composable
fun ColumnScope.LoyaltyBalanceSectionContent(dashboardLoyaltyUiItem: DashboardCardUiItem.DashboardLoyaltyUiItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the text appear together and only when points is non-null, and points is
        // the text shown.
        dashboardLoyaltyUiItem.points?.let {
            // The icon is decorative, so its semantics are cleared and accessibility services read
            // only the points text.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(dashboardLoyaltyUiItem.iconUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(SpacingTokens.spacing24)
                    .clearAndSetSemantics { },
            )
            // A weight with fill = false lets long text shrink inside the row instead of crowding
            // out the icon. Short text keeps its natural width.
            Text(
                text = it,
                modifier = Modifier.weight(1f, fill = false),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                ),
            )
        }
    }
    // Takes all the leftover height in the column, so content placed after this section sits at
    // the bottom.
    Spacer(
        modifier = Modifier
            .weight(1f),
    )
}
