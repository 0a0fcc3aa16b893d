/*
 * Wraps the bundle mapping in a success or failure result, so callers always get a LanviLioResult.
 */
package app.lanvilio.mapper

import app.bundle.LanviLioResult
import net.landevan.meltalix.data.products.bundle.lanvilio.model.RemoteLanviLioResponse

internal class LanviLioResultMapper(
    private val lanviLioItemMapper: LanviLioMapper
) {
    fun map(
        response: RemoteLanviLioResponse?,
        language: String
    ): LanviLioResult {
        // Success requires a non-null response whose code is exactly the string "200"; any other
        // code, or null, gives Failure without mapping.
        return if (response == null || response.code != RESPONSE_STATUS_SUCCESS) {
            LanviLioResult.Failure
        } else {
            val lanviLioItem = lanviLioItemMapper.map(response, language)
            LanviLioResult.Success(lanviLioItem)
        }
    }

    private companion object {
        const val RESPONSE_STATUS_SUCCESS = "200"
    }
}
