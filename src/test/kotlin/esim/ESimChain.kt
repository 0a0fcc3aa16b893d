/*
 * Builds the app's eSIM and payment objects against StubServer, with every Retrofit API carrying
 * the Bearer token obtained once when the chain is made. The chain's properties run top to bottom:
 * the token needs settings and api, and the data source, resolver and repository then need the
 * token. ESimChainTest starts the server and puts its URL in the meltalix.baseUrl property before
 * it builds each chain, and shuts both down after every test. Its two factories assemble
 * payment-step view models over the lazy payment stack. tap drives a Compose screen by sending a
 * real touch to the centre of the node it finds.
 */
package esim

import Bf.LoginApi
import android.content.Context
import app.di.NetworkModule
import app.esim.repository.ESimRepositoryImpl
import app.esim5.ESimApi
import app.language2.LocalizedStringMapper
import app.language2.RequestLanguageStringMapper
import app.mapper.PaymentTypeMapper
import app.subscription2.SubscriptionStore
import activation.ActivationManager
import esim.activation.SoltaRoReasonMapper
import esim.activation.SoltaRoRequestFactory
import esim.activation.postpaid.ActivateESimPostpaidMapper
import esim.activation.prepaid.ActivateESimPrepaidMapper
import esim.eligibility.mapping.EligibilityMapper
import esim.eligibility.mapping.ProfileTypeMapper
import esim.profile.mapping.ESimProfileMapper
import esim.profile.mapping.ESimProfileStatusMapper
import esim.profile.mapping.SdkErrorCodeMapper
import esim.profile.mapping.SmdpStatusMapper
import esim.purchase.EsimPurchaseRequestMapper
import esim.purchase.RemotePurchaseResponseMapper
import kotlinx.coroutines.runBlocking
import mapper.TagResultMapper
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesHelper
import retrofit2.Retrofit
import settings.LocalSettingsDataSource
import stubs.StubServer
import stubs.m
import stubs.s
import esim.brochure.ActivationResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment2.PaymentMethodSelector
import app.product.GetExpiryTimeUseCase
import app.subscription.FetchStatusUseCase
import app.subscription.RemoveItemUseCase
import app.subscription.SetPlanUseCase
import net.landevan.meltalix.ui.esim.selectpayment.ESimSelectPaymentMethodViewModel
import net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.SyroTroSelectPaymentMethodViewModel
import payment.checkout.PaymentProcessor
import topup.paymentmethods.PaymentMethodItemsMapper
import topup.paymentmethods.PaymentMethodSectionMapper
import usecase.HasFullAccessUseCase

/**
 * The eSIM stack as the app's component builds it (esim3.ESimRepository over ESimRepositoryImpl,
 * ESimApi and the ActivationManager), signed in against the stand-in through the base-URL setting.
 */
class ESimChain {
    /**
     * Robolectric's application, the context that every part of the chain shares.
     */
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One preferences file for the whole chain: the eSIM data source and the payment session use
     * it, and the first read of payments writes the login type into it.
     */
    val preferences = context.getSharedPreferences("esim-test", Context.MODE_PRIVATE)
    /**
     * The language is set to en before anything localised reads the settings.
     */
    val settings: LocalSettingsDataSource = PreferencesHelper(preferences, SubscriptionStore(), NetworkModule.moshi()).apply { setLanguage("en") }
    /**
     * Runs once as the chain is built: the user's email and password from the server state are
     * exchanged at StubServer.idmToken for a grant, and the login API turns the grant into the
     * access token. It calls api with null because the token is not set yet, and each !! aborts
     * the chain's construction if a step returns nothing.
     */
    val token: String = runBlocking {
        val user = StubServer.state.m("user")
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        api<LoginApi>(null).login("Basic client-secret", LoginRequest(grant)).body()!!.accessToken!!
    }
    /**
     * The one ActivationManager, handed to the data source.
     */
    val activationManager = ActivationManager()

