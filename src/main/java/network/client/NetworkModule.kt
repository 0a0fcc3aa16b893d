/*
 * Builds the network stack for the Normetor API: an OkHttp client is configured first, then handed
 * to Retrofit along with a Moshi converter to create the API interface.
 */
package network.client

import normetor.api.NormetorApi
import app.auth3.DxlTokenInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

    /**
     * The base URL is fixed here, so every NormetorApi path resolves against this host. It
     * ends in a slash, as Retrofit requires.
     */
    fun createApi(
        converterFactory: retrofit2.converter.moshi.MoshiConverterFactory,
        okHttpClient: OkHttpClient,
    ): NormetorApi =
        Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.operator.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(NormetorApi::class.java)

    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        // Connect, read and write timeouts are each 30 seconds. Only the one given connection spec
        // is allowed, every request passes through the token interceptor, and the pinner checks
        // server certificates.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

}
