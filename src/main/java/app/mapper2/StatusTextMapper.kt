/*
 * Builds the optional caption for a bill status. Paid shows the value as text, Overdue shows the
 * timestamp as a day-and-month in the chosen language, and every other status gets null.
 */
package app.mapper2

import app.billing.BillStatus
import app.fetch.formatDayMonth
import billing.ui.model.TextUiItem
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class StatusTextMapper {

    fun toStatusText(
        status: BillStatus,
        value: Long,
        timestamp: Long,
        languageResult: LanguageResult
    ): TextUiItem? =
        when (status) {
            // The value goes through plain toString, so 1500 becomes "1500", with no grouping or
            // currency.
            BillStatus.Paid -> TextUiItem.ValueMessageItem(value.toString())
            BillStatus.Overdue -> TextUiItem.ArgsMessageItem(
                timestamp.formatDayMonth(locale = Locale(languageResult.value))
            )
            else -> null
        }
}
