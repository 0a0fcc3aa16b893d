package bottomnav

import H0.q0_2
import app.analytics.AnalyticsEvent
import app.ui.theme.ColorPalette

/**
 * Spacing defaults to minLines unless it is passed explicitly.
 */
sealed class CardLayoutState(
    val minLines: Int,
    val maxLines: Int,
    val spacing: Int = minLines,
    val enterDuration: Long = ColorPalette.slot1,
    val exitDuration: Long = ColorPalette.slot5,
    private val pauseDuration: Long = ColorPalette.slot5,
    val fadeDuration: Long = q0_2.b.g(),
    val icon: AnalyticsEvent? = null
) {
    abstract val isExpanded: Boolean

    /**
     * Returns a state with the given expanded flag, leaving the original unchanged.
     */
    abstract fun withExpanded(expanded: Boolean): CardLayoutState
}
