/*
 * Turns a remote status response into a MelsaVikStatusResult. The StatusParser is consulted only
 * when the code is exactly "200".
 */
package app.status

import net.landevan.meltalix.data.topup.recurring.status.model.RemoteMelsaVikStatusResponse
import settings.privacy.MelsaVikStatusResult

class MelsaVikStatusResponseMapper(
    private val melsaVikStatusMapper: StatusParser
) {

    companion object {
    }

    fun mapStatus(response: RemoteMelsaVikStatusResponse): MelsaVikStatusResult {
        // The code is compared as a string, so any value other than "200", including other success
        // codes or null, yields Error without parsing the status.
        return when (response.code) {
            "200" -> MelsaVikStatusResult.Success(
                status = melsaVikStatusMapper.parseStatus(
                    response.status
                )
            )

            else -> MelsaVikStatusResult.Error
        }
    }
}
