/*
 * Supplies the networking objects for payment calls. It builds an OkHttp client with fixed
 * timeouts, one connection spec, the token interceptor and certificate pinning. provideRetrofit
 * then builds Retrofit on that client and returns the PaymentApi directly. provideSettings returns
 * whatever PaymentMethodsEmitter.getInstance() gives.
 */
package app.network.di3

import app.auth3.DxlTokenInterceptor
import app.payment.api.PaymentApi
import app.payments3.PaymentMethodsEmitter
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {
    internal fun provideSettings(): PaymentMethodsEmitter {
        return PaymentMethodsEmitter.getInstance()
    }

    /**
     * Connect, read and write each time out after 30 seconds, and the one-element list means only
     * that connection spec is allowed.
     */
    fun provideOkHttpClient(
        httpLoggingInterceptor: okhttp3.logging.HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .connectionSpecs(listOf(connectionSpec))
        .addInterceptor(dxlTokenInterceptor)
        .certificatePinner(certificatePinner)
        .build()

    /**
     * The base address comes from app.di.NetworkModule.baseUrl, a different object from this one,
     * called with a literal URL; bodies are converted by the given Moshi factory.
     */
    fun provideRetrofit(
        converterFactory: retrofit2.converter.moshi.MoshiConverterFactory,
        okHttpClient: OkHttpClient
    ): PaymentApi = Retrofit.Builder()
        .baseUrl(app.di.NetworkModule.baseUrl("https://api.telecom.example/"))
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()
        .create(PaymentApi::class.java)
}
