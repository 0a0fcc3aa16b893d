/*
 * Builds the HTTP stack for the IxveLinApi Retrofit service: createOkHttpClient produces the
 * client, and createApiService wraps it with the Moshi converter. The client is created first and
 * passed in, and the service sends every request through it.
 */
package app.di.modules2

import app.auth3.DxlTokenInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ixvelin.api.IxveLinApi
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun createApiService(
        converterFactory: MoshiConverterFactory,
        okHttpClient: OkHttpClient
    ): IxveLinApi {
        return Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.telecom.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(IxveLinApi::class.java)
    }

    fun createOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }
}
