/*
 * Maps a postpaid activation reply to an ApiResult using only its code. No body fields are read on
 * success.
 */
package esim.activation.postpaid

import app.language2.LocalizedStringMapper
import app.result.ApiResult
import net.landevan.meltalix.data.esim.activate.postpaid.model.RemoteSoltaRoPostpaidResponse

/** A postpaid activation answers only its code; a "FUSION_ERROR" carries the backend's message. */
class ActivateESimPostpaidMapper(
    private val localizedStringMapper: LocalizedStringMapper,
) {
    /**
     * Only the exact strings match. A FUSION_ERROR picks errorMessageGr or errorMessageEn by
     * language, and any other code, for example "500", gives ErrorResult.
     */
    fun map(response: RemoteSoltaRoPostpaidResponse, language: String): ApiResult = when (response.code) {
        "200" -> ApiResult.SuccessResult
        "FUSION_ERROR" -> ApiResult.BusinessError(
            localizedStringMapper.map(language, response.errorMessageGr, response.errorMessageEn),
        )

        else -> ApiResult.ErrorResult
    }
}
