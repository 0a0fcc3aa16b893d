/*
 * Fetches one eSIM profile status from the repository by ICCID and product ID, turning any thrown
 * exception into a null result.
 */
package app.esim.activation2

import esim.profile.state.ESimProfileStatusItem
import esim.repository.ESimRepository

internal class ESimProfileFetcher(
    private val eSimRepository: ESimRepository
) {

    suspend fun fetchProfile(iccid: String?, productId: String?): ESimProfileStatusItem? {
        return try {
            eSimRepository.getProfileStatus(iccid, productId)
        } catch (e: Exception) {
            null
        }
    }
}
