/*
 * Turns one billing record into a display row for a bill list, choosing the row class from the
 * record's type and formatting its time, date and cost in the user's language. Call, SMS and MMS
 * rows are titled by recipient and carry a time. Data rows are titled by a formatted amount and
 * carry only a date. Any other type yields null, so callers must skip such records.
 */
package bill.mapping

import app.fetch.DateTimeUtils
import app.fetch.DurationFormats
import app.fetch.formatSignedEuro
import billing.AlriTiaItem
import billing.AlriTiaType
import billing.ui.items.BillItem
import billing.ui.items.AlriTiaDataItem
import billing.ui.items.AlriTiaSecondaryItem
import billing.ui.items.AlriTiaTertiaryItem
import billing.ui.items.AlriTiaUnitItem
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class AlriTiaItemMapper() {

    fun toListItem(
        alriTiaItem: AlriTiaItem,
        languageResult: LanguageResult
    ): BillItem? {
        // The same locale is passed to both the time and the date formatting below, so both follow
        // the chosen language.
        val locale = Locale(
            languageResult.value
        )

        // This is formatted before the type is known, so it is computed even for data rows that
        // never use it.
        val time = DateTimeUtils.formatDate(
            alriTiaItem.eventTime, "hh:mm aa", locale
        )
        val date = DateTimeUtils.formatDateDisplay(
            alriTiaItem.eventTime, includeTime = false, locale = locale
        )

        return when (alriTiaItem.type) {
            is AlriTiaType.CallType -> {
                // A call's amount is read as seconds and split into hours, minutes and seconds, so
                // 3725 gives 1, 2 and 5. Hours are not wrapped at 24, so 90000 gives 25 hours.
                val totalSeconds = alriTiaItem.amount
                val seconds = totalSeconds % 60
                val minutes = (totalSeconds / 60) % 60
                val hours = totalSeconds / 3600

                val isoTime = DateTimeUtils.formatTwoDigits(hours) + ":" +
                        DateTimeUtils.formatTwoDigits(minutes) + ":" +
                        DateTimeUtils.formatTwoDigits(seconds)

                AlriTiaUnitItem(
                    title = alriTiaItem.recipient,
                    cost = formatSignedEuro(alriTiaItem.cost),
                    time = time,
                    date = date,
                    unit = isoTime,
                )
            }

            is AlriTiaType.SmsType -> {
                AlriTiaTertiaryItem(
                    title = alriTiaItem.recipient,
                    cost = formatSignedEuro(alriTiaItem.cost),
                    time = time,
                    date = date,
                )
            }

            is AlriTiaType.MmsType -> {
                AlriTiaSecondaryItem(
                    title = alriTiaItem.recipient,
                    cost = formatSignedEuro(alriTiaItem.cost),
                    time = time,
                    date = date,
                )
            }

            is AlriTiaType.DataType -> {
                val durationStr = DurationFormats.formatDuration(alriTiaItem.amount)
                AlriTiaDataItem(
                    title = durationStr,
                    cost = formatSignedEuro(alriTiaItem.cost),
                    date = date,
                )
            }

            else -> null
        }
    }

}
