/*
 * Turns a Long date value into its full month name ("MMMM") in the chosen language, returning an
 * empty string for zero.
 */
package app.mapper2

import app.fetch.formatDate
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class MonthNameFormatter {

    fun formatMonth(value: Long, languageResult: LanguageResult): String =
        when (value) {
            0L -> ""
            else -> value.formatDate("MMMM", locale = Locale(languageResult.value))
        }
}
