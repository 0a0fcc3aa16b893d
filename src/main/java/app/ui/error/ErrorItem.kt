/*
 * A single-row error entry whose whole area, icon and text together, runs onClick when tapped.
 */
package app.ui.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.ThemeSpacing

/** An error line, its icon before its text; a tap on it retries. */
@Composable
fun ErrorItem(modifier: Modifier = Modifier, text: String, @DrawableRes icon: Int, onClick: () -> Unit) {
    // clickable comes before the caller's modifier, so any padding the caller adds lies inside the
    // tap area and under the ripple.
    Row(
        modifier = Modifier.clickable(onClick = onClick).then(modifier),
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A decorative icon with no description; the text beside it carries the meaning.
        Icon(painterResource(icon), contentDescription = null)
        Text(text)
    }
}
