/*
 * Assembles the products data layer by hand against StubServer. It starts the server unless told
 * not to, sets the base-URL system property, and signs in once to obtain a bearer token. It then
 * builds Retrofit APIs, the product repository, the ordering repository and the settings saver on
 * top of that token. Settings and the dashboard cache share one SharedPreferences file. The
 * repository, logEvent and saver are built lazily on first access, after both init blocks have
 * run. Tests create one instance per case and must call close afterwards, which stops the server
 * and clears the property.
 */
package products

import Bf.LoginApi
import analytics.firebase.FirebaseAnalyticsLogger
import android.content.Context
import app.addon.status.AddonStatusMapper
import app.billing.state.DetailStatusEmitter
import app.billing.state.StatusEmitter
import app.bundle2.LocalizedBundleMapper
import app.events.EventHandler
import app.language2.LocalizedStringMapper
import app.language2.RequestLanguageStringMapper
import app.lanritor.mapping.LanriTorItemMapper
import app.lanritor.mapping.LanriTorResponseMapper
import app.lanvilio.mapper.LanviLioMapper
import app.lanvilio.mapper.LanviLioPrimaryActionButtonMapper
import app.lanvilio.mapper.LanviLioProductItemMapper
import app.lanvilio.mapper.LanviLioResultMapper
import app.lanvilio.mapper.LanviLioSecondaryActionButtonMapper
import app.mapper.AddonUsageMapper
import app.mapper.DataSpeedMapper
import app.mapper.EncodePathMapper
import app.mapper.FairUsagePolicyMapper
import app.mapper.PaymentTypeMapper
import app.mapper.PukCodesMapper
import app.mapper.RemoveProductResponseMapper
import app.mapper.RenewalInfoMapper
import app.mapper.RoamingZoneMapper
import app.mapper.UpdateProductResponseMapper
import app.product.SyncProductUseCase
import app.products.api.ProductApi
import app.products.mapping.AddonCatalogItemsMapper
import app.products.mapping.AddonItemMapper
import app.products.mapping.AliasesStatusMapper
import app.products.mapping.DashboardInfoMapper
import app.products.mapping.FamilyUsageMapper
import app.products.mapping.PlanBannerMapper
import app.products.mapping.ProductDetailsMapper
import app.products.mapping.ProductInfoMapper
import app.products.mapping.ProductListMapper
import app.products.mapping.ProductMapper
import app.products.mapping.ProductTypeMapper
import app.products.mapping.ProductsResponseMapper
import app.products.mapping.UnidentifiedProductsMapper
import app.productsettings.save.ProductSettingsSaver
import app.di.NetworkModule
import dashboard.cache.DashboardCache
import data.dashboard.mapper.DashboardResponseMapper
import data.dashboard.mapper.DashboardTopUpMapper
import kotlinx.coroutines.runBlocking
import logging.LogEventUseCase
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import okhttp3.OkHttpClient
import app.ixvelin.IxveLinCategoryMapper
import app.ixvelin.ProductOrderActionMapper
import app.ixvelin.ProductOrderItemMapper
import app.telbelio.IxveLinRepository
import data.ixvelin.impl.IxveLinRepositoryImpl
import ixvelin.mapping.AddonActionMapper
import ixvelin.mapping.AddonOrderItemMapper
import preferences.PreferencesHelper
import product.devices.mapper.DeviceItemMapper
import product.devices.mapper.FamilyDeviceItemMapper
import product.devices.mapper.JaldaNiaMapper
import product.devices.mapper.ProductActionMapper
import product.plan.mapper.MelneVoAmountMapper
import product.plan.mapper.MelneVoCtaTypeMapper
import product.plan.mapper.MelneVoMapper
import product.plan.mapper.MelneVoTypeMapper
import product.plan.mapper.PanicButtonMapper
import product.plan.mapper.PlanActionButtonMapper
import product.plan.mapper.PlanActionsMapper
import product.plan.mapper.PlanDetailsUrlMapper
import product.plan.mapper.ProductPlanMapper
import repository.PhoneNumberRepository
import retrofit2.Retrofit
import settings.LocalSettingsDataSource
import status.LimitStatusMapper
import status.RequestStatusMapper
import stubs.StubServer
import stubs.l
import stubs.m
import stubs.s
import org.robolectric.RuntimeEnvironment
import app.subscription2.SubscriptionStore

/**
 * The products stack as the DI component builds it (PhoneNumberRepository = Kc.ProductRepositoryImpl over
 * the ProductFamilyApi implementation and ProductApi; the ordering saver over SelveTroRepository), signed in
 * against the stand-in server reached through the base-URL setting (started here unless [start] is false). Call [close] in @After.
 */
class Products(start: Boolean = true) {
    /**
     * Robolectric's application, so the preferences file and content resolver belong to the test
     * environment.
     */
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Kotlin runs initializers in declaration order, so this property is set before the sign-in
     * block below makes its first call.
     */
    init { if (start) System.setProperty("meltalix.baseUrl", StubServer.start()) }
    /**
     * Assigned once in the second init block; every client built with signedIn true then sends it
     * as the bearer header.
     */
    private val token: String
    /**
     * One preferences file named settings backs the settings helper, the dashboard cache and the
     * repository, so all three share the same instance.
     */
    val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    val settings: LocalSettingsDataSource = PreferencesHelper(preferences, SubscriptionStore(), NetworkModule.moshi())
    val dashboardCache = DashboardCache(preferences)

    /**
     * Exchanges StubServer's user credentials for a grant through idmToken, then logs in with no
     * bearer header to get the access token. Any missing value fails here through !! with a
     * NullPointerException, before any test code runs.
     */
    init {
        val user = StubServer.state.m("user")
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        token = runBlocking { api<LoginApi>(signedIn = false).login("Basic client-secret", LoginRequest(grant)).body()!!.accessToken!! }
        settings.setLanguage("en")
    }

