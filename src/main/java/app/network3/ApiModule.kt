package app.network3

import app.billing.state.DetailStatusEmitter
import app.billing.state.OfferingCatalogEmitter
import app.billing.state.ProductCatalogEmitter
import app.billing.state.ProductOfferingCatalogEmitter
import app.billing.state.ResultEmitter
import app.billing.state.StatusEmitter
import app.catalog.ProductOfferingCatalog
import app.products.api.ProductApi
import app.usage.UsageRepository
import catalog.ProductCatalogStore
import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.ConnectionSpec
import okhttp3.CertificatePinner
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import app.auth3.DxlTokenInterceptor

/**
 * [ApiModule] represents a module that provides all required network dependencies
 */
@Module
internal object ApiModule {
    /**
     * Provides tariff repository
     *
     * @return [ResultEmitter]
     */
    @Provides
    fun provideTariffRepository(): ResultEmitter = ResultEmitter.getInstance()

    /**
     * Provides usage repository
     *
     * @return [UsageRepository]
     */
    @Provides
    fun provideUsageRepository(): UsageRepository = UsageRepository.getOrCreate()

    /**
     * Provides subscription repository
     *
     * @return [ProductOfferingCatalog]
     */
    @Provides
    fun provideSubscriptionRepository(): ProductOfferingCatalog = ProductOfferingCatalog.instance

    /**
     * Provides profile repository
     *
     * @return [ProductCatalogEmitter]
     */
    @Provides
    fun provideProfileRepository(): ProductCatalogEmitter = ProductCatalogEmitter.getInstance()

    /**
     * Provides profile repository of balance
     *
     * @return [ProductOfferingCatalogEmitter]
     */
    @Provides
    fun provideBalanceRepository(): ProductOfferingCatalogEmitter = ProductOfferingCatalogEmitter.getInstance()

    /**
     * Provides notification repository
     *
     * @return [ProductCatalogStore]
     */
    @Provides
    fun provideNotificationRepository(): ProductCatalogStore = ProductCatalogStore.getInstance()

    /**
     * Provides contracts repository
     *
     * @return [OfferingCatalogEmitter]
     */
    @Provides
    fun provideContractRepository(): OfferingCatalogEmitter = OfferingCatalogEmitter.getInstance()

    /**
     * Provides offer repository
     *
     * @return [StatusEmitter]
     */
    @Provides
    fun provideOfferRepository(): StatusEmitter = StatusEmitter.getInstance()

    /**
     * Provides settings repository
     *
     * @return [DetailStatusEmitter]
     */
    @Provides
    fun provideSettingsRepository(): DetailStatusEmitter = DetailStatusEmitter.getInstance()

    /**
     * Method for api service
     *
     * @param converterFactory [MoshiConverterFactory]
     * @param okHttpClient [OkHttpClient]
     * @return [ProductApi] with client [okHttpClient] and converter of objects [converterFactory]
     */
    @Provides
    fun provideApiService(converterFactory: MoshiConverterFactory, okHttpClient: OkHttpClient): ProductApi = Retrofit
        .Builder()
        .baseUrl(app.di.NetworkModule.baseUrl("https://api.carrier.example/"))
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()
        .create(ProductApi::class.java)

    /**
     * Provides okhttp client with timeout and set of interception
     *
     * @param httpLoggingInterceptor [HttpLoggingInterceptor]
     * @param dxlTokenInterceptor [DxlTokenInterceptor]
     * @param connectionSpec [ConnectionSpec]
     * @param certificatePinner [CertificatePinner]
     * @return [OkHttpClient]
     */
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        dxlTokenInterceptor: DxlTokenInterceptor,
        connectionSpec: ConnectionSpec,
        certificatePinner: CertificatePinner,
    ): OkHttpClient = OkHttpClient.Builder().apply {
        // Each of connect, write and read gets its own 30-second limit, so one slow call can take
        // longer than 30 seconds in total before it fails.
        connectTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        // Only the single injected connection spec is allowed; a server that accepts none of its
        // TLS versions or cipher suites fails at the handshake.
        connectionSpecs(listOf(connectionSpec))
        // Added as an application interceptor, so it runs once per call on the outgoing request
        // before connection handling, retries and redirects.
        addInterceptor(dxlTokenInterceptor)
        // Pinning is checked against the certificate chain on every connection, so the pins must
        // be updated before the server certificate changes or every request fails.
        certificatePinner(certificatePinner)
    }.build()
}
