/*
 * Sends each request unchanged and returns the response only when it is successful. Any other
 * status closes the response and throws IOException, and a 403 also sends ForbiddenResponseEvent
 * first.
 */
package app.auth3

import okhttp3.Interceptor
import okhttp3.Response
import spacing.ForbiddenResponseEvent
import java.io.IOException

class UnauthorizedInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            // Closed before checkResponse, because checkResponse always throws and the response is
            // never returned.
            response.close()
            checkResponse(response)
        }
        return response
    }

    private fun checkResponse(response: Response) {
        when (response.code) {
            403 -> {
                ForbiddenResponseEvent.send(Unit)
                throw IOException()
            }
            else -> {
                throw IOException()
            }
        }
    }
}
