/*
 * Looks up a stored eSIM item by the given product id and returns its iccid, or null if absent or
 * the lookup throws.
 */
package esim5

import app.logging.Logger
import esim.repository.ESimRepository

class ESimLocalItemReader (private val eSimRepository: ESimRepository) {
    suspend fun findLocalItem(productId: String): String? {
        try {
            val item = eSimRepository.findByIccid(productId)
            return item?.iccid

        } catch (e: Exception) {
            Logger.tagged(this::class.simpleName.toString()).d(e)
            return null
        }
    }
}
