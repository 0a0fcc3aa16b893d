/*
 * Turns a top-up response into a status message based on its code. The success code yields a
 * success message holding the card description in Greek or English, picked by the language. Each
 * known failure code maps to one fixed status.
 */
package galtarex

import app.language2.LocalizedStringMapper
import app.topup.model.StatusMessage
import app.topup.model.SuccessMessage
import net.landevan.meltalix.data.topup.model.RemoteTopUpResponse

class TopUpResponseMapper(
    private val localizedStringMapper: LocalizedStringMapper,
) {
    fun mapResult(
        response: RemoteTopUpResponse?,
        language: String,
    ): StatusMessage {
        // A null response and any unlisted code, including other HTTP codes, fall through to
        // NetworkError.
        return when (response?.code) {
            HTTP_OK -> {
                // If the localizer returns null, for example when both descriptions are missing,
                // the message becomes an empty string instead of failing.
                SuccessMessage(
                    successMessage = localizedStringMapper.map(
                        language = language,
                        greekString = response?.cardDescription?.gr,
                        englishString = response?.cardDescription?.en,
                    ).orEmpty(),
                )
            }
            INVALID_CODE -> StatusMessage.Rejected
            ALREADY_USED -> StatusMessage.Failure
            LIMIT_REACHED -> StatusMessage.Expired
            NOT_ALLOWED -> StatusMessage.Cancelled
            NOT_PREPAID -> StatusMessage.Unavailable
            FAILED -> StatusMessage.InvalidInput
            COMPLETED_WITH_NO_INFO -> StatusMessage.Timeout
            else -> StatusMessage.NetworkError
        }
    }

    companion object {
        private const val HTTP_OK = "200"
        private const val INVALID_CODE = "INVALID_CODE"
        private const val ALREADY_USED = "ALREADY_USED"
        private const val LIMIT_REACHED = "LIMIT_REACHED"
        private const val NOT_ALLOWED = "NOT_ALLOWED_FOR_THIS_SERVICE"
        private const val NOT_PREPAID = "NOT_PREPAID"
        private const val FAILED = "FAILED"
        private const val COMPLETED_WITH_NO_INFO = "COMPLETED_WITH_NO_INFO"
    }
}
