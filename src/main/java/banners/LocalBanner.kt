/*
 * Shows a local banner as tappable card text, and lets a prepaid eSIM route type supply that text.
 * The feature overload only picks the type's text resource and passes onClose on as the card's
 * click, so closing and tapping are the same action.
 */
package banners

import androidx.annotation.StringRes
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
import bannertype.BuyPrepaidESimRouteType

/**
 * A feature's local banner: its text on a card, the whole banner one button that hands on to
 * onClose.
 */
@Composable
fun localBanner(
    modifier: Modifier = Modifier,
    feature: BuyPrepaidESimRouteType,
    onClose: () -> Unit,
) = LocalBannerCard(modifier = modifier, textRes = feature.textRes, onClick = onClose)

/** A local banner's text on a card, the whole banner one button. */
@Composable
fun LocalBannerCard(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The background is drawn over the full width, and clickable
    // covers the rounded card with the Button role for accessibility. Padding comes last, so the
    // inner space lies inside both the tap area and the background.
    Text(
        text = stringResource(textRes),
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.cardBackground, RoundedCornerShape(ThemeSpacing.small))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(ThemeSpacing.small),
        style = MaterialTheme.typography.bodyMedium.copy(color = ColorPalette.textPrimary),
    )
}
