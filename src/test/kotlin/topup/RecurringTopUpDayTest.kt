package topup

import dependant.DependantTitleUiMapper
import java.time.LocalDate
import mapper.MelsaVikDaysUiMapper
import navigation.ConfirmDestination
import net.landevan.meltalix.ui.topup.recurring.dateselection.MelsaVikDateSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import usecase.GetCurrentDayUseCase

/** The recurring top-up's day step (M53): the day picked for the chosen number goes to the shared flow state. */
class RecurringTopUpDayTest {

    @Test
    fun m53TheDayStepStartsOnTodayKeepsOneDayAndHandsTheChosenDayOnContinue() {
        val manager = TopUpUiManager()
        manager.setSelectedDependant("35799000002", "Anna")
        val viewModel = MelsaVikDateSelectionViewModel(
            manager, GetCurrentDayUseCase(), DependantTitleUiMapper(), MelsaVikDaysUiMapper(GetCurrentDayUseCase()),
        )
        val state = { viewModel.uiState.value }
        fun selected() = state().days.filter { it.isSelected.value }.map { it.dayOfMonth }

        assertEquals("Anna", state().dependantHeader)
        assertEquals(listOf(LocalDate.now().dayOfMonth), selected())

        val other = state().days.first { it.dayOfMonth == LocalDate.now().dayOfMonth % 28 + 1 }
        state().onEvent.onDayClick(other)
        assertEquals(listOf(other.dayOfMonth), selected())
        state().onEvent.onDayClick(other)
        state().onEvent.onContinue()
        assertNull(manager.recurringDay)
        assertNull(state().navigationDestination)

        state().onEvent.onDayClick(other)
        state().onEvent.onContinue()
        assertEquals(other.dayOfMonth, manager.recurringDay)
        assertEquals(ConfirmDestination, state().navigationDestination)
        state().onEvent.initNavigationDestination()
        assertNull(state().navigationDestination)
    }
}
