/*
 * Builds the HTTP stack for the product offering API: provideOkHttpClient creates the client, and
 * provideProductOfferingApi wraps that client in a Retrofit service with the given Moshi
 * converter.
 */
package network

import product.offering.api.ProductOfferingApi
import app.auth3.DxlTokenInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * Provides core OkHttp+Retrofit dependencies.
 */
object NetworkModule {

    fun provideProductOfferingApi(converterFactory: MoshiConverterFactory, okHttpClient: OkHttpClient): ProductOfferingApi {
        // The base URL is resolved through the app-level network module helper.
        return Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.telecom.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(ProductOfferingApi::class.java)
    }

    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner,
    ): OkHttpClient {
        val unit = TimeUnit.SECONDS
        // Each timeout is 30 seconds. Connections are limited to the single supplied connection
        // spec, every request passes through the token interceptor, and server certificates are
        // checked against the supplied pinner.
        return OkHttpClient.Builder()
            .connectTimeout(30L, unit)
            .readTimeout(30L, unit)
            .writeTimeout(30L, unit)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

}
