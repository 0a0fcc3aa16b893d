/*
 * Lays out a text and its icon in one clickable row, with the text taking the spare width so the
 * icon sits at the end.
 */
package Ii

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.ThemeSpacing

/**
 * A call to action in body text: the text and its icon after it, the whole row clickable.
 */
@Composable
fun BodyCtaRegular(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 12-spacing vertical padding is inside the touch area.
    Row(modifier.clickable(onClick = onClick).padding(vertical = ThemeSpacing.spacing12), verticalAlignment = Alignment.CenterVertically) {
        // The weight makes the text fill the remaining width, which pushes the icon to the row's
        // end.
        Text(text = text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // The icon has no content description, so screen readers announce only the text.
        Icon(painterResource(iconRes), contentDescription = null)
    }
}
