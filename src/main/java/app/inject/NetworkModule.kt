package app.inject

import app.emitter.ResultEmitter
import app.otp.OtpApi
import app.otp.PostLoginOtpApi
import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.Module
import dagger.Provides
import app.auth3.DxlTokenInterceptor
import app.auth3.UnauthorizedInterceptor
import invoicing.InvoicingEmitter
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Dagger module that provides network-related singletons (OkHttp clients, Retrofit API
 * interfaces, and the emitter instances).
 *
 * Two separate [OkHttpClient]s are provided:
 *
 * - **Pre-login** ([providePreLoginOkHttpClient] / [providePreLoginApi]):
 *   Contains [UnauthorizedInterceptor]. Backed by [OtpApi].
 *
 * - **Post-login** ([provideOkHttpClient] / [providePostLoginApi]):
 *   Contains [DxlTokenInterceptor]. Backed by [PostLoginOtpApi].
 */
@Module
object NetworkModule {

    /**
     * Provides the shared [InvoicingEmitter] instance.
     */
    @Provides
    @Singleton
    fun provideSessionStore(): InvoicingEmitter =
        InvoicingEmitter.getInstance()

    /**
     * Provides the shared [ResultEmitter] instance.
     */
    @Provides
    @Singleton
    fun provideTokenStore(): ResultEmitter =
        ResultEmitter.getInstance()

    /**
     * Provides the post-login Retrofit API bound to [PostLoginOtpApi].
     */
    @Provides
    @Singleton
    fun providePostLoginApi(
        converterFactory: MoshiConverterFactory,
        okHttpClient: OkHttpClient,
    ): PostLoginOtpApi =
        Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.provider.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(PostLoginOtpApi::class.java)

    /**
     * Provides the post-login [OkHttpClient] with 30-second timeouts, the given
     * [ConnectionSpec], [DxlTokenInterceptor] and [CertificatePinner].
     *
     * The [HttpLoggingInterceptor] is accepted but not installed.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(dxlTokenInterceptor)
            .certificatePinner(certificatePinner)
            .build()

    /**
     * Provides the pre-login Retrofit API bound to [OtpApi].
     */
    @Provides
    @Singleton
    fun providePreLoginApi(
        converterFactory: MoshiConverterFactory,
        okHttpClient: OkHttpClient,
    ): OtpApi =
        Retrofit.Builder()
            .baseUrl(app.di.NetworkModule.baseUrl("https://api.provider.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(OtpApi::class.java)

    /**
     * Provides the pre-login [OkHttpClient] with 30-second timeouts, the given
     * [ConnectionSpec], [UnauthorizedInterceptor] and [CertificatePinner].
     *
     * The [HttpLoggingInterceptor] is accepted but not installed.
     */
    @Provides
    @Singleton
    fun providePreLoginOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        errorPreLoginInterceptor: UnauthorizedInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(connectionSpec))
            .addInterceptor(errorPreLoginInterceptor)
            .certificatePinner(certificatePinner)
            .build()
}
