/*
 * Builds the auth repository the way the app wires it, so tests get a real AuthRepository against
 * the stub server. loginApi, preferences and veldetorManager each return a new instance on every
 * call. Callers that must share one VeldetorManager, as LoginGraph does, therefore pass their own
 * into authRepository. The base URL property has to be set before loginApi runs.
 */
package auth

import android.content.Context
import android.content.SharedPreferences
import app.veldetor.bridge.VeldetorManager
import app.veldetor.mapper.InboxCountMapper
import app.veldetor.mapper.InboxMapper
import app.veldetor.mapper.VeldetorDeleteStatusMapper
import app.veldetor.mapper.VeldetorReadStatusMapper
import app.veldetor.mapper.VeldetorStatusMapper
import banner.mapper.BannerAreaMapper
import banner.mapper.BannerButtonMapper
import banner.mapper.BannerImageMapper
import banner.mapper.BannerMapper
import banner.mapper.BannerResponseMapper
import app.auth.mapping.LoginResponseMapper
import app.auth3.UnauthorizedInterceptor
import app.di.NetworkModule
import login.events.FlavorListProvider
import stubs.MsalStandIn

/** The session stack built as the app's component builds it, on the pre-login client of the base URL setting. */
object LoginChain {
    /**
     * Sent as the client secret with every login request; BillingChainTest passes the same value
     * when it logs in directly.
     */
    const val CLIENT_SECRET = "Basic client-secret"

    /**
     * The pre-login API service: its OkHttp client has the logging and unauthorized interceptors
     * and the certificate pinner, and carries no session token.
     */
    internal fun loginApi() = app.di.network.NetworkModule.provideApiService(
        NetworkModule.moshiConverterFactory(NetworkModule.moshi()),
        app.di.network.NetworkModule.provideOkHttpClient(
            NetworkModule.loggingInterceptor(), UnauthorizedInterceptor(), NetworkModule.okHttpClient(), NetworkModule.certificatePinner(),
        ),
    )

    /**
     * Every call opens the same named file, so the repository, the graphs and the tests that read
     * "login-test" all see one store.
     */
    fun preferences(context: Context) = context.getSharedPreferences("login-test", Context.MODE_PRIVATE)

    /** Veldetor's bridge as the DI component builds it, set up as the app's start sets it up (the sign-in associates through it). */
    fun veldetorManager(context: Context, preferences: SharedPreferences = preferences(context)) = VeldetorManager(
        context, preferences, InboxMapper(), VeldetorStatusMapper(), VeldetorDeleteStatusMapper(), VeldetorReadStatusMapper(),
        InboxCountMapper(), BannerResponseMapper(BannerAreaMapper(BannerMapper(BannerImageMapper(), BannerButtonMapper()))),
    ).also { it.setupVeldetor() }

    /**
     * The default argument builds a VeldetorManager of its own, with setupVeldetor already called,
     * whenever the caller does not pass one in.
     */
    fun authRepository(context: Context, msal: MsalStandIn, veldetor: VeldetorManager = veldetorManager(context)): AuthRepository = AuthRepositoryImpl(
        loginApi(), preferences(context), LoginResponseMapper(), msal,
        FlavorListProvider(), CLIENT_SECRET, veldetor,
    )
}
