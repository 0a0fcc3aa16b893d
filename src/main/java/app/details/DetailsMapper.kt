/*
 * Turns a bill fetch result into an invoice screen state, labelled with the month of the fetch
 * date in the user's language.
 */
package app.details

import app.billing.BillResult
import app.billing.BillResult.Empty
import app.billing.BillResult.Success
import app.fetch.formatDate
import invoice.BillInvoice as InvoiceList
import invoice.InvoiceState
import invoice.InvoiceState.HasEmptyContent
import invoice.InvoiceState.HasError
import invoice.InvoiceState.SuccessContent
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class DetailsMapper {
    fun map(
        fetchDate: Long,
        result: BillResult,
        languageResult: LanguageResult
    ): InvoiceState {
        // Formats with the "MMMM" pattern in a Locale built from the language value.
        val month = fetchDate.formatDate(
            format = "MMMM",
            locale = Locale(languageResult.value)
        )
        // A Success with no items becomes HasEmptyContent rather than SuccessContent; an Empty
        // result becomes HasError carrying an empty item list.
        return when (result) {
            is Success -> InvoiceList(result.items, month)
                .let { if (result.items.isEmpty()) HasEmptyContent(it) else SuccessContent(it) }

            Empty -> InvoiceList(emptyList(), month)
                .let { HasError(it) }
        }
    }
}
