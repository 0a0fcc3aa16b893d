package productdetails.addons.composable

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ColorPalette

/** The divider under the add-ons list. */
@Composable
fun GenericDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier = modifier, color = ColorPalette.dividerColor)
