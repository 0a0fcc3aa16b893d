/*
 * Reads the system clock in the default time zone; the result ranges from 1 to 31.
 */
package usecase

import java.time.LocalDate

/** Today's day of the month, the day a recurring top-up would first be taken if chosen. */
class GetCurrentDayUseCase {

    fun getCurrentDay(): Int = LocalDate.now().dayOfMonth
}
