/*
 * Builds the recurring top-up API. The OkHttp client uses 30-second connect, read and write
 * timeouts, the given connection spec, certificate pinning and the token interceptor. A Retrofit
 * service with Moshi conversion is then created on that client.
 */
package app.topup.api

import app.auth3.DxlTokenInterceptor
import emission.ResultEmitter
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The recurring top-up (MelsaVik) module of the DI component: its API on the signed-in client, and
 * the one subscriptions emitter that the refresh writes and the screens read.
 */
object MelsaVikModule {

    /**
     * Created once, when the object is first used, so every caller of provideResultEmitter shares
     * this same instance.
     */
    private val resultEmitter = ResultEmitter()

    fun provideResultEmitter(): ResultEmitter = resultEmitter

    // The logging interceptor is accepted but not installed on the client, as in the other modules.
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .connectionSpecs(listOf(connectionSpec))
        .addInterceptor(dxlTokenInterceptor)
        .certificatePinner(certificatePinner)
        .build()

    /**
     * The base URL comes from NetworkModule.baseUrl with this default; Retrofit rejects a base URL
     * whose path does not end in a slash.
     */
    fun provideApiService(converterFactory: MoshiConverterFactory, okHttpClient: OkHttpClient): MelsaVikApi =
        Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.provider.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(MelsaVikApi::class.java)
}