    /**
     * Builds a new OkHttp client and Retrofit instance on each call; the interceptor adds
     * Authorization: Bearer to every request unless bearer is null. Reified T lets create take
     * T::class.java, and the default bearer is the chain's token.
     */
    inline fun <reified T> api(bearer: String? = token): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { if (bearer != null) header("Authorization", "Bearer $bearer") }.build())
        }.build()
        // The base URL passes through NetworkModule.baseUrl with this default, and the converter
        // uses NetworkModule's Moshi factory.
        return Retrofit.Builder().baseUrl(NetworkModule.baseUrl("https://api.telecom.example/")).client(client)
            .addConverterFactory(NetworkModule.moshiConverterFactory(NetworkModule.moshi())).build().create(T::class.java)
    }

    /**
     * Calls ESimApi with the session token and keeps its local state in the chain's preferences.
     */
    val dataSource = ESimRepositoryImpl(
        api<ESimApi>(), NetworkModule.moshi(), preferences, activationManager,
        ESimProfileMapper(ESimProfileStatusMapper(), SmdpStatusMapper(), SdkErrorCodeMapper()),
    )

    /**
     * Resolves normetor data through its own API with the session token, mapping prices and
     * localised strings by the settings' language.
     */
    val normetorResolver = normetor.data.NormetorResolver(
        normetor.data.NormetorRepository(api<normetor.api.NormetorApi>()), brochure.pricing.BrochurePriceMapper(),
        LocalizedStringMapper(), RequestLanguageStringMapper(), settings,
    )

    /**
     * Analytics logging over the Firebase logger, shared by the view models that the tests build.
     */
    val logEventUseCase = logging.LogEventUseCase(analytics.firebase.FirebaseAnalyticsLogger(context))

    /**
     * The domain repository the tests call: it wraps the data source with the mappers between API
     * and domain models, plus the settings.
     */
    val repository: esim.repository.ESimRepository = esim3.ESimRepository(
        dataSource,
        EligibilityMapper(ProfileTypeMapper(), PaymentTypeMapper(), LocalizedStringMapper()),
        ActivateESimPostpaidMapper(LocalizedStringMapper()),
        ActivateESimPrepaidMapper(LocalizedStringMapper()),
        SoltaRoRequestFactory(SoltaRoReasonMapper(), RequestLanguageStringMapper()),
        RemotePurchaseResponseMapper(TagResultMapper(), LocalizedStringMapper()),
        EsimPurchaseRequestMapper(RequestLanguageStringMapper()),
        settings,
    )

    /** The payment stack (D-PAY: saved cards, card payments) on the same session, as the app's component builds it. */
    internal val payments: app.payment6.PaymentRepositoryImpl by lazy {
        // Nested mappers that turn a payment into its request: method type, items, feature type,
        // amounts, card ids and the recurring frequency.
        val requests = payment.mapping.PaymentRequestMapper(
            payment.mapping.PaymentMethodRequestMapper(payment.mapping.PaymentMethodTypeRequestMapper()),
            payment.mapping.PaymentItemRequestMapper(payment.mapping.PaymentFeatureTypeMapper(), payment.mapping.TotalAmountRequestMapper(),
                payment.mapping.ProductOfferingCardIdRequestMapper(payment.mapping.PaymentRecurringSubscriptionRequestMapper(payment.mapping.PaymentRecurringFrequencyRequestMapper()))),
        )
        // The lower payment repository on the session token, taking the dashboard cache and an
        // AccessTokenFetcher over LoginChain's auth repository and preferences.
        val session = payment.PaymentRepositoryImpl(api<app.payment.api.PaymentApi>(), dashboard.cache.DashboardCache(preferences), requests,
            app.auth2.AccessTokenFetcher(auth.LoginChain.authRepository(context, stubs.MsalStandIn(context)), usecase.HasFullAccessUseCase(auth.LoginChain.preferences(context))),
            context, preferences, RequestLanguageStringMapper())
        // Runs only on the first read of payments, because the property is lazy; commit writes
        // IdmLogin synchronously before the repository is returned.
        preferences.edit().putString("PREFS_LOGIN_TYPE", app.model.LoginType.IdmLogin.value).commit()
        // The repository the payment use cases take, wrapping the session with mappers for
        // methods, card results, success messages and statuses.
        app.payment6.PaymentRepositoryImpl(session, app.paymentmethods.PaymentMethodsMapper(app.paymentmethods.PaymentMethodTypeMapper()),
            app.paymentmethods.ManageCardResultMapper(), payment3.PaymentSuccessMessageMapper(), payment3.PaymentStatusMapper(),
            app.paymentmethods.PaymentMethodTypeNameMapper(), settings, app.payments3.PaymentMethodsEmitter())
    }

    /** A paid SoEasy purchase as the purchase step hands it on (the payment is made at the gateway, then marked paid). */
    fun paidSoEasyPurchase(): ActivationResult.SuccessResult {
        // Posts a payment with one BuySoeasyEsim item straight to the URL in meltalix.baseUrl,
        // with the chain's token.
        val request = Request.Builder().url(System.getProperty("meltalix.baseUrl") + "payment-management/payment")
            .header("Authorization", "Bearer $token")
            .post("""{"paymentItem":[{"@type":"BuySoeasyEsim"}]}""".toRequestBody("application/json".toMediaType())).build()
        // The payment id is the first "id" string value the regex finds in the reply body; !!
        // fails if there is none, and use closes the response.
        val paymentId = OkHttpClient().newCall(request).execute().use { Regex("\"id\":\"([^\"]+)").find(it.body!!.string())!!.groupValues[1] }
        // Marked paid on the server so that the purchase call that follows finds a paid payment.
        StubServer.markPaid(paymentId)
        // The cast throws if the purchase returns any other result, failing the test at the
        // purchase step.
        return runBlocking { repository.purchaseSoEasyESim(paymentId, "PI-SOEASY-1", null) } as ActivationResult.SuccessResult
    }

    /** The OTP the activation asks for, sent to the line and verified (the login helper's OTP job). */
    fun otpValidationToken(line: String): String {
        // trimEnd removes a trailing slash so that joining with / below does not double it.
        val base = System.getProperty("meltalix.baseUrl")!!.trimEnd('/')
        // Sends the JSON body with the given method and the chain's token, then parses the reply
        // as JSON; use closes the response.
        fun call(method: String, path: String, body: org.json.JSONObject) = OkHttpClient().newCall(
            Request.Builder().url("$base/$path").header("Authorization", "Bearer $token")
                .method(method, body.toString().toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { org.json.JSONObject(it.body!!.string()) }
        // Generating the PIN makes the server send it as an SMS to the line, where lastSms reads
        // it back.
        call("POST", "cyta-otp/postlogin/generate-pin", org.json.JSONObject().put("recipient", line).put("reason", "esim"))
        // Verification sends that PIN back; getString throws if the reply has no validationToken.
        return call("PUT", "cyta-otp/postlogin/verify-pin", org.json.JSONObject().put("recipient", line).put("reason", "esim")
            .put("pin", StubServer.lastSms(line))).getString("validationToken")
    }
}

/** The eSIM test classes' fixture: the stand-in started and a fresh chain before each test, both gone after it. */
abstract class ESimChainTest {

    /**
     * Assigned anew in startStandIn before every test.
     */
    protected lateinit var chain: ESimChain

    /**
     * A JDK dynamic proxy of PhoneNumberRepository that answers only getCachedTimestamp, with a
     * fixed value, and returns null for every other method; it feeds GetExpiryTimeUseCase.
     */
    private val selectedLine = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(repository.PhoneNumberRepository::class.java)) { _, method, _ ->
        if (method.name == "getCachedTimestamp") 96100002L else null
    } as repository.PhoneNumberRepository

    /** The eSIM fee's payment step for the route's arguments ([handle]), down to D-PAY at the stand-in. */
    protected fun feeViewModel(handle: androidx.lifecycle.SavedStateHandle): ESimSelectPaymentMethodViewModel {
        // The first read of payments builds the payment stack and writes the login type, once per
        // chain.
        val payments = chain.payments
        // Every payment use case and the processor share the one payment repository; the expiry
        // time comes from the proxy line.
        return ESimSelectPaymentMethodViewModel(FetchStatusUseCase(payments), SetPlanUseCase(payments, HasFullAccessUseCase(chain.preferences)),
            PaymentProcessor(PaymentDetailsLoader(payments), PaymentAmountLoader(payments), PaymentWithSavedCardUseCase(payments), GetExpiryTimeUseCase(selectedLine)),
            PaymentMethodSelector(PaymentMethodItemsMapper(), PaymentMethodSectionMapper()), RemoveItemUseCase(payments), handle)
    }

    /** The prepaid eSIM purchase's payment step for the route's arguments ([handle]), down to D-PAY at the stand-in. */
    protected fun purchaseViewModel(handle: androidx.lifecycle.SavedStateHandle): SyroTroSelectPaymentMethodViewModel {
        val payments = chain.payments
        // Same wiring as the fee step, but with the PaymentExecutor and the purchase use case over
        // the chain's eSIM repository.
        return SyroTroSelectPaymentMethodViewModel(FetchStatusUseCase(payments), SetPlanUseCase(payments, HasFullAccessUseCase(chain.preferences)),
            PaymentMethodItemsMapper(), app.payment3.PaymentExecutor(PaymentDetailsLoader(payments), PaymentAmountLoader(payments), PaymentWithSavedCardUseCase(payments)),
            usecase.PurchaseSoEasyESimUseCase(chain.repository), app.businesserror.BusinessErrorActionMapper(), chain.logEventUseCase, handle)
    }

    @Before
    fun startStandIn() {
        // StubServer.start returns the server's URL, which is set before the chain is built
        // because building it already signs in, and the chain's helpers read it.
        System.setProperty("meltalix.baseUrl", StubServer.start())
        chain = ESimChain()
        resumeComposeMainDispatcher()
    }

    /**
     * Compose's main dispatcher is one per JVM: when an earlier test ends with its hand-off to the
     * main looper still queued, the looper is reset without it and the dispatcher waits for it for
     * good, so no effect (LaunchedEffect) runs again. Running its dispatch once drains it and lets it
     * post again.
     */
    private fun resumeComposeMainDispatcher() {
        // Takes the dispatcher from AndroidUiDispatcher.Main's context (!! fails if there is
        // none), then reads its private dispatchCallback by reflection and runs it once.
        val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        (dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as Runnable).run()
    }

    @After
    fun stopStandIn() {
        // Shuts the server down first, then clears its URL so that no later code finds an address
        // of a stopped server.
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }
}

/** Touches the element the description names, as a finger would (a button whose semantics were cleared leaves no click action to the reader). */
internal fun inbox.Screen.tap(description: String) {
    // The touch goes to the first child of the screen's compose view, the view that owns the
    // semantics tree.
    val root = view(androidx.compose.ui.platform.AbstractComposeView::class.java).getChildAt(0)
    // A depth-first walk with each node before its children, so the first match below is the
    // earliest one in tree order.
    fun all(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    // Searches the unmerged tree, so a description inside a merged button is still found on its
    // own node; a node without ContentDescription counts as an empty list. first throws if nothing
    // matches, and the touch point is the centre of the node's bounds in root coordinates.
    val at = all((root as androidx.compose.ui.platform.ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        .first { description in it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { emptyList() } }.boundsInRoot.center
    // A down then an up at the same point and time, the pair needed to make a tap through the
    // normal touch path.
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(android.os.SystemClock.uptimeMillis(), android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0))
    // awaitMain is called with a condition that is already true, once the touch events have been
    // dispatched.
    auth.awaitMain { true }
}
