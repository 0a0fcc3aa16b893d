/*
 * Declares the product endpoints for Retrofit. Each suspend method maps to one HTTP call relative
 * to the client's base URL: @Path values are substituted into the route and @Query values are
 * appended. Methods returning Response<T> hand back any HTTP status for the caller to inspect. The
 * two raw-typed methods yield only the parsed body and throw on a non-2xx status.
 */
package app.products.api

import net.landevan.meltalix.data.products.addon.RemoteAddonStatusResponse
import net.landevan.meltalix.data.products.bundle.lanvilio.model.RemoteLanviLioResponse
import net.landevan.meltalix.data.products.family.model.ChangeDataLimitRequest
import net.landevan.meltalix.data.products.family.model.RemoteChangeDataLimitResponse
import net.landevan.meltalix.data.products.family.model.RemoteRequestAllowanceResponse
import net.landevan.meltalix.data.products.identification.current.model.RemoteLanriTorResponse
import net.landevan.meltalix.data.products.identification.unidentified.model.RemoteUnidentifiedProductsResponse
import net.landevan.meltalix.data.products.info.RemoteDashboardInfoResponse
import net.landevan.meltalix.data.products.model.RemoteDashboardResponse
import net.landevan.meltalix.data.products.model.RemoteProductAliasesResponse
import net.landevan.meltalix.data.products.model.RemoteProductDetailsResponse
import net.landevan.meltalix.data.products.model.RemoteJaldaNiaResponse
import net.landevan.meltalix.data.products.model.RemoteProductInfoResponse
import net.landevan.meltalix.data.products.model.RemoteProductsResponse
import net.landevan.meltalix.data.products.model.RemoteRemoveProductResponse
import net.landevan.meltalix.data.products.model.RemoteUpdateProductResponse
import net.landevan.meltalix.data.products.model.UpdateProductAliasesRequest
import net.landevan.meltalix.data.products.model.UpdateProductRequest

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most calls return their body wrapped in Response, but getProductDetails and getJaldaNia return
 * the raw response type, so callers must handle them separately.
 */
interface ProductApi {

    /**
     * includeExtraFields is always sent, written as the string true or false.
     */
    @GET("product")
    suspend fun getProducts(
        @Query("includeExtraFields") includeExtraFields: Boolean
    ): Response<RemoteProductsResponse>

    /**
     * The body is serialised by the converter registered on the Retrofit instance. id is
     * URL-encoded, so a slash in it is escaped rather than adding a path segment.
     */
    @PATCH("product/{id}")
    suspend fun updateProduct(
        @Body requestBody: UpdateProductRequest,
        @Path(value = "id") id: String
    ): Response<RemoteUpdateProductResponse>

    @DELETE("product/{id}")
    suspend fun removeProduct(
        @Path(value = "id") id: String
    ): Response<RemoteRemoveProductResponse>

    @GET("product/bundle/{bundleId}/manage")
    suspend fun getLanviLio(
        @Path(value = "bundleId") bundleId: String
    ): Response<RemoteLanviLioResponse>

    @PATCH("product/aliases")
    suspend fun updateAliases(
        @Body requestBody: UpdateProductAliasesRequest
    ): Response<RemoteProductAliasesResponse>

    /**
     * A Kotlin call that omits showNextBill still sends showNextBill=false, because the default is
     * applied before Retrofit builds the request.
     */
    @GET("product/dashboard/{productId}")
    suspend fun getDashboard(
        @Path(value = "productId") productId: String,
        @Query("showNextBill") showNextBill: Boolean = false
    ): Response<RemoteDashboardResponse>

    @GET("product/unidentified")
    suspend fun getUnidentifiedProducts(): Response<RemoteUnidentifiedProductsResponse>

    /**
     * Keyed by msisdn, unlike the serviceId-keyed details, devices and family routes.
     */
    @GET("product/{msisdn}/info")
    suspend fun getProductInfo(
        @Path(value = "msisdn") msisdn: String
    ): Response<RemoteProductInfoResponse>

    /**
     * A non-2xx status comes back as a thrown HttpException rather than a Response, so callers
     * need a try/catch here.
     */
    @GET("product/{serviceId}/details")
    suspend fun getProductDetails(
        @Path(value = "serviceId") id: String
    ): RemoteProductDetailsResponse

    /**
     * The id travels as a serviceId query parameter, not as a path segment as in getDashboard.
     */
    @GET("product/dashboard/info")
    suspend fun getDashboardInfo(
        @Query("serviceId") productId: String
    ): Response<RemoteDashboardInfoResponse>

    @GET("product/{msisdn}/addon/{addonId}")
    suspend fun getAddonStatus(
        @Path(value = "msisdn") msisdn: String,
        @Path(value = "addonId") addonId: String
    ): Response<RemoteAddonStatusResponse>

    @PUT("product/family/{serviceId}/limit")
    suspend fun changeDataLimit(
        @Path(value = "serviceId") id: String,
        @Body requestBody: ChangeDataLimitRequest
    ): Response<RemoteChangeDataLimitResponse>

    /**
     * Sent as a PUT with language as a query parameter and no declared body.
     */
    @PUT("product/family/{serviceId}/request-allowance")
    suspend fun getRequestAllowance(
        @Path(value = "serviceId") id: String,
        @Query("language") language: String
    ): Response<RemoteRequestAllowanceResponse>

    /**
     * Same contract as getProductDetails: errors arrive as exceptions, not as an unsuccessful
     * Response.
     */
    @GET("product/{serviceId}/devices")
    suspend fun getJaldaNia(
        @Path(value = "serviceId") id: String
    ): RemoteJaldaNiaResponse

    /**
     * A POST with no declared body; only the path id says which product to identify.
     */
    @POST("product/{serviceId}/identification")
    suspend fun identifyProduct(
        @Path(value = "serviceId") id: String
    ): Response<RemoteLanriTorResponse>
}
