package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import banners.BannerAction

/** A local banner of the given kind: its text on a card, the whole banner one button. */
@Composable
fun localBanner(
    modifier: Modifier = Modifier,
    banner: BannerAction.Kind,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(banner.textRes),
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.cardBackground, RoundedCornerShape(ThemeSpacing.small))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(ThemeSpacing.small),
        style = MaterialTheme.typography.bodyMedium.copy(color = ColorPalette.textPrimary),
    )
}
