/*
 * Adds a bearer Authorization header, built from the token in DashboardCache, to every request,
 * and recovers once when the server answers 403. Concurrent 403s are serialized by locking on the
 * interceptor instance. Inside the lock the cached token is read again: an empty token means
 * nothing is done, a changed token means another request already renewed it, and an unchanged
 * token triggers a silent re-login with the IDM token. After the lock, the request is retried only
 * if the cache now holds a different token. A second 403 sends SessionExpiredEvent and throws
 * IOException.
 */
package app.auth3

import app.auth.model.CredentialsLoginResult.CredentialsLoginSuccessResult
import app.fetch.toBearerHeader
import app.logging.Logger
import app.session2.FetchDataUseCase
import app.auth2.AccessTokenFetcher
import dashboard.cache.DashboardCache
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import spacing.SessionExpiredEvent
import java.io.IOException

class DxlTokenInterceptor(
    private val dashboardManager: DashboardCache,
    private val credentialsLoginUseCase: FetchDataUseCase,
    private val loginBiometricsPolicy: AccessTokenFetcher
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // One builder serves both the first attempt and the retry; addAuthHeaderAndProceed
        // replaces the Authorization header each time, so the request never carries two.
        val requestBuilder = chain.request().newBuilder()
        val initialToken = dashboardManager.getDxlToken()
        val bearerToken = initialToken.toBearerHeader()
        // Fetched before the request is sent, on every call, because the silent re-login inside
        // the lock needs it; it is null unless the login type is the default one.
        val idmToken = fetchIdmToken()
        var response = addAuthHeaderAndProceed(chain, bearerToken, requestBuilder)

        // URL of the request behind the prior response, or null when there is none; it is used
        // only in log messages.
        val requestObject = response
            .priorResponse
            ?.request
            ?.url

        if (response.isUnauthorized()) {
            Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("$requestObject - is unauthorized - waiting")
            // The first thread to enter re-logs in; threads that were waiting then read a token
            // that differs from the one they sent, and they skip the re-login.
            synchronized(this) {

                val newTokenString = dashboardManager.getDxlToken()
                val newBearerToken = newTokenString.toBearerHeader()
                Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("$requestObject - inside synchronized")

                when {
                    newBearerToken.isEmpty() -> {
                        Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("$requestObject - newBearerToken == null - someone has produce a logout, do nothing")
                    }

                    // bearerToken is the header this request was sent with, so a mismatch means
                    // the cache was renewed after it was read.
                    bearerToken != newBearerToken -> {
                        Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("$requestObject - found a different bearerToken available - inside synchronized")
                        /* another request has renewed the session while we were waiting, do nothing */
                    }

                    else -> launchSilentReLogin(idmToken)
                }

            }

            // Read again outside the lock to pick up whatever the re-login or another thread
            // stored.
            val newBearerToken = dashboardManager.getDxlToken().toBearerHeader()

            // The cache was emptied, so the original 403 response is returned as is.
            if (newBearerToken.isEmpty()) {
                return response
            }

            // When the token is unchanged, for example because the re-login stored nothing new,
            // this block is skipped and the original 403 is returned at the end.
            if (bearerToken != newBearerToken) {
                Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("$requestObject - found a different bearerToken available")
                // Closed before proceeding again, because the first response is discarded and its
                // body would otherwise stay open.
                response.close()
                response = addAuthHeaderAndProceed(chain, newBearerToken, requestBuilder)
                return if (response.isUnauthorized()) {
                    Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("$requestObject - is unauthorized after silent login")
                    // also sends the event first, then the exception is thrown to the caller of
                    // the chain.
                    throw IOException().also {
                        SessionExpiredEvent.send(Unit)
                    }
                } else {
                    response
                }
            }
        }

        return response
    }

    /**
     * runBlocking blocks the network thread until the access token arrives.
     */
    private fun fetchIdmToken(): String? {
        return if (dashboardManager.isDefaultLoginType) {
            runBlocking {
                loginBiometricsPolicy.fetchAccessToken()
            }
        } else {
            null
        }
    }

    /**
     * Only 403 counts as unauthorized here; a 401 is returned like any other response.
     */
    private fun Response.isUnauthorized(): Boolean {
        return !isSuccessful && code == 403
    }

    private fun addAuthHeaderAndProceed(
        chain: Interceptor.Chain,
        bearerToken: String,
        requestBuilder: Request.Builder
    ): Response {
        requestBuilder.apply {
            removeHeader("Authorization")
            addHeader("Authorization", bearerToken)
        }
        val requestToProceed = requestBuilder.build()
        return chain.proceed(requestToProceed)
    }

    /**
     * An IOException thrown here propagates out of runBlocking and out of the synchronized block,
     * so the lock is released and the request fails.
     */
    private fun launchSilentReLogin(idmToken: String?) {
        runBlocking {
            Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("starting silent login process")

            if (idmToken == null) {
                Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("inside reLoginToDxl idmToken == null")
                throw IOException().also {
                    SessionExpiredEvent.send(Unit)
                }
            }

            // On success this only logs; the new token is expected to be in DashboardCache when it
            // is read again after the lock.
            val results = credentialsLoginUseCase.fetch(idmToken, false)

            if (results !is CredentialsLoginSuccessResult) {
                Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("reLoginToDxl failed")
                throw IOException().also {
                    SessionExpiredEvent.send(Unit)
                }
            } else {
                Logger.tagged(DxlTokenInterceptor::class.simpleName.toString()).d("reLoginToDxl success")
            }
        }
    }
}
