/*
 * Asks the phone number repository for a LanviLio result for the query, logging any thrown
 * exception and returning LanviLioResult.Failure in its place.
 */
package data.remote

import app.bundle.LanviLioResult
import repository.PhoneNumberRepository
import timber.log.Timber

class LanviLioUseCase(
    private val repository: PhoneNumberRepository
) {
    suspend fun fetchResult(query: String): LanviLioResult {
        return try {
            repository.lanviLio(query)
        } catch (e: Exception) {
            Timber.tag(LanviLioUseCase::class.simpleName.toString()).d(e)
            LanviLioResult.Failure
        }
    }
}
