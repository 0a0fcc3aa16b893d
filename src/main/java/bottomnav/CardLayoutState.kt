/*
 * Abstract base for a card layout, holding line limits, four colors and an optional analytics
 * event; subclasses report isExpanded and return a state for a given expanded value.
 */
package bottomnav

import androidx.compose.ui.graphics.Color
import app.analytics.AnalyticsEvent
import app.ui.theme.ColorPalette

abstract class CardLayoutState(
    val minLines: Int,
    val maxLines: Int,
    val spacing: Int = minLines,
    val enterDuration: Color = ColorPalette.slot1,
    val exitDuration: Color = ColorPalette.slot5,
    private val pauseDuration: Color = ColorPalette.slot5,
    val fadeDuration: Color = Color.White,
    val icon: AnalyticsEvent? = null
) {
    abstract val isExpanded: Boolean

    abstract fun withExpanded(expanded: Boolean): CardLayoutState
}
