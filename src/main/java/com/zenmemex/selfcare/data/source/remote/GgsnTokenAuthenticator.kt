/*
 * Gets a new access token when OkHttp reports an authentication challenge and retries the failed
 * request once with it. It blocks the OkHttp thread with runBlocking because Authenticator is
 * synchronous while the token call suspends.
 */
package com.zenmemex.selfcare.data.source.remote

import android.content.Context
import com.zenmemex.selfcare.SelfCareApplication
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class GgsnTokenAuthenticator(private val context: Context) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        val applicationComponent = (context.applicationContext as SelfCareApplication).applicationComponent
        val accountRepository = applicationComponent.getDataSource()

        // The count includes this response. A first failure gives 1 and triggers a refresh. If the
        // retried request fails again, its prior response brings the count to 2 and the
        // authenticator gives up.
        val responseCount = countPriorResponses(response)

        if (responseCount < 2) {
            val token = accountRepository.validateGgsnSusped()
            if (token != null) {
                // Caching the new token before retrying lets AuthorizationInterceptor attach it to
                // later requests as well.
                accountRepository.cacheAccessToken(token.accessToken)
                return@runBlocking response.request().newBuilder().
                        header("Authorization", "Bearer " + token.accessToken).
                        method(response.request().method(), response.request().body()).build()
            }
        }
        // Returning null tells OkHttp to stop retrying and hand the failed response back to the
        // caller.
        return@runBlocking null
    }

    private fun countPriorResponses(response: Response): Int {
        var priorResponse = response.priorResponse()
        var count = 1

        while (priorResponse != null) {
            count++
            priorResponse = priorResponse.priorResponse()
        }
        return count
    }
}
