package network

import product.offering.api.ProductOfferingApi
import auth.DxlTokenInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory
import httpclient.CertificatePinner
import httpclient.ConnectionSpec
import httpclient.OkHttpClient
import httplogging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import restclient.Retrofit

/**
 * Provides core OkHttp+Retrofit dependencies.
 */
object NetworkModule {

    /**
     * Every call builds a new Retrofit instance; callers are expected to provide it once and reuse
     * it.
     */
    fun provideProductOfferingApi(converterFactory: MoshiConverterFactory, okHttpClient: OkHttpClient): ProductOfferingApi {
        return Retrofit.Builder()
            .baseUrl("https://api.telecom.example/")
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(ProductOfferingApi::class.java)
    }

    /**
     * Only the single given connection spec is allowed, so connections that cannot meet it fail
     * rather than falling back.
     */
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner,
    ): OkHttpClient {
        // Connect, read and write each time out separately after 30 seconds.
        val unit = TimeUnit.SECONDS
        // httpLoggingInterceptor is accepted but never added, so requests are not logged by this
        // client.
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
