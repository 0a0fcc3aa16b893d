/*
 * Wires the loyalty network stack by hand: the OkHttp client from createHttpClient goes into
 * createApi, which has Retrofit build LoyaltyApi, and createDefaultStore returns
 * LoyaltyItemEmitter.getInstance().
 */
package app.di.modules

import app.loyalty.LoyaltyApi
import app.loyalty2.LoyaltyItemEmitter
import app.auth3.DxlTokenInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun createApi(
        converterFactory: retrofit2.converter.moshi.MoshiConverterFactory,
        okHttpClient: OkHttpClient
    ): LoyaltyApi {
        // The base URL is passed through app.di.NetworkModule.baseUrl, which is a different object
        // from this one, before Retrofit uses it.
        return Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.operator.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(LoyaltyApi::class.java)
    }

    // The logging interceptor is accepted but not added to the client.
    fun createHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient {
        // Every call gets 30-second connect, write and read timeouts, may use only the single
        // given ConnectionSpec, and passes through the token interceptor and certificate pinning.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

    fun createDefaultStore(
    ): LoyaltyItemEmitter {
        return LoyaltyItemEmitter.getInstance()
    }
}
