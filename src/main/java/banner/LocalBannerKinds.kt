package banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import banners.BannerAction
import banners.LocalBannerCard

/** A local banner of the given kind: its text on a card, the whole banner one button. */
@Composable
fun localBanner(
    modifier: Modifier = Modifier,
    banner: BannerAction.Kind,
    onClick: () -> Unit,
) = LocalBannerCard(modifier = modifier, textRes = banner.textRes, onClick = onClick)
