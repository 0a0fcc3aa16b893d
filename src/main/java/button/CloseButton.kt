/*
 * Draws the header's close icon as a tappable icon button in the tint the header passes in.
 */
package button

import Za.StringResIds
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.landevan.meltalix.R

/** The close icon of a screen's header, tinted as the header asks; a tap calls [onClose]. */
@Composable
fun CloseButton(onClose: () -> Unit, tint: Color) {
    IconButton(onClick = onClose) {
        // The description from StringResIds.close is what screen readers announce for the icon.
        Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(StringResIds.close), tint = tint)
    }
}
