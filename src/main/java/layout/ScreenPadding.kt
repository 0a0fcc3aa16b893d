package layout

import androidx.compose.ui.Modifier
import modifiers.screenDefaults

/** A full screen's content: the same as [screenDefaults], under the name the pre-login page uses. */
fun Modifier.screenPadding(): Modifier = screenDefaults()
