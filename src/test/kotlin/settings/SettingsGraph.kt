/*
 * A small reflective injector for tests: `get(type)` returns one cached instance per class and
 * builds it on the first request. Building first checks the explicit table of bindings, then
 * Kotlin objects, then a primary or sole constructor whose required parameters are resolved
 * recursively through get. Types that have no usable constructor fall back to a companion getter
 * or a static getter. Table entries may call get themselves, so an interface binding shares the
 * cached instance of its implementation.
 */
package settings

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import app.account.api.AccountApi
import app.api.RemoteApi
import app.products.api.ProductApi
import app.settings.LocalSettingsRepository
import app.settings.SettingsRepository
import app.settings2.SettingsDelegate
import auth.AuthRepository
import auth.LoginChain
import com.squareup.moshi.Moshi
import ordering.SignedIn
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesHelper
import productfamily.ProductFamilyApi
import repository.PhoneNumberRepository
import stubs.MsalStandIn
import kotlin.reflect.KClass
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible

/**
 * The objects the DI component wires for the settings screens, built from their primary
 * constructors against the stand-in server (signed in); interfaces get the implementation the
 * component gives them.
 */
class SettingsGraph(val signedIn: SignedIn = SignedIn()) {
    val context: Context = RuntimeEnvironment.getApplication()
    val preferences: SharedPreferences = LoginChain.preferences(context)
    /**
     * Cache of built instances; each type is built at most once per graph, including types that
     * come from the table.
     */
    private val made = HashMap<KClass<*>, Any>()
    /**
     * Bindings by requested type. An entry that returns `get(...)` maps an interface to an
     * implementation class; some of those classes are reached by name through internal.
     */
    private val given: Map<KClass<*>, () -> Any> = mapOf(
        Context::class to { context },
        SharedPreferences::class to { preferences },
        ContentResolver::class to { context.contentResolver },
        Moshi::class to { app.di.NetworkModule.moshi() },
        AccountApi::class to { signedIn.api<AccountApi>() },
        ProductApi::class to { signedIn.api<ProductApi>() },
        AuthRepository::class to { LoginChain.authRepository(context, MsalStandIn(context)) },
        app.otp.OtpApi::class to { signedIn.api<app.otp.OtpApi>() },
        app.otp.PostLoginOtpApi::class to { signedIn.api<app.otp.PostLoginOtpApi>() },
        RemoteApi::class to { get(app.account.settings.AccountSettingsRepository::class) },
        SettingsRepository::class to { get(internal("settings.account.repository.AccountSettingsRepository")) },
        ProductFamilyApi::class to { get(app.products.data.ProductRepositoryImpl::class) },
        PhoneNumberRepository::class to { get(internal("Kc.ProductRepositoryImpl")) },
        app.payments2.PaymentApi::class to { get(internal("settings.repository.SettingsRepositoryImpl")) },
        app.payments.PaymentGateway::class to { get(app.settings.repository.SettingsRepository::class) },
        LocalSettingsDataSource::class to { get(PreferencesHelper::class) },
        LocalSettingsRepository::class to { get(SettingsDelegate::class) },
        storage.DataRepository::class to { get(app.datasource.DelegatingDataSource::class) },
        usecase.HasFullAccessUseCase::class to { usecase.HasFullAccessUseCase(preferences) },
        account.GetDxlTokenUseCase::class to { account.GetDxlTokenUseCase(get(dashboard.cache.DashboardCache::class)) },
        // The Veldetor repository (the CVM banners' language, inbox area) is not in the build yet: the
        // language refresh reaches a data source that does nothing.
        app.datasource.DataSource::class to {
            // Each call on this proxy returns Unit and does nothing else.
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.datasource.DataSource::class.java)) { _, _, _ -> Unit }
        },
        analytics.AnalyticsLogger::class to { get(analytics.firebase.FirebaseAnalyticsLogger::class) },
    )

    /**
     * Lets a test write `graph.get()` and have the type inferred from the parameter it is passed
     * to.
     */
    inline fun <reified T : Any> get(): T = get(T::class)

    /** A class internal to the app, by name. */
    private fun internal(name: String): KClass<*> = Class.forName(name).kotlin

    /**
     * Looks in the cache first and builds only on a miss; the cast is unchecked because the cache
     * holds Any.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: KClass<T>): T = (made[type] ?: build(type).also { made[type] = it }) as T

    private fun build(type: KClass<*>): Any {
        // Table bindings come first, so they win over any constructor the class has.
        given[type]?.let { return it() }
        type.objectInstance?.let { return it }
        // The primary constructor is preferred; failing that, a class with exactly one constructor
        // uses that one.
        val constructor = type.primaryConstructor ?: type.constructors.singleOrNull()
        if (constructor == null || type.isAbstract || type.java.isInterface) {
            // Singletons with a private constructor are reached through their static getter.
            (type.companionObjectInstance)?.let { companion ->
                companion::class.members.firstOrNull { it.parameters.size == 1 && it.returnType.classifier == type }
                    ?.let { return it.call(companion)!! }
            }
            // Failing that, calls a public static method with no parameters that returns the type.
            type.java.methods.firstOrNull { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.returnType == type.java }
                ?.let { return it.invoke(null) }
            error("no way to build ${type.qualifiedName}")
        }
        // Allows private and internal constructors to be called.
        constructor.isAccessible = true
        // Parameters that have defaults are left out so Kotlin fills them in. The rest are
        // resolved by their class through get, and the cast fails if a parameter's type is a type
        // parameter.
        val args = constructor.parameters.filterNot { it.isOptional }
            .associateWith { get(it.type.classifier as KClass<*>) }
        return constructor.callBy(args)
    }
}
