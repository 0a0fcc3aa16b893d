/*
 * Suspending remote calls for dependants. Adding one by username or by access code returns the
 * dependant's response, while removal returns the raw Retrofit Response.
 */
package repository

import net.landevan.meltalix.data.dependants.model.RemoteDependantResponse
import retrofit2.Response

/** Remote source of the customer's dependant numbers. */
interface DependantsRepository {
    suspend fun getDependants(): List<RemoteDependantResponse>

    suspend fun addDependant(id: String, username: String): RemoteDependantResponse

    suspend fun addDependantByCode(id: String, accessCode: String): RemoteDependantResponse

    suspend fun removeDependant(id: String): Response<Unit>
}
