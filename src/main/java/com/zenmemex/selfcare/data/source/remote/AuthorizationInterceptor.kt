/*
 * Adds a bearer Authorization header to every request that passes through this OkHttp interceptor.
 */
package com.zenmemex.selfcare.data.source.remote

import android.content.Context
import com.zenmemex.selfcare.SelfCareApplication
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Looks up the token on each call instead of holding it, so a token refreshed after this
        // interceptor was created is used by the next request.
        val applicationComponent = (context.applicationContext as SelfCareApplication).applicationComponent
        val accessToken = applicationComponent.getDataSource().accessToken
        val request = chain.request()

        // header() replaces any existing Authorization value rather than adding a second one.
        val newRequest = request.newBuilder().header("Authorization", "Bearer " + accessToken).method(request.method(), request.body()).build()
        return chain.proceed(newRequest)
    }
}
