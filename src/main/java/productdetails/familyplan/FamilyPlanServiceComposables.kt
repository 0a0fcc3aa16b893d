/*
 * Draws the family plan card: a raised, rounded surface holding a bold title, a subtitle, a
 * divider and one usage row for each item in the given list. The card does not use either click
 * callback itself; it hands both unchanged to every row.
 */
package productdetails.familyplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import productplan.usage3.productMelneVo
import Za.StringResIds

@Composable
fun PlanFamilySection(
    familyUsageUiItems: List<ProductPlanConsumptionUiItemPair>,
    onProductConsumptionButtonClick: (Any?) -> Unit,
    onTeldeDexClick: () -> Unit
) {
    // Modifier order matters here. The outer padding comes first, so the shadow and background sit
    // inset from the edges. The shadow comes before the background, so it is drawn behind it. The
    // last padding spaces the content inside the surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing8)
            .shadow(elevation = ThemeSpacing.shadowElevation, shape = MaterialTheme.shapes.medium)
            .background(
                color = MaterialTheme.colors.surface,
                shape = RoundedCornerShape(ThemeSpacing.cornerRadius)
            )
            .padding(ThemeSpacing.spacing16),
        verticalArrangement = Arrangement.Top,
    ) {
        // Bottom padding separates the title from the subtitle. Letter spacing and line height are
        // fixed in sp instead of being taken from the theme style.
        Text(
            modifier = Modifier
                .padding(bottom = ThemeSpacing.spacing16),
            text = stringResource(id = StringResIds.familyPlanSectionTitle),

            style = MaterialTheme.typography.subtitle1.copy(
                color = ColorPalette.colorSlot1,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
                lineHeight = 22.sp
            )
        )
        Text(
            text = stringResource(id = StringResIds.familyPlanSectionSubtitle),

            style = MaterialTheme.typography.body2.copy(color = ColorPalette.colorSlot5)
        )

        Divider(
            modifier = Modifier.padding(vertical = ThemeSpacing.spacing16),
            color = ColorPalette.colorSlot6
        )

        // An empty list leaves the card with only its title, subtitle and divider. Each row gets
        // full width and spacing12 vertical padding.
        familyUsageUiItems.forEach { productPlanConsumptionUiItemPair ->
            productMelneVo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ThemeSpacing.spacing12),
                item = productPlanConsumptionUiItemPair,
                onProductConsumptionButtonClick = onProductConsumptionButtonClick,
                onTeldeDexClick = onTeldeDexClick
            )
        }
    }
}
