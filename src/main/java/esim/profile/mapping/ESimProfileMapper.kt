/*
 * Turns a nullable download status response into an ESimProfileStatusItem. The progress value goes
 * through PriceFormatter, and status, SMDP status and error code each go to their own injected
 * string mapper.
 */
package esim.profile.mapping

import app.text.PriceFormatter
import app.esim.DownloadStatusResponse
import esim.profile.state.ESimProfileStatusItem

class ESimProfileMapper(
    private val eSimProfileStatusMapper: ESimProfileStatusMapper,
    private val eSimProfileSmdpStatusMapper: SmdpStatusMapper,
    private val eSimProfileErrorCodeMapper: SdkErrorCodeMapper
) {
    fun map(eSimProfileResponse: DownloadStatusResponse?): ESimProfileStatusItem? {
        // A null response gives a null item, not an item with default fields.
        return if (eSimProfileResponse == null) null else ESimProfileStatusItem(
            progress = eSimProfileResponse.progressBarPercentage?.let {
                PriceFormatter.parsePrice(
                    value = it
                )
            },
            activationCode = eSimProfileResponse.activationCode,
            status = eSimProfileStatusMapper.mapProfileStatus(eSimProfileResponse.status),
            smdpIccidStatus = eSimProfileSmdpStatusMapper.mapSmdpStatus(eSimProfileResponse.smdpIccidStatus),
            errorCode = eSimProfileErrorCodeMapper.mapErrorCode(eSimProfileResponse.errorCode)
        )
    }
}
