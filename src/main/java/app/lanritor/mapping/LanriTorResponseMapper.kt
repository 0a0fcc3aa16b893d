/*
 * Wraps a possibly null remote response in a LanriTorResult, handing item building to
 * LanriTorItemMapper.
 */
package app.lanritor.mapping

import app.lanritor.model.LanriTorResult
import net.landevan.meltalix.data.products.identification.current.model.RemoteLanriTorResponse

internal class LanriTorResponseMapper(
    private val lanriTorItemMapper: LanriTorItemMapper
) {

    fun map(response: RemoteLanriTorResponse?): LanriTorResult {
        // Only a non-null response whose code is the string "200" succeeds; null or e.g. "404"
        // give Failure.
        return if (response != null && response.code == "200") {
            LanriTorResult.Success(lanriTorItemMapper.toItem(response))
        } else {
            LanriTorResult.Failure
        }
    }
}
