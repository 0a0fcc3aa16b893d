/*
 * Builds Retrofit services for the Veldetor backend over OkHttp, one plain and one with a jwt
 * interceptor. Each access to either service runs the whole chain: dispatcher, interceptors,
 * client, Retrofit with a Gson converter, then the API proxy, so nothing is cached between calls.
 * Both clients use 15-second connect, read and write timeouts and the user agent interceptor. Body
 * logging is added only while Logger.isEnabled is true.
 */
package com.landevan.veldetor

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.landevan.veldetor.model.response.GetBannerResponse
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

internal class NetworkModule(
    private val mExecutor: Executor,
    private val mSecureExecutor: Executor,
    private val mBaseUrl: String,
    private val mUserAgent: String,
    private val mContext: Context
) {

    /**
     * BODY level logs headers and full bodies; the interceptor is attached only when
     * Logger.isEnabled is true.
     */
    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    private fun createDispatcher(): Dispatcher {
        // The executor must be an ExecutorService or this cast throws. A maxRequests of 1 runs one
        // call at a time, but only within this dispatcher. Each service access makes a new
        // dispatcher, so separate service instances can still run in parallel.
        return Dispatcher(mExecutor as ExecutorService).apply { maxRequests = 1 }
    }

    private fun createSecureDispatcher(): Dispatcher {
        // The same rules as createDispatcher apply, but on the separate secure executor.
        return Dispatcher(mSecureExecutor as ExecutorService).apply { maxRequests = 1 }
    }

    private fun createUserAgentInterceptor(): UserAgentInterceptor {
        return UserAgentInterceptor(mUserAgent)
    }

    private fun createJwtInterceptor(): JwtInterceptor {
        return JwtInterceptor(mContext)
    }

    /**
     * Only GetBannerResponse gets the custom deserializer; every other response type uses Gson's
     * default reflective mapping.
     */
    private fun createGetBannerResponseConverter(): Converter.Factory {
        val builder = GsonBuilder()
        val type = object : TypeToken<GetBannerResponse>() {}.type
        builder.registerTypeAdapter(type, GetBannerResponseDeserializer())
        val gson = builder.create()
        return GsonConverterFactory.create(gson)
    }

    private fun createVeldetorApi(retrofit: Retrofit): VeldetorApi {
        return retrofit.create(VeldetorApi::class.java)
    }

    private fun createVeldetorApiSecure(retrofit: Retrofit): VeldetorApiSecure {
        return retrofit.create(VeldetorApiSecure::class.java)
    }

    /**
     * This is a computed getter, so every read builds a new secure client, dispatcher and Retrofit
     * instance; keeping the result avoids the rebuild.
     */
    val veldetorServiceSecure: VeldetorApiSecure
        get() = createVeldetorApiSecure(
            buildRetrofit(
                buildSecureClient(
                    createSecureDispatcher(),
                    createUserAgentInterceptor(),
                    createLoggingInterceptor(),
                    createJwtInterceptor()
                )
            )
        )

    private fun buildSecureClient(
        instanceExecutor: Dispatcher,
        userAgentInterceptor: UserAgentInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        jwtInterceptor: JwtInterceptor
    ): OkHttpClient {
        // Interceptors run in the order they are added. The jwt interceptor sees the request after
        // the user agent interceptor, and the logger, added last, logs changes made by both.
        val builder = OkHttpClient.Builder()
            .dispatcher(instanceExecutor)
            .connectTimeout(HTTP_CONNECTION_TH_DEEP, TimeUnit.SECONDS)
            .readTimeout(HTTP_CONNECTION_TH_SLOW, TimeUnit.SECONDS)
            .writeTimeout(HTTP_CONNECTION_TH_SLOW, TimeUnit.SECONDS)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(jwtInterceptor)
        if (Logger.isEnabled) builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    private fun buildClient(
        instanceExecutor: Dispatcher,
        userAgentInterceptor: UserAgentInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .dispatcher(instanceExecutor)
            .connectTimeout(HTTP_CONNECTION_TH_DEEP, TimeUnit.SECONDS)
            .readTimeout(HTTP_CONNECTION_TH_SLOW, TimeUnit.SECONDS)
            .writeTimeout(HTTP_CONNECTION_TH_SLOW, TimeUnit.SECONDS)
            .addInterceptor(userAgentInterceptor)
        if (Logger.isEnabled) builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    /**
     * mBaseUrl must be a valid URL or Retrofit's builder throws, and it needs a trailing slash
     * when it has a path.
     */
    private fun buildRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(mBaseUrl)
            .addConverterFactory(createGetBannerResponseConverter())
            .client(okHttpClient).build();

    }

    /**
     * Like veldetorServiceSecure, every call builds a fresh client without the jwt interceptor.
     */
    fun getVeldetorService(): VeldetorApi {
        return createVeldetorApi(
            buildRetrofit(
                buildClient(
                    createDispatcher(),
                    createUserAgentInterceptor(),
                    createLoggingInterceptor()
                )
            )
        )
    }

    companion object {
        /**
         * Both timeout values are 15 and are read as seconds by both client builders.
         */
        private const val HTTP_CONNECTION_TH_DEEP: Long = 15
        private const val HTTP_CONNECTION_TH_SLOW: Long = 15
    }
}
