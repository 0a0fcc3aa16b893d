/*
 * Wraps the repository's eligibility check so that callers always receive a PaymentResult: any
 * Exception is logged and turned into ErrorResult instead of propagating.
 */
package eligibilityusecase

import app.logging.Logger
import app.payments.result.PaymentResult
import esim.repository.ESimRepository

class GetESimTechnicalEligibilityUseCase(private val eSimRepository: ESimRepository) {

    /** A failed check is reported as ErrorResult. */
    suspend fun getTechnicalEligibility(productId: String): PaymentResult {
        return try {
            eSimRepository.checkESimEligibility(productId)
        } catch (e: Exception) {
            // The log entry is written at debug level under the class's simple name.
            Logger.tagged(this::class.simpleName.toString()).d(e)
            PaymentResult.ErrorResult
        }
    }
}
