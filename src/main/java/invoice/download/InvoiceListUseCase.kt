/*
 * Formats a timestamp into year and month using the user's language, asks the billing repository
 * for that month's invoices, and wraps what it returns as Success; on any exception it logs and
 * returns Empty.
 */
package invoice.download

import timber.log.Timber
import repository.BillingRepository
import app.fetch.formatDate
import app.billing.BillResult as InvoiceListResult
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class InvoiceListUseCase(private val billingRepository: BillingRepository) {

    suspend fun fetchInvoiceList(
        timestamp: Long,
        language: LanguageResult
    ): InvoiceListResult {
        // Any exception from date formatting or the repository is logged and reported as Failure,
        // never rethrown.
        return try {
            // The locale is built from the language value alone, with no country part, so both
            // date fields are formatted with that language's conventions.
            val locale = Locale(language.value)
            val year = timestamp.formatDate("yyyy", locale)
            val month = timestamp.formatDate("MM", locale)
            billingRepository.getBillInvoice(year, month).run {
                InvoiceListResult.Success(this)
            }
        } catch (e: Exception) {
            Timber.tag(InvoiceListUseCase::class.simpleName.toString())
                .d(e)
            InvoiceListResult.Empty
        }
    }
}
