/*
 * Formats a timestamp into year and month in the user's language, picks a share file name and
 * passes it, with the optional bill number, to the billing repository, returning that repository's
 * download event flow. An exception while building the request is logged and becomes a flow
 * holding one Failed event.
 */
package invoice.download

import timber.log.Timber
import repository.BillingRepository
import app.fetch.formatDate
import app.download.DownloadEvent as InvoiceShareResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class InvoiceZipShareUseCase(private val billingRepository: BillingRepository) {

    suspend fun shareInvoice(
        timestamp: Long,
        billNumber: String?,
        language: LanguageResult
    ): Flow<InvoiceShareResult> {
        return try {
            val locale = Locale(language.value)
            val year = timestamp.formatDate("yyyy", locale)
            val month = timestamp.formatDate("MM", locale)
            // A bill number selects a single PDF; without one, the whole month is shared as a zip.
            val fileName = billNumber?.let { "share_invoice.pdf" } ?: "share_invoice.zip"
            billingRepository.getBillDocument(fileName, year, month, billNumber)
        } catch (e: Exception) {
            Timber.tag(InvoiceZipShareUseCase::class.simpleName.toString()).d(e)
            // This flow is cold, so the Failed event is emitted only once a collector starts
            // collecting.
            return flow {
                emit(InvoiceShareResult.Failed(e))
            }
        }
    }

    companion object

}
