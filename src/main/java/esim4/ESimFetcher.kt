/*
 * Wraps the repository's eSIM fetch so that an Exception thrown by it becomes
 * ApiResult.ErrorResult instead of propagating.
 */
package esim4

import esim.repository.ESimRepository
import app.logging.Logger
import app.result.ApiResult

class ESimFetcher(private val eSimRepository: ESimRepository) {
    suspend fun fetchESim(
        msisdn: String,
        userId: String?,
        sessionToken: String,
        esimUrl: String?
    ): ApiResult {
        return try {
            eSimRepository.fetchESim(msisdn, userId, sessionToken, esimUrl)

        } catch (e: Exception) {
            // The log tag is the class's simple name, ESimFetcher.
            Logger.tagged(ESimFetcher::class.simpleName.toString()).d(e)
            ApiResult.ErrorResult
        }
    }
}
