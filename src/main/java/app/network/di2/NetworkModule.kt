/*
 * Builds the network objects for the addons API. An OkHttp client gets fixed timeouts, a single
 * connection spec, the token interceptor and certificate pinning. A Retrofit instance built on
 * that client then yields an AddonsApi implementation. The client has to exist first, because
 * provideApi takes it as an argument.
 */
package app.network.di2

import addons.api.AddonsApi
import app.emitter2.ResultEmitter
import retrofit2.converter.moshi.MoshiConverterFactory
import app.auth3.DxlTokenInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {
    /**
     * The base URL string passes through app.di.NetworkModule.baseUrl before Retrofit uses it, and
     * the given Moshi converter handles request and response bodies.
     */
    fun provideApi(converterFactory: MoshiConverterFactory, okHttpClient: OkHttpClient): AddonsApi {
        val api = Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.telco.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(AddonsApi::class.java)
        return api
    }

    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        // The connect, write and read timeouts are each 30 seconds. connectionSpecs replaces
        // OkHttp's default list, so only the given spec is allowed. The token interceptor is added
        // as an application interceptor and sees every call.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

    /**
     * Returns whatever ResultEmitter.getInstance() yields; nothing is built here.
     */
    fun provideAppConfig(): ResultEmitter {
        return  ResultEmitter.getInstance()
    }
}
