/*
 * State for the day-of-month selection screen, with checks that read each day's mutable selection
 * flag.
 */
package app.topup.recurring

import app.animation.NavigationDestination

data class MelsaVikDateSelectionUiState(
    val days: List<MelsaVikDateSelectionDayItem>,
    val currentDay: Int,
    val dependantHeader: String,
    val onEvent: MelsaVikDateSelectionUiEvent,
    val navigationDestination: NavigationDestination? = null,
) {

    fun isCurrentDaySelected(): Boolean {
        // Only the first selected day in list order is compared, and no selection gives false.
        return days.firstOrNull { it.isSelected.value }?.dayOfMonth.let { selected ->
            selected != null && selected == currentDay
        }
    }

    fun hasAnySelectedDay(): Boolean {
        return days.firstOrNull { it.isSelected.value } != null
    }
}
