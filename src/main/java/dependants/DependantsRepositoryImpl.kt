/*
 * refreshDependants is the only method here that publishes a loaded list to the manager. It emits
 * Loading first, then either the mapped list or FailureReason, so collectors of fetchDependantList
 * see both steps. The add calls return a mapped status, removal returns or throws, and none of
 * them changes the shared list.
 */
package dependants

import app.dependants.DependantsManager
import app.dependants.mapping.DependantListMapper
import app.dependants.mapping.DependantStatusMapper
import app.logging.Logger
import app.topup32.TransferBalanceResult
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads the dependant numbers from the backend into the shared [DependantsManager]; adding,
 * renaming and removing go straight to the backend, and callers refresh afterwards.
 */
class DependantsRepositoryImpl(
    private val dependantsRemoteRepository: repository.DependantsRepository,
    private val dependantsManager: DependantsManager,
    private val dependantListMapper: DependantListMapper,
    private val dependantStatusMapper: DependantStatusMapper,
) : DependantsRepository {

    override suspend fun refreshDependants() {
        // Loading is emitted before the network call, so the StateFlow shows it until the result
        // replaces it.
        dependantsManager.emitDependants(DependantsResult.Loading)
        val result = try {
            DependantsResult.Success(dependantListMapper.mapDependants(dependantsRemoteRepository.getDependants()))
        } catch (e: Exception) {
            Logger.tagged(DependantsRepository::class.simpleName.toString()).d(e)
            // An Exception from the call or the mapping is logged and replaced by FailureReason,
            // so the state does not stay at Loading.
            DependantsResult.FailureReason
        }
        dependantsManager.emitDependants(result)
    }

    override suspend fun fetchDependantList(): StateFlow<DependantsResult> = dependantsManager.dependants

    /**
     * Delegates to the manager's emit and loads nothing from the backend.
     */
    override suspend fun fetchDependants() = dependantsManager.emit()

    override suspend fun updateDependants(firstName: String, lastName: String): TransferBalanceResult =
        dependantStatusMapper.mapStatus(dependantsRemoteRepository.addDependant(firstName, lastName))

    override suspend fun fetchDependant(id: String) {
        val response = dependantsRemoteRepository.removeDependant(id)
        // An unsuccessful response throws IllegalArgumentException that carries its status code,
        // for example "Removing dependant failed: 404"; an exception from the call itself passes
        // through unchanged.
        require(response.isSuccessful) { "Removing dependant failed: ${response.code()}" }
    }

    override suspend fun updateDependantPair(primaryId: String, dependantId: String): TransferBalanceResult =
        dependantStatusMapper.mapStatus(dependantsRemoteRepository.addDependantByCode(primaryId, dependantId))
}
