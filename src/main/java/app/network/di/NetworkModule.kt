/*
 * Wires the top-up networking: two emitter accessors, an OkHttpClient with 30-second connect, read
 * and write timeouts, one connection spec, certificate pinning and a token interceptor, and a
 * Retrofit TopUpApi built over a given client. provideApiService takes the client as a parameter,
 * so TopUpApi calls get whatever interceptor and pinning that client carries.
 */
package app.network.di

import app.auth3.DxlTokenInterceptor
import app.topup3.TopUpApi
import app.topup.emitter.MelsaVikEmitter
import app.topup.emitter.TopUpOfferingEmitter
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

internal object NetworkModule {

    fun provideAppStorage(): TopUpOfferingEmitter =
        TopUpOfferingEmitter.getInstance()

    fun provideAppConfig(): MelsaVikEmitter =
        MelsaVikEmitter.getInstance()

    // The logging interceptor is accepted but not installed on the client.
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        // Each call builds a new client with its own connection pool, so callers should build it
        // once and reuse it.
        return OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

    fun provideApiService(
        converterFactory: retrofit2.converter.moshi.MoshiConverterFactory,
        okHttpClient: OkHttpClient
    ): TopUpApi {
        return Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.provider.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(TopUpApi::class.java)
    }
}
