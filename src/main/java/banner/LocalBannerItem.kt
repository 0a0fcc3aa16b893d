/*
 * Lays out a full-width row with a local banner's text and a close button, with separate callbacks
 * for tapping the text and for dismissing.
 */
package banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeSpacing
import button.CloseButton
import productdetails.LocalBannerUiItem

/** A tab's local banner: its text, which a tap hands to [onItemTapped], and a close button for [onItemDismissed]. */
@Composable
fun localBanner(
    modifier: Modifier = Modifier,
    localBannerUiItem: LocalBannerUiItem,
    onItemTapped: () -> Unit,
    onItemDismissed: () -> Unit,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the text the width the close button leaves. Clickable comes before
        // padding, so the padded area also takes taps.
        Text(
            text = localBannerUiItem.text,
            modifier = Modifier.weight(1f).clickable(onClick = onItemTapped).padding(ThemeSpacing.spacing8),
            style = MaterialTheme.typography.bodyLarge,
        )
        // The close button sits outside the clickable text, so dismissing never also fires
        // onItemTapped.
        CloseButton(onClose = onItemDismissed, tint = MaterialTheme.colorScheme.onSurface)
    }
}
