/*
 * Declares the dependant operations: refreshing the shared list, reading it as a StateFlow, adding
 * a dependant by name or by a pair of ids with a TransferBalanceResult, and fetchDependant, which
 * in the implementation removes the dependant with that id.
 */
package dependants

import app.topup32.TransferBalanceResult
import kotlinx.coroutines.flow.StateFlow

/** The customer's dependant numbers, shared by the top-up, transfer and recurring flows. */
interface DependantsRepository {
    suspend fun refreshDependants()

    suspend fun fetchDependantList(): StateFlow<DependantsResult>

    suspend fun fetchDependants()

    suspend fun updateDependants(firstName: String, lastName: String): TransferBalanceResult

    suspend fun fetchDependant(id: String)

    suspend fun updateDependantPair(primaryId: String, dependantId: String): TransferBalanceResult
}
