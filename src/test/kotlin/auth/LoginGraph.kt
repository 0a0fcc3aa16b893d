/*
 * Resolves objects by type through reflection, as a small dependency container for the login and
 * onboarding tests. get keeps one instance per class in made. build tries, in order, the
 * hand-written bindings in given, Kotlin objects, the primary or only constructor (resolving each
 * required parameter through get), and finally a companion or static factory that returns the
 * type. Bindings themselves call get, so an interface and its implementation resolve to the same
 * shared instance. new skips the cache for the requested type only; its dependencies still come
 * from made.
 */
package auth

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import app.api.RemoteApi
import app.auth3.DxlTokenInterceptor
import app.auth3.UnauthorizedInterceptor
import app.di.NetworkModule
import app.otp.OtpApi
import app.otp.PostLoginOtpApi
import app.payments.PaymentGateway
import app.payments2.PaymentApi
import app.settings.LocalSettingsRepository
import app.settings.SettingsRepository
import app.settings2.SettingsDelegate
import auth.login.PostLoginRepository
import com.squareup.moshi.Moshi
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesHelper
import settings.LocalSettingsDataSource
import stubs.MsalStandIn
import kotlin.reflect.KClass
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible

/**
 * The objects the DI component wires for the onboarding and login screens, built from their primary
 * constructors against the stand-in server, signed out; interfaces get the implementation the
 * component gives them, the APIs the app's own clients (pre-login, and post-login with the session
 * interceptor).
 */
class LoginGraph {
    val context: Context = RuntimeEnvironment.getApplication()
    val msal = MsalStandIn(context)
    val preferences: SharedPreferences = LoginChain.preferences(context)
    /**
     * Every instance built so far, keyed by the class that was asked for; only new bypasses it.
     */
    private val made = HashMap<KClass<*>, Any>()
    /**
     * A getter, so each API service built gets a fresh converter factory over a fresh Moshi.
     */
    private val converter get() = NetworkModule.moshiConverterFactory(NetworkModule.moshi())
    private val given: Map<KClass<*>, () -> Any> = mapOf(
        Context::class to { context },
        SharedPreferences::class to { preferences },
        ContentResolver::class to { context.contentResolver },
        Moshi::class to { NetworkModule.moshi() },
        MsalStandIn::class to { msal },
        android.net.ConnectivityManager::class to { context.getSystemService(android.net.ConnectivityManager::class.java)!! },
        analytics.AnalyticsLogger::class to { get(analytics.firebase.FirebaseAnalyticsLogger::class) },
        app.settings.SettingsStore::class to { get(app.link.AppLinkBridge::class) },
        AuthRepository::class to { LoginChain.authRepository(context, msal, get(app.veldetor.bridge.VeldetorManager::class)) },
        OtpApi::class to { api<OtpApi>(preLoginClient()) },
        PostLoginOtpApi::class to { postLogin<PostLoginOtpApi>() },
        app.account.api.AccountApi::class to { postLogin<app.account.api.AccountApi>() },
        Bf.BiometricsOtpApi::class to { postLogin<Bf.BiometricsOtpApi>() },
        domain.OtpRepository::class to { get(app.session.BiometricsOtpRepository::class) },
        app.auth.AuthTokenFetcher::class to { get(PostLoginRepository::class) },
        PaymentApi::class to { get(settings.repository.SettingsRepositoryImpl::class) },
        PaymentGateway::class to { get(app.settings.repository.SettingsRepository::class) },
        RemoteApi::class to { get(app.account.settings.AccountSettingsRepository::class) },
        SettingsRepository::class to { get(settings.account.repository.AccountSettingsRepository::class) },
        LocalSettingsDataSource::class to { get(PreferencesHelper::class) },
        LocalSettingsRepository::class to { get(SettingsDelegate::class) },
        app.products.api.ProductApi::class to { postLogin<app.products.api.ProductApi>() },
        productfamily.ProductFamilyApi::class to { get(app.products.data.ProductRepositoryImpl::class) },
        repository.PhoneNumberRepository::class to { get(Kc.ProductRepositoryImpl::class) },
        storage.DataRepository::class to { get(app.datasource.DelegatingDataSource::class) },
        androidx.lifecycle.SavedStateHandle::class to { androidx.lifecycle.SavedStateHandle() },
        app.inbox.InboxDataSource::class to { get(inbox2.InboxRepository::class) },
        inbox.InboxActions::class to { get(app.veldetor.VeldetorInboxController::class) },
        app.datasource.DataSource::class to { get(app.push.VeldetorRepository::class) },
        usecase.HasFullAccessUseCase::class to { usecase.HasFullAccessUseCase(preferences) },
        account.GetDxlTokenUseCase::class to { account.GetDxlTokenUseCase(get(dashboard.cache.DashboardCache::class)) },
    )

