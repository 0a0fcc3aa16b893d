/*
 * Implements the dependants repository by forwarding each call to DependantsApi on the IO
 * dispatcher, so callers can invoke it from the main thread.
 */
package app.dependants.data

import app.dependants2.DependantsApi
import app.fetch.requireValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.landevan.meltalix.data.dependants.model.AddDependantRequest
import repository.DependantsRepository

class DependantsRepositoryImpl(private val dependantsApi: DependantsApi) : DependantsRepository {

    override suspend fun getDependants() = withContext(Dispatchers.IO) {
        dependantsApi.getDependants().requireValue()
    }

    override suspend fun addDependant(id: String, username: String) = withContext(Dispatchers.IO) {
        dependantsApi.addDependant(AddDependantRequest(id, username)).requireValue()
    }

    /**
     * Reuses AddDependantRequest with a null first argument and puts the access code where
     * addDependant passes the username, then sends it through updateDependant keyed by id.
     */
    override suspend fun addDependantByCode(id: String, accessCode: String) = withContext(Dispatchers.IO) {
        dependantsApi.updateDependant(AddDependantRequest(null, accessCode), id).requireValue()
    }

    override suspend fun removeDependant(id: String) = withContext(Dispatchers.IO) {
        dependantsApi.deleteDependant(id = id)
    }
}
