/*
 * Forwards the payment id, product instance id and nullable reference code unchanged to the eSIM
 * repository. Any Exception it throws is logged under the class name and returned as the error
 * result, so callers receive a result instead of a throw.
 */
package usecase

import app.logging.Logger
import esim.brochure.ActivationResult
import esim.repository.ESimRepository

/** Buys the prepaid (SoEasy) eSIM plan with a completed payment; a failed call is an error result. */
class PurchaseSoEasyESimUseCase(private val repository: ESimRepository) {

    suspend operator fun invoke(paymentId: String, productInstanceId: String, referenceCode: String?): ActivationResult {
        return try {
            repository.purchaseSoEasyESim(paymentId, productInstanceId, referenceCode)
        } catch (e: Exception) {
            Logger.tagged(PurchaseSoEasyESimUseCase::class.simpleName.toString()).d(e)
            ActivationResult.ErrorResult
        }
    }
}