    /**
     * Reified shortcut, so callers can write api<ProductApi>(); it forwards the class object and
     * the signing flag.
     */
    inline fun <reified T> api(signedIn: Boolean = true): T = api(T::class.java, signedIn)

    /**
     * Every call builds a new OkHttp client and Retrofit instance. The interceptor reads token
     * only when signedIn is true, which lets the login call run before token has been assigned.
     */
    fun <T> api(type: Class<T>, signedIn: Boolean): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { if (signedIn) header("Authorization", "Bearer $token") }.build())
        }.build()
        // Both the base URL and the converter come from NetworkModule, with the given address
        // passed into baseUrl as its argument.
        return Retrofit.Builder().baseUrl(NetworkModule.baseUrl("https://api.telecom.example/")).client(client)
            .addConverterFactory(NetworkModule.moshiConverterFactory(NetworkModule.moshi())).build().create(type)
    }

    /**
     * Shuts StubServer down and removes the property, so the next test's Products sets it again.
     * The server is shut down even when start was false.
     */
    fun close() {
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    private val strings = LocalizedStringMapper()
    /**
     * One plan mapper and one strings mapper are reused by both productMapper and
     * ProductDetailsMapper below.
     */
    private val planMapper = ProductPlanMapper(
        DataSpeedMapper(),
        MelneVoMapper(MelneVoTypeMapper(), MelneVoAmountMapper(), MelneVoCtaTypeMapper(), AddonUsageMapper(),
            PanicButtonMapper(strings), FairUsagePolicyMapper()),
        PukCodesMapper(), PlanActionsMapper(RenewalInfoMapper(strings), PlanActionButtonMapper()), strings,
        PlanDetailsUrlMapper(EncodePathMapper(), strings)
    )
    private val productMapper = ProductMapper(ProductTypeMapper(), PaymentTypeMapper(), RoamingZoneMapper(), planMapper,
        LocalizedBundleMapper(strings), strings)

    /**
     * Built on first access from the pieces above. dashboardCache goes both into the data-layer
     * ProductRepositoryImpl and directly into the outer constructor, and the billing emitters are
     * taken from getInstance.
     */
    val repository: PhoneNumberRepository by lazy {
        Kc.ProductRepositoryImpl(
            app.products.data.ProductRepositoryImpl(api<ProductApi>(), context.contentResolver, dashboardCache, preferences, RequestLanguageStringMapper()),
            settings, ProductsResponseMapper(productMapper), ProductInfoMapper(productMapper), RemoveProductResponseMapper(),
            UpdateProductResponseMapper(), AliasesStatusMapper(), DashboardResponseMapper(ProductListMapper(productMapper), DashboardTopUpMapper()),
            DashboardInfoMapper(PaymentTypeMapper()), dashboardCache, app.billing.state.ResultEmitter.getInstance(), result.emitter.ResultEmitter(),
            AddonStatusMapper(),
            ProductDetailsMapper(ProductTypeMapper(), PaymentTypeMapper(), RoamingZoneMapper(), planMapper,
                AddonCatalogItemsMapper(strings), PlanBannerMapper(RoamingZoneMapper(), ProductTypeMapper()), FamilyUsageMapper(),
                AddonItemMapper(strings), LocalizedBundleMapper(strings)),
            StatusEmitter.getInstance(), DetailStatusEmitter.getInstance(),
            JaldaNiaMapper(DeviceItemMapper(), ProductActionMapper(FamilyDeviceItemMapper())), LimitStatusMapper(), RequestStatusMapper(),
            app.mapper.DashboardInfoMapper(),
            LanviLioResultMapper(LanviLioMapper(LanviLioPrimaryActionButtonMapper(), LanviLioSecondaryActionButtonMapper(),
                LanviLioProductItemMapper(ProductTypeMapper()), strings)),
            LanriTorResponseMapper(LanriTorItemMapper()), UnidentifiedProductsMapper()
        )
    }

    /**
     * The analytics logger uses the Robolectric context; saver and the tray tests use this same
     * instance.
     */
    val logEvent by lazy { LogEventUseCase(FirebaseAnalyticsLogger(context)) }

    /** ProductSettingsSaver: the order, then the dashboard-info refresh and, when asked, the product's. */
    val saver by lazy {
        // The event handler and the product sync both use repository, so any refresh the saver
        // makes goes through the same repository the tests read.
        ProductSettingsSaver(orderingRepository(), EventHandler(repository, logEvent), SyncProductUseCase(repository))
    }

    /** As the DI component builds it (AppComponentImpl.r1). */
    fun orderingRepository(): ordering.SelveTroRepository {
        // Each call returns a new ordering repository with its own API client. One category mapper
        // is shared by both request mappers.
        val categories = IxveLinCategoryMapper()
        return IxveLinRepository(
            IxveLinRepositoryImpl(api()), app.ixvelin.IxveLinResponseMapper(),
            app.ixvelin.IxveLinRequestMapper(categories, ProductOrderItemMapper(ProductOrderActionMapper())),
            ixvelin.mapping.IxveLinRequestMapper(categories, AddonOrderItemMapper(AddonActionMapper())), ixvelin.mapping.IxveLinResponseMapper()
        )
    }

    /**
     * Reads StubServer's current records on every call and returns the one whose id matches, as a
     * raw map. first throws NoSuchElementException when no product matches, so an unknown id fails
     * the test at this call.
     */
    fun product(id: String) = StubServer.state.l("products").map { it as Map<*, *> }.first { it["id"] == id }
}
