/*
 * Produces the fixed list of days 1 to 31, each with its own mutable selection state.
 */
package mapper

import androidx.compose.runtime.mutableStateOf
import app.topup.recurring.MelsaVikDateSelectionDayItem
import usecase.GetCurrentDayUseCase

/** The days of a month a recurring top-up can be taken on, today's day selected to begin with. */
class MelsaVikDaysUiMapper(private val getCurrentDayUseCase: GetCurrentDayUseCase) {

    fun map(): List<MelsaVikDateSelectionDayItem> {
        val today = getCurrentDayUseCase.getCurrentDay()
        // One day starts selected when today falls within 1 to 31; for example, today 5 selects
        // only the fifth item.
        return (1..DAYS_IN_MONTH).map { day ->
            MelsaVikDateSelectionDayItem(dayOfMonth = day, isSelected = mutableStateOf(day == today))
        }
    }

    private companion object {
        const val DAYS_IN_MONTH = 31
    }
}
