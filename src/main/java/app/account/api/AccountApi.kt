/*
 * Declares the Retrofit service for account endpoints: user info, invoicing and dashboard settings
 * are read with GET and written with PUT, and a mobile asset is added with POST. Every method
 * suspends and returns a Retrofit Response. An HTTP error status therefore arrives as a
 * non-successful Response that the caller must check, and only transport failures throw. Paths are
 * relative and resolve against the base URL of the Retrofit instance that builds this interface.
 */
package app.account.api

import net.landevan.meltalix.data.settings.account.model.AddMobileAssetRequest
import net.landevan.meltalix.data.settings.account.model.InvoicingRequest
import net.landevan.meltalix.data.settings.account.model.RemoteAddMobileAssetResponse
import net.landevan.meltalix.data.settings.account.model.RemoteDashboardSettingsResponse
import net.landevan.meltalix.data.settings.account.model.RemoteInvoicingResponse
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateDashboardSettingsResponse
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateInvoicingResponse
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateUserInfoResponse
import net.landevan.meltalix.data.settings.account.model.RemoteUserInfoResponse
import net.landevan.meltalix.data.settings.account.model.UpdateDashboardSettingsRequest
import net.landevan.meltalix.data.settings.account.model.UserInfoRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountApi {

    /**
     * The request object is sent as the body, serialized by the converter configured on Retrofit.
     */
    @PUT("account/userinfo")
    suspend fun updateUserInfo(@Body userInfoRequest: UserInfoRequest): Response<RemoteUpdateUserInfoResponse>

    @GET("account/invoicing")
    suspend fun getInvoicing(): Response<RemoteInvoicingResponse>

    @PUT("account/invoicing")
    suspend fun updateInvoicing(@Body invoicingRequest: InvoicingRequest): Response<RemoteUpdateInvoicingResponse>

    /**
     * The language argument is appended as ?language=<value>. This is the only endpoint here that
     * takes a query parameter.
     */
    @GET("account/userinfo")
    suspend fun getUserInfo(@Query("language") language: String): Response<RemoteUserInfoResponse>

    @GET("account/dashboard/settings")
    suspend fun getDashboardSettings(): Response<RemoteDashboardSettingsResponse>

    @PUT("account/dashboard/settings")
    suspend fun updateDashboardSettings(@Body updateDashboardSettingsRequest: UpdateDashboardSettingsRequest): Response<RemoteUpdateDashboardSettingsResponse>

    @POST("account/asset")
    suspend fun addMobileAsset(@Body addMobileAssetRequest: AddMobileAssetRequest): Response<RemoteAddMobileAssetResponse>

}