    /**
     * The same pre-login client LoginChain.loginApi uses, for the APIs called before a session
     * exists.
     */
    private fun preLoginClient() = app.di.network.NetworkModule.provideOkHttpClient(
        NetworkModule.loggingInterceptor(), UnauthorizedInterceptor(), NetworkModule.okHttpClient(), NetworkModule.certificatePinner())

    // As app.inject.NetworkModule.provideOkHttpClient builds it.
    private fun postLoginClient() = okhttp3.OkHttpClient.Builder()
        .connectionSpecs(listOf(NetworkModule.okHttpClient())).addInterceptor(get(DxlTokenInterceptor::class)).build()

    /**
     * Builds the Retrofit service for T on the given client, with the graph's Moshi converter.
     */
    private inline fun <reified T> api(client: okhttp3.OkHttpClient): T = retrofit2.Retrofit.Builder().baseUrl(NetworkModule.baseUrl(""))
        .client(client).addConverterFactory(converter).build().create(T::class.java)

    private inline fun <reified T> postLogin(): T = api(postLoginClient())

    /**
     * Resolves through get, so repeated reads return the same cached repository.
     */
    val auth: AuthRepository get() = get()

    inline fun <reified T : Any> get(): T = get(T::class)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: KClass<T>): T = (made[type] ?: build(type).also { made[type] = it }) as T

    /** A new one, on the shared dependencies (a screen opened again). */
    inline fun <reified T : Any> new(): T = build(T::class) as T

    /**
     * Returns a fresh instance, or the object itself for Kotlin objects; it never reads made for
     * the requested type.
     */
    fun build(type: KClass<*>): Any {
        // A binding wins over every other way of building, which is why interfaces and specially
        // set-up types are listed in given.
        given[type]?.let { return it() }
        type.objectInstance?.let { return it }
        // Java classes have no primary constructor and fall back to their only constructor. A
        // class with several constructors gives null here and goes on to the factory lookup.
        val constructor = type.primaryConstructor ?: type.constructors.singleOrNull()
        if (constructor == null || type.isAbstract || type.java.isInterface) {
            // Looks for a companion member whose only parameter is the companion itself and whose
            // return type is the requested type, and calls it with the companion.
            type.companionObjectInstance?.let { companion ->
                companion::class.members.firstOrNull { it.parameters.size == 1 && it.returnType.classifier == type }
                    ?.let { return it.call(companion)!! }
            }
            // As a last resort, a public static no-argument method declared to return exactly this
            // class.
            type.java.methods.firstOrNull { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.returnType == type.java }
                ?.let { return it.invoke(null) }
            error("no way to build ${type.qualifiedName}")
        }
        // Needed for internal or private constructors, which Kotlin reflection will not call
        // otherwise.
        constructor.isAccessible = true
        // Only non-optional parameters get arguments, so callBy lets the default values fill in
        // the rest. Each argument comes through get, so it is shared by type. A parameter whose
        // classifier is not a class, such as a type parameter, fails this cast.
        val args = constructor.parameters.filterNot { it.isOptional }
            .associateWith { get(it.type.classifier as KClass<*>) }
        return constructor.callBy(args)
    }

    /** Signs the test user in through the B2C stand-in and the backend, as the login screen does. */
    fun signIn(email: String = "maria.test@example.com", password: String = "Stub-Pass-1") = kotlinx.coroutines.runBlocking {
        msal.types(email, password)
        // Passes a null login hint and a null flag, unlike AuthRepositoryImplTest, which passes
        // the e-mail and true. A refused password fails the cast with ClassCastException.
        val grant = auth.acquireTokenWithPolicy(com.microsoft.identity.client.AcquireTokenParameters.Builder(), null, null)
            as result.AcquireTokenResult.Success
        // fetch turns the grant into the backend session, which the post-login APIs' interceptor
        // depends on.
        app.session2.FetchDataUseCase(auth).fetch(grant.token)
    }
}
