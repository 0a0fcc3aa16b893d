/*
 * Turns failed Retrofit responses into typed token exceptions or error results, bridges
 * callback-style APIs into suspend functions, and reads the app's package metadata. Both error
 * paths parse the error body with Gson as a VeldetorResponse of VeldetorResponseFailure and map
 * reason 0, 1 and 2 to MalformedJWToken, ExpiredJWToken and InvalidJWToken. They differ in what
 * they return for other reasons.
 */
package com.landevan.veldetor

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.landevan.veldetor.model.response.VeldetorResponse
import com.landevan.veldetor.model.response.VeldetorResponseFailure
import com.landevan.veldetor.model.response.VeldetorResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object Utils {
    /**
     * Integer division truncates to whole Unix seconds, so 1700000000999 ms becomes 1700000000.
     */
    @JvmStatic
    fun currentTimestamp(): Long = System.currentTimeMillis() / 1000

    /**
     * Returns a generic HttpException whenever the error body is absent, cannot be parsed, or
     * carries an unmapped reason.
     */
    @JvmStatic
    fun <T> extractThrowable(response: Response<T>): Throwable {
        // Reading the body with string() consumes it, so the same error body cannot be read again
        // afterwards.
        response.errorBody()?.string()?.let { responseJson ->
            try {
                val modelClass = object : TypeToken<VeldetorResponse<VeldetorResponseFailure>>() {}.type
                val model = Gson().fromJson<VeldetorResponse<VeldetorResponseFailure>>(responseJson, modelClass)

                return when (model.reason) {
                    0 -> MalformedJWToken()
                    1 -> ExpiredJWToken()
                    2 -> InvalidJWToken()
                    else -> {
                        // Other reasons log the server message, or an empty string when data is
                        // null, before falling back to HttpException.
                        Logger.e("Veldetor", model.data?.getMessage() ?: "")
                        return HttpException(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Any parsing failure ends up here and falls back to the generic HttpException,
                // including a null model from an empty body.
                Logger.e("Veldetor", "Couldn't read error body of the request while extracting throwable.")
            }
        }
        return HttpException(response)
    }

    // Wraps the callback-style call in a suspend function that resumes with the delivered value or error.
    @JvmStatic
    fun <T> convertToCoroutine(callback: Callback<Callback<T>>): suspend () -> T = {
        suspendCoroutine { continuation ->
            callback.onSuccess(object : Callback<T> {
                // suspendCoroutine allows only one resume, so calling either method a second time
                // throws IllegalStateException.
                override fun onSuccess(`object`: T) = continuation.resume(`object`)

                override fun onFailure(throwable: Throwable) = continuation.resumeWithException(throwable)
            })
        }
    }

    // Wraps the expired-token callback in a suspend function that resumes with the newly provided JWT.
    @JvmStatic
    fun convertToCoroutine(callback: JwtExpiredCallback): suspend () -> String = {
        suspendCoroutine { continuation ->
            callback.onExpired(object : JwtProvider {
                // There is no failure path, so the coroutine stays suspended until provideJwt is
                // called.
                override fun provideJwt(jwt: String) {
                    continuation.resume(jwt)
                }
            })
        }
    }

    /**
     * Unlike extractThrowable, this keeps the original HttpException for unmapped reasons and
     * attaches the server message. Non-HTTP throwables and unreadable bodies yield an Error
     * without a message.
     */
    internal fun <T> createResultFromThrowable(throwable: Throwable): VeldetorResult.Error<T> {
        if (throwable is HttpException) {
            throwable.response()?.errorBody()?.string()?.let { responseJson ->
                try {
                    val modelClass =
                        object : TypeToken<VeldetorResponse<VeldetorResponseFailure>>() {}.type
                    val model =
                        Gson().fromJson<VeldetorResponse<VeldetorResponseFailure>>(responseJson, modelClass)

                    val mappedThrowable = when (model.reason) {
                        0 -> MalformedJWToken()
                        1 -> ExpiredJWToken()
                        2 -> InvalidJWToken()
                        else -> throwable
                    }

                    return VeldetorResult.Error(mappedThrowable, model.data?.getMessage() ?: "")
                } catch (ignored: Throwable) { }
            }
        }

        return VeldetorResult.Error(throwable)
    }

    /**
     * GET_META_DATA makes the returned info include the manifest meta-data bundle. A missing
     * package is logged under tag and gives null.
     */
    internal fun getApplicationInfo(
        context: Context,
        tag: String,
    ): ApplicationInfo? {
        val packageManager = context.packageManager
        val packageName = context.packageName

        try {
            return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        } catch (error: PackageManager.NameNotFoundException) {
            Logger.e(tag, error)
        }
        return null
    }
}
