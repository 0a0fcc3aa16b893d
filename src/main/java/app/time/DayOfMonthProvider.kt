/*
 * Formats the current time with the "dd" pattern in the default locale and parses the result,
 * returning -1 when it isn't an integer.
 */
package app.time

import java.text.SimpleDateFormat
import java.util.Locale

class DayOfMonthProvider {
    fun getDayOfMonth(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val formatter = SimpleDateFormat("dd", Locale.getDefault())
        val formattedDay = formatter.format(currentTimeMillis)
        return formattedDay.toIntOrNull() ?: -1
    }
}
