/*
 * Builds the networking stack for the biometrics OTP API. provideAuthOkHttpClient yields a client
 * whose requests pass through DxlTokenInterceptor. provideAuthApiService binds that client and a
 * Moshi converter into a Retrofit proxy. The client must be built first, because it is an argument
 * to the second provider.
 */
package app.di.network

import Bf.BiometricsOtpApi
import app.auth3.DxlTokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object AuthNetworkModule {

    // The logging interceptor is accepted but not installed on the client.
    fun provideAuthOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        // Only the given connection spec is allowed, certificate pinning applies on top of it, and
        // each of the three timeouts is 30 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

    fun provideAuthApiService(
        converterFactory: retrofit2.converter.moshi.MoshiConverterFactory,
        okHttpClient: OkHttpClient
    ): BiometricsOtpApi {
        return Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.operator.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(BiometricsOtpApi::class.java)
    }
}
