/*
 * Attaches the stored JWT as a Bearer Authorization header to each outgoing OkHttp request, and
 * repeats the request with a fresh token when the server answers with a Veldetor body whose code
 * is 403 and reason is 1. intercept sends the request and needsRetry inspects a peeked copy of the
 * body. retryRequest then gets a token from the platform's jwtProvider, stores it in inboxCenter
 * and resends. allowRetry throttles attempts with counters held in the companion object, so every
 * instance shares one limit. When no retry is possible, postRetryFailure reports the expired token
 * to the host on the main thread.
 */
package com.landevan.veldetor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import android.content.Context
import android.os.Handler
import com.landevan.veldetor.model.response.VeldetorResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.runBlocking
import java.io.InputStream
import java.io.InputStreamReader

internal class JwtInterceptor(private val context: Context) : Interceptor {

    companion object {

        /**
         * Number of retries allowed inside one window; allowRetry refuses once retryCount reaches
         * this value.
         */
        private const val MAX_RETRY_COUNT: Int = 2
        /**
         * Window length, compared against differences between Utils.currentTimestamp() values; the
         * log in allowRetry reports the remainder in seconds.
         */
        private const val RETRY_TIMEOUT: Int = 60

        /**
         * Shared by all instances because it lives in the companion object; reset to 0 whenever a
         * check falls outside the window.
         */
        private var retryCount: Int = 0

        /**
         * Starts at 0, so the first check normally lands outside the window and resets retryCount.
         */
        private var lastRetryTime: Long = 0L
    }

    private fun retryRequest(
        chain: Interceptor.Chain,
        originalRequest: Request,
        originalResponse: Response,
        jwt: String?
    ): Response {
        // Throttling is checked before a new token is requested, so a refused retry hands back the
        // failing response after notifying the host.
        if (!allowRetry()) {
            postRetryFailure(jwt)
            return originalResponse
        }

        val jwtProvider = (Veldetor.with(context) as VeldetorPlatformToolsImpl).jwtProvider

        var newJwt: String? = null
        // runBlocking waits for the provider on the OkHttp thread, which stays blocked until a
        // token or null comes back.
        runBlocking {
            newJwt = jwtProvider?.invoke()
        }

        if (newJwt == null) {
            Logger.e(
                "JwtInterceptor",
                "jwtProvider returned null instead of a valid jwt. Aborting retry..."
            )
            postRetryFailure(jwt)
            return originalResponse
        }

        // The token is stored before resending, so later requests and postRetryFailure read the
        // new token.
        Veldetor.with(context).inboxCenter.setJwToken(newJwt)

        val retryRequest = originalRequest
            .newBuilder()
            .header("Authorization", "Bearer $newJwt")
            .build()

        // The first response is closed before proceed is called again, so its connection is
        // released for the retried request.
        originalResponse.close()
        val retryResponse = chain.proceed(retryRequest)

        // If the fresh token is rejected too, the code waits 3 seconds and recurses with it,
        // ending when allowRetry refuses, the provider yields null or a response no longer needs a
        // retry. Example: two rejections in a row inside the window use both allowed retries, and
        // the third pass returns the last response.
        return if (needsRetry(retryResponse, jwt = newJwt)) {
            Thread.sleep(3000)
            retryRequest(chain, originalRequest, retryResponse, newJwt)
        } else {
            retryResponse
        }
    }

    /**
     * Runs on the main looper. notifyJwtExpired gets the token that failed, while jwtExpired
     * receives whatever token inboxCenter holds when the posted block runs.
     */
    private fun postRetryFailure(jwt: String?) {
        Handler(context.mainLooper).post {
            Logger.w("JwtInterceptor", "The retry failed. Notifying the host application...")
            ((Veldetor.with(context)) as VeldetorPlatformToolsImpl).notifyJwtExpired(jwt)
            (Veldetor.with(context) as VeldetorPlatformToolsImpl).jwtExpired.postValue(
                Veldetor.with(context).inboxCenter.getJwToken()
            )
        }
    }

    /**
     * Example with a window of 60: a check at 100 after lastRetryTime 0 resets the count and
     * allows it (count 1, last 100). A check at 110 allows a second (count 2, last 110). A check
     * at 120 is refused, and the log reports 60-(120-110)=50 remaining. The window is measured
     * from the latest allowed retry.
     */
    private fun allowRetry(): Boolean {
        val now = Utils.currentTimestamp()
        if (now - lastRetryTime < RETRY_TIMEOUT) {
            if (retryCount >= MAX_RETRY_COUNT) {
                Logger.w(
                    "JwtInterceptor",
                    "max tries reached: $MAX_RETRY_COUNT. The retry mechanism will work again in ${RETRY_TIMEOUT - (now - lastRetryTime)} seconds"
                )
                return false
            }
        } else {
            retryCount = 0
        }
        retryCount++
        lastRetryTime = Utils.currentTimestamp()
        Logger.d("JwtInterceptor", "current retry: $retryCount")
        return true
    }

    private fun needsRetry(response: Response, jwt: String?): Boolean {
        // peekBody copies the body without consuming it, so the caller can still read the same
        // response; Long.MAX_VALUE buffers the whole body.
        val inputStream: InputStream = response.peekBody(Long.MAX_VALUE).byteStream()
        val inputStreamReader = InputStreamReader(inputStream)
        val jsonResponse = try {
            // An empty body makes Gson return null, which falls through to the final log and
            // returns false.
            Gson().fromJson(inputStreamReader, VeldetorResponse::class.java)
        } catch (e: JsonParseException) {
            Logger.d("JwtInterceptor", "Veldetor doesn't need to retry. The body is not a Veldetor response.")
            return false
        }
        // Only code 403 with reason 1 asks for a retry; without a provider, that case becomes a
        // failure notice instead.
        if (jsonResponse?.code == 403) {
            if (jsonResponse.reason != 1) {
                Logger.d(
                    "JwtInterceptor",
                    "Veldetor doesn't need to retry. The returned reason is ${jsonResponse.reason}"
                )
                return false
            }
            return if ((Veldetor.with(context) as VeldetorPlatformToolsImpl).jwtProvider != null) {
                true
            } else {
                Logger.w(
                    "JwtInterceptor",
                    "Veldetor couldn't retry. If you want Veldetor to retry automatically you must provide a jwtProvider."
                )
                postRetryFailure(jwt)
                false
            }
        }
        Logger.d(
            "JwtInterceptor",
            "Veldetor doesn't need to retry. The returned code is ${jsonResponse?.code}"
        )
        return false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val jwt = Veldetor.with(context).inboxCenter.getJwToken()
        // Without a stored token, the request goes out unchanged and no retry logic runs.
        if (jwt == null) {
            return chain.proceed(request)
        }
        val requestWithAuth =
            request.newBuilder().header("Authorization", "Bearer $jwt").build()
        val response = chain.proceed(requestWithAuth)
        return if (needsRetry(response, jwt = jwt)) {
            // The current jwt is expired, start the retry mechanism
            Logger.w("JwtInterceptor", "The current jwt is expired. Veldetor will retry...")
            retryRequest(chain, requestWithAuth, response, jwt)
        } else {
            response
        }
    }
}
