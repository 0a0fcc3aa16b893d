/*
 * Mirrors the auth module for the login API, except that its client runs UnauthorizedInterceptor
 * instead of a token interceptor. The result of provideOkHttpClient feeds provideApiService, which
 * builds a Retrofit LoginApi proxy with a Moshi converter.
 */
package app.di.network

import Bf.LoginApi
import app.auth3.UnauthorizedInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object NetworkModule {

    /**
     * Passed through app.di.NetworkModule.baseUrl rather than used directly, and it is the same
     * value the auth module passes.
     */
    private const val BASE_URL = "https://api.operator.example/"

    // The logging interceptor is accepted but not installed on the client.
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        errorPreLoginInterceptor: UnauthorizedInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(errorPreLoginInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

    /**
     * Fixes the JVM name so Java callers see provideApiService instead of the mangled name Kotlin
     * gives internal functions.
     */
    @JvmName("provideApiService")
    internal fun provideApiService(converterFactory: retrofit2.converter.moshi.MoshiConverterFactory, okHttpClient: OkHttpClient): LoginApi {
        return Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl(BASE_URL))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(LoginApi::class.java)
    }
}
