/*
 * Wraps onboarding content in a Box that fills the screen and paints ColorPalette.colorSlot1
 * behind it.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ColorPalette

/** The onboarding screens' full-screen background in the brand colour, with the screen's body over it. */
@Composable
fun onboardingBackgroundScreen(
    modifier: Modifier = Modifier,
    body: @Composable () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // coloured area.
    Box(modifier.fillMaxSize().background(ColorPalette.colorSlot1)) {
        body()
    }
}
