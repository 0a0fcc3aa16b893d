/*
 * Builds an invoice download URL and a matching file name from a timestamp, an optional bill
 * number and a language.
 */
package invoice.download

import timber.log.Timber
import app.fetch.formatDate
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class InvoiceDownloadUrlBuilder {

    fun buildInvoiceDownload(
        timestamp: Long,
        billNumber: String?,
        languageResult: LanguageResult
    ): Pair<String, String>? {
        // The language value becomes the locale for formatting the year and month, and that
        // formatting runs outside the try block.
        val locale = Locale(languageResult.value)
        val year = timestamp.formatDate("yyyy", locale)
        val month = timestamp.formatDate("MM", locale)
        return try {
            var downloadUrl = "$INVOICE_DOWNLOAD_URL?${PARAM_YEAR}=$year&${PARAM_MONTH}=$month"
            var fileName = String.format(FILE_ZIP_FILENAME, "$year$month")
            // Without a bill number the name is telecom_<yyyy><MM>.zip; with one, billNumber is
            // added to the query and the name becomes telecom_<yyyy><MM>_<bill>.pdf.
            billNumber?.let {
                downloadUrl = "$downloadUrl&$PARAM_BILL_NUMBER=$it"
                fileName =
                    String.format(FILE_FILENAME, "$year${month}_${it}")
            }
            Pair(downloadUrl, fileName)
        } catch (e: Exception) {
            Timber.tag(InvoiceDownloadUrlBuilder::class.simpleName.toString())
                .d(e)
            return null
        }
    }

    companion object {
        private val INVOICE_DOWNLOAD_URL =
            app.di.NetworkModule.baseUrl("https://api.telecom.example/") + "billing/invoice/download"

        private const val PARAM_BILL_NUMBER = "billNumber"
        private const val PARAM_YEAR = "year"
        private const val PARAM_MONTH = "month"
        private const val FILE_FILENAME = "telecom_%s.pdf"
        private const val FILE_ZIP_FILENAME = "telecom_%s.zip"
    }
}
