package auth

import android.content.Context
import app.auth.mapping.LoginResponseMapper
import app.auth3.UnauthorizedInterceptor
import app.di.NetworkModule
import login.events.FlavorListProvider
import stubs.MsalStandIn

/** The session stack built as the app's component builds it, on the pre-login client of the base URL setting. */
object LoginChain {
    const val CLIENT_SECRET = "Basic client-secret"

    internal fun loginApi() = app.di.network.NetworkModule.provideApiService(
        NetworkModule.moshiConverterFactory(NetworkModule.moshi()),
        app.di.network.NetworkModule.provideOkHttpClient(
            NetworkModule.loggingInterceptor(), UnauthorizedInterceptor(), NetworkModule.okHttpClient(), NetworkModule.certificatePinner(),
        ),
    )

    fun preferences(context: Context) = context.getSharedPreferences("login-test", Context.MODE_PRIVATE)

    fun authRepository(context: Context, msal: MsalStandIn): AuthRepository = AuthRepositoryImpl(
        loginApi(), preferences(context), LoginResponseMapper(), msal,
        FlavorListProvider(), CLIENT_SECRET,
    )
}
