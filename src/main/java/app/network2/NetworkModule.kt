/*
 * Builds an OkHttp client and a Retrofit service for ESimApi; provideDependantsApi takes an
 * OkHttpClient such as the one provideOkHttpClient builds, so that service gets its token
 * interceptor, TLS spec and pins.
 */
package app.network2

import app.esim5.ESimApi
import retrofit2.converter.moshi.MoshiConverterFactory
import app.auth3.DxlTokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object NetworkModule {

    /**
     * Returns an ESimApi whose base URL is whatever app.di.NetworkModule.baseUrl returns for the
     * fixed address.
     */
    fun provideDependantsApi(
        converterFactory: MoshiConverterFactory,
        okHttpClient: OkHttpClient,
    ): ESimApi = Retrofit.Builder()
        .baseUrl(app.di.NetworkModule.baseUrl("https://api.provider.example/"))
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()
        .create(ESimApi::class.java)


    /**
     * Each timeout is 30 seconds; only the given connection spec is allowed, and connections whose
     * certificates don't match the pinner fail.
     */
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner,
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .connectionSpecs(listOf(connectionSpec))
        .addInterceptor(dxlTokenInterceptor)
        .certificatePinner(certificatePinner)
        .build()
}
