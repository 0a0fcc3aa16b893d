/*
 * Resolves the SoEasyEsim product code through the Resolver and casts the answer to a brochure
 * result. Any Exception, including a failed cast, is logged and becomes the error result.
 */
package usecase

import app.logging.Logger
import app.resolve.Resolver
import braletor.ProductCode
import esim.brochure.NormetorResult

/** The prepaid (SoEasy) eSIM package's brochure; a failed load is an error result. */
class GetPrepaidESimNormetorUseCase(private val normetorRepository: Resolver) {

    suspend operator fun invoke(): NormetorResult {
        return try {
            normetorRepository.resolveString(ProductCode.SoEasyEsim.code) as NormetorResult
        } catch (e: Exception) {
            Logger.tagged(GetPrepaidESimNormetorUseCase::class.simpleName.toString()).d(e)
            NormetorResult.NormetorErrorResult
        }
    }
}
