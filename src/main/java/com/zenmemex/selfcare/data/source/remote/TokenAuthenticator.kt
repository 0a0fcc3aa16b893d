/*
 * Recovers from an authentication challenge by signing in again with the stored username and
 * password, saving the new access token and retrying the original request once with a Bearer
 * header. The suspend sign-in runs inside runBlocking because OkHttp calls authenticate
 * synchronously on the request's own thread.
 */
package com.zenmemex.selfcare.data.source.remote

import android.content.Context
import com.zenmemex.selfcare.SelfCareApplication
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Runs when OkHttp gets an authentication challenge on a line signed in with a username and
 * password: signs in again with the saved ones to get a fresh token.
 */
class TokenAuthenticator(private val context: Context) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        val dataSource = (context.applicationContext as SelfCareApplication).applicationComponent.getDataSource()

        // Only one refresh-and-retry: a second failure goes back to the caller.
        if (response.priorResponse() == null) {
            val token = dataSource.validateUserSuspend(dataSource.username, dataSource.password)
            if (token != null) {
                dataSource.saveAccessToken(token.accessToken)
                return@runBlocking response.request().newBuilder()
                        .header("Authorization", "Bearer " + token.accessToken)
                        .build()
            }
        }
        // Null tells OkHttp to stop retrying and hand the challenge response back to the caller.
        return@runBlocking null
    }
}
