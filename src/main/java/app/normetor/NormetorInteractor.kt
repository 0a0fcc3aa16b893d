/*
 * Fetches brochure results through the resolver and casts the answer to NormetorResult. Any
 * Exception thrown, including a failed cast, is logged at debug level and returned as ErrorResult
 * instead of being rethrown.
 */
package app.normetor

import app.logging.Logger
import app.resolve.Resolver
import braletor.NormetorResult

class NormetorInteractor(
    private val normetorRepository: Resolver
) {

    suspend fun fetchNormetor(brochureTypes: List<String>): NormetorResult {
        try {
            return normetorRepository.resolveList(brochureTypes) as NormetorResult
        } catch (exception: Exception) {
            Logger.tagged(NormetorInteractor::class.simpleName.toString()).d(exception)
            return NormetorResult.ErrorResult
        }
    }
}
