/*
 * Sets the icon appearance of both system bars from a single flag, after composition.
 */
package ui.compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.fetch.findActivity

/**
 * Sets the system bars' icons for the screen's background: light icons over a dark background when
 * isLightContent is true, dark icons otherwise.
 */
@Composable
fun SystemBarsAppearance(isLightContent: Boolean) {
    val view = LocalView.current
    // SideEffect runs after every successful composition, so the appearance is applied again on
    // each recomposition.
    SideEffect {
        // When the view's context has no activity, nothing is set.
        val window = view.context.findActivity()?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).apply {
            // A light appearance means dark icons, so true content gives false here.
            isAppearanceLightStatusBars = !isLightContent
            isAppearanceLightNavigationBars = !isLightContent
        }
    }
}
