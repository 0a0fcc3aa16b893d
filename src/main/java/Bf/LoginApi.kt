/*
 * Declares Retrofit POST calls that obtain and revoke an auth token, each returning the raw
 * Response so callers check status codes themselves.
 */
package Bf

import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import net.landevan.meltalix.data.onboarding.login.model.RemoteLoginResponse
import net.landevan.meltalix.data.onboarding.login.model.RemoteLogoutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface LoginApi {

    @POST("auth/token")
    suspend fun login(
        @Header("Authorization") clientSecret: String,
        @Body loginRequest: LoginRequest
    ): Response<RemoteLoginResponse>

    @POST("auth/revoke")
    suspend fun logout(
        @Header("Authorization") dxlToken: String
    ): Response<RemoteLogoutResponse>
}
