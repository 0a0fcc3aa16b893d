/*
 * Asks the token fetcher for a carrier token and maps the result to the next profile action: a
 * non-null token goes to the repository for processing, while a null token yields Confirm.
 */
package app.esim.carriertoken

import esim.repository.ESimRepository
import app.logging.Logger
import esim.profile.state.ProfileAction
import esim7.DxlTokenFetcher as GetESimCarrierTokenUseCase

/**
 * Retrieves the e-SIM carrier token and returns the next profile action to process.
 */
class ESimCarrierTokenLoader(private val eSimRepository: ESimRepository, private val getESimCarrierTokenUseCase: GetESimCarrierTokenUseCase) {

    suspend fun fetchCarrierToken(): ProfileAction {
        return try {
            when (val carrierToken = getESimCarrierTokenUseCase.fetchDxlToken()) {
                null -> ProfileAction.Confirm
                else -> eSimRepository.processCarrierToken(carrierToken)
            }
        } catch (e: Exception) {
            // Any exception is logged at debug level and also yields Confirm instead of
            // propagating.
            Logger.tagged(ESimCarrierTokenLoader::class.simpleName.toString()).d(e)
            ProfileAction.Confirm
        }
    }
}
