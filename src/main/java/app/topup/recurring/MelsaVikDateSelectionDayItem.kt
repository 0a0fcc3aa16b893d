package app.topup.recurring

import androidx.compose.runtime.MutableState

/**
 * One selectable day of the month, with Compose-observable selection state.
 */
data class MelsaVikDateSelectionDayItem(
    val dayOfMonth: Int,
    val isSelected: MutableState<Boolean>,
)
