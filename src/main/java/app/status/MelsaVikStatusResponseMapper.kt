package app.status

import net.landevan.meltalix.data.topup.recurring.status.model.RemoteMelsaVikStatusResponse
import settings.privacy.PrivacyStatusResult

class MelsaVikStatusResponseMapper(
    private val melsaVikStatusMapper: StatusParser
) {

    companion object {
    }

    /**
     * Only the exact string code "200" counts as available; any other code, including other 2xx
     * values, maps to Unavailable.
     */
    fun mapStatus(response: RemoteMelsaVikStatusResponse): PrivacyStatusResult {
        return when (response.code) {
            "200" -> PrivacyStatusResult.Available(
                remoteMelsaVikStatus = melsaVikStatusMapper.parseStatus(
                    remoteMelsaVikStatus = response.status
                )
            )

            else -> PrivacyStatusResult.Unavailable
        }
    }
}
