/*
 * Lays out dialog content as a full-height column, centred horizontally inside a full-width box.
 * It can start with a short rounded divider that sits above the caller's content.
 */
package app.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * showDivider defaults to true, and content is stacked from the top after the divider when one is
 * shown.
 */
@Composable
fun BaseDialogScreen(
    showDivider: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showDivider) {
                // fillMaxWidth(0.1f) gives the divider a tenth of the available width, for example
                // 36 dp in a 360 dp wide dialog. The padding is applied before background, so the
                // rounded colour fills only the area above the 6-step bottom gap and not the gap
                // itself.
                HorizontalDivider(
                    Modifier
                        .fillMaxWidth(0.1f)
                        .padding(bottom = ThemeSpacing.spacing6)
                        .background(
                            ColorPalette.colorSlot7,
                            shape = RoundedCornerShape(ThemeSpacing.spacing24)
                        ),
                    color = ColorPalette.colorSlot7,
                    thickness = 2.dp,
                )
            }
            content()
        }
    }
}
