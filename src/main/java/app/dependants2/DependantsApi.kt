/*
 * Retrofit endpoints for listing, adding, updating and deleting dependants under the customer
 * path; each returns a raw Response, so callers check the status themselves.
 */
package app.dependants2

import net.landevan.meltalix.data.dependants.model.AddDependantRequest
import net.landevan.meltalix.data.dependants.model.RemoteDependantResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface DependantsApi {

    @GET("customer")
    suspend fun getDependants(): Response<List<RemoteDependantResponse>>

    @POST("customer")
    suspend fun addDependant(
        @Body addDependantRequest: AddDependantRequest
    ): Response<RemoteDependantResponse>

    /**
     * Update reuses the add request body and names the dependant by id in the path.
     */
    @PATCH("customer/{id}")
    suspend fun updateDependant(
        @Body addDependantRequest: AddDependantRequest,
        @Path("id") id: String,
    ): Response<RemoteDependantResponse>

    /**
     * No body is expected; only the status tells whether the delete worked.
     */
    @DELETE("customer/{id}")
    suspend fun deleteDependant(@Path("id") id: String): Response<Unit>

}
