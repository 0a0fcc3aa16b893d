/*
 * Builds the OkHttp client and the Retrofit AccountApi service. The service takes the client as a
 * parameter, so the client must be built first and carries the timeouts, connection spec, token
 * interceptor and certificate pinning into every API call.
 */
package app.injection

import app.account.api.AccountApi
import app.auth3.DxlTokenInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

    // The logging interceptor is accepted but not added to the client
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        // Connect, read and write timeouts are each 30 seconds. Only the single given connection
        // spec is allowed, and hosts whose certificates fail the pinner are rejected.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

    fun provideApiService(converterFactory: retrofit2.converter.moshi.MoshiConverterFactory, okHttpClient: OkHttpClient): AccountApi {
        // The base URL is passed through baseUrl on app.di.NetworkModule, a different object with
        // the same simple name.
        return Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.operator.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(AccountApi::class.java)
    }

}
