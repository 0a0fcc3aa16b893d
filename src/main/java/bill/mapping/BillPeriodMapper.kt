/*
 * Builds the summary for a billing period from its start and end timestamps and its total cost,
 * formatting both dates in the user's language.
 */
package bill.mapping

import app.fetch.DateTimeUtils
import app.fetch.formatSignedEuro
import billing.ui.items.AlriTiaDetailsUiItem
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class BillPeriodMapper() {

    fun toPeriodItem(
        startDate: Long,
        endDate: Long,
        totalCost: Double,
        languageResult: LanguageResult,
    ): AlriTiaDetailsUiItem {
        val locale = Locale(languageResult.value)

        val start = DateTimeUtils.formatDateTime(
            timestamp = startDate,
            locale = locale,
        )

        val end = DateTimeUtils.formatDateTime(
            timestamp = endDate,
            locale = locale,
        )

        // Both dates are joined into one label as "start - end", and the total goes through the
        // same signed euro formatting used for the list rows.
        return AlriTiaDetailsUiItem(
            monthPeriod = "$start - $end",
            amount = formatSignedEuro(totalCost),
        )
    }

}
