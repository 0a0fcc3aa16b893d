/*
 * Declares a Retrofit endpoint that posts a product-instances request body and returns the raw
 * Response, so callers must check the HTTP status and body themselves.
 */
package normetor.api

import net.landevan.meltalix.data.normetor.model.NormetorProductInstancesRequest
import net.landevan.meltalix.data.normetor.model.RemoteNormetorProductInstancesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

public interface NormetorApi {

  @POST("product-offering/product-instances")
  public suspend fun getProductInstances(
    @Body normetorProductInstancesRequest: NormetorProductInstancesRequest
  ):
    Response<RemoteNormetorProductInstancesResponse>
}
