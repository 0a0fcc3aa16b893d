/*
 * Builds the app's payment repository by hand over a Retrofit PaymentApi and runs its flows
 * directly against StubServer. Before each test, setup starts StubServer, logs the user in through
 * LoginChain, and gives paymentRepository an OkHttp client that adds the resulting bearer token to
 * every call. The tests then call loaders, use cases and repository methods. They use
 * StubServer.markPaid to move a pending payment or card to its confirmed state between calls.
 * After each test the server is shut down and the base-URL property cleared.
 */
package billing

import android.content.Context
import android.content.SharedPreferences
import app.auth2.AccessTokenFetcher
import app.language2.RequestLanguageStringMapper
import app.payment.PaymentAmountLoader
import app.payment.PaymentStatusPoller
import app.payment.PaymentWithSavedCardUseCase
import app.payment.api.PaymentApi
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.payment5.PaymentResult
import app.payment5.PaymentStatusResult
import app.payment5.SyroTroRouteType
import app.payment6.PaymentRepositoryImpl
import app.paymentmethods.ManageCardResultMapper
import app.paymentmethods.PaymentMethodTypeMapper
import app.paymentmethods.PaymentMethodTypeNameMapper
import app.paymentmethods.PaymentMethodsMapper
import app.payments3.PaymentMethodsEmitter
import app.data.repo.SearchUseCase
import app.model.LoginType
import app.subscription.SetPlanUseCase
import app.subscription2.SubscriptionStore
import auth.awaitMain
import auth.LoginChain
import dashboard.cache.DashboardCache
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.mapping.PaymentFeatureTypeMapper
import payment.mapping.PaymentItemRequestMapper
import payment.mapping.PaymentMethodRequestMapper
import payment.mapping.PaymentMethodTypeRequestMapper
import payment.mapping.PaymentRecurringFrequencyRequestMapper
import payment.mapping.PaymentRecurringSubscriptionRequestMapper
import payment.mapping.PaymentRequestMapper
import payment.mapping.ProductOfferingCardIdRequestMapper
import payment.mapping.TotalAmountRequestMapper
import payment3.PaymentStatusMapper
import payment3.PaymentSuccessMessageMapper
import net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationViewModel
import deletecard.DeleteCardConfirmationScreen
import inbox.Screen
import resources.R
import payment2.PaymentAction
import preferences.PreferencesHelper
import retrofit2.Retrofit
import stubs.MsalStandIn
import stubs.StubServer
import stubs.m
import stubs.s
import usecase.HasFullAccessUseCase
import app.subscription.FetchStatusUseCase
import net.landevan.meltalix.ui.settings.payment.PaymentSettingsViewModel
import paymentmethod.PaymentMethodMapper
import payment2.PaymentMethodUiItem

/** The payment stack as the app's component builds it, down to PaymentApi on a client that carries the session token. */
internal fun paymentRepository(client: OkHttpClient, context: Context, preferences: SharedPreferences): PaymentRepositoryImpl {
    // One Moshi instance serves both the Retrofit converter and PreferencesHelper.
    val moshi = app.di.NetworkModule.moshi()
    // Every API call goes through the client passed in, so the caller decides which headers reach
    // the server.
    val api = Retrofit.Builder().baseUrl(app.di.NetworkModule.baseUrl("https://services.example/")).client(client)
        .addConverterFactory(app.di.NetworkModule.moshiConverterFactory(moshi)).build().create(PaymentApi::class.java)
    // The request mapper is composed from the method, item, amount, card id and
    // recurring-subscription mappers it depends on.
    val requests = PaymentRequestMapper(
        PaymentMethodRequestMapper(PaymentMethodTypeRequestMapper()),
        PaymentItemRequestMapper(PaymentFeatureTypeMapper(), TotalAmountRequestMapper(),
            ProductOfferingCardIdRequestMapper(PaymentRecurringSubscriptionRequestMapper(PaymentRecurringFrequencyRequestMapper()))),
    )
    // The payment package's repository talks to PaymentApi, DashboardCache, the token fetcher and
    // preferences. The outer repository returned below wraps it with result mappers and the
    // methods emitter.
    val session = payment.PaymentRepositoryImpl(api, DashboardCache(preferences), requests,
        AccessTokenFetcher(LoginChain.authRepository(context, MsalStandIn(context)), HasFullAccessUseCase(LoginChain.preferences(context))),
        context, preferences, RequestLanguageStringMapper())
    return PaymentRepositoryImpl(session, PaymentMethodsMapper(PaymentMethodTypeMapper()), ManageCardResultMapper(),
        PaymentSuccessMessageMapper(), PaymentStatusMapper(), PaymentMethodTypeNameMapper(),
        PreferencesHelper(preferences, SubscriptionStore(), moshi), PaymentMethodsEmitter())
}

/** The payment stack (bill by card, by saved card, the 3-D Secure status poll, saved cards) down to PaymentApi against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentChainTest {
    private lateinit var repository: PaymentRepositoryImpl
    /**
     * Private preferences named "payment-test", shared by the repository, PreferencesHelper and
     * the delete-card test.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("payment-test", Context.MODE_PRIVATE)
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun build() = runBlocking {
        // StubServer.start returns the server's base URL, stored in a system property before login
        // and the repository are built.
        System.setProperty("meltalix.baseUrl", StubServer.start())
        val user = StubServer.state.m("user")
        // An IDM grant for the stored user is exchanged through the login API for an access token.
        // Each !! fails the setup if a step yields null.
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        val token = LoginChain.loginApi().login(LoginChain.CLIENT_SECRET, LoginRequest(grant)).body()!!.accessToken!!
        // The interceptor sets the bearer header on every request, replacing any existing
        // Authorization header.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        repository = paymentRepository(client, context, preferences)
    }

    @After
    fun stop() {
        // Shuts the server and clears the property, so the next test's setup starts a fresh server
        // with fresh state.
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    @Test
    fun aCardBillPaymentStaysPendingUntilTheGatewayMarksItPaid() = runBlocking {
        // Loading the amount for a customer bill creates a pending payment whose item id the next
        // steps use.
        val result = PaymentAmountLoader(repository).fetchAmount(id = "AB-2026-11", amount = 24.99, route = SyroTroRouteType.CustomerBill)
        val id = (result as PaymentResult.Pending).paymentItem.id
        // Starting the payment reports PendingStatus while StubServer has not marked it paid.
        assertEquals(PaymentStatusResult.PendingStatus, repository.startPayment(id))
        StubServer.markPaid(id)
        val status = PaymentStatusPoller(repository).pollPaymentStatus(id)
        // The invoice id is "INV-" plus the payment id's last eight characters; an id ending
        // "12345678" gives "INV-12345678".
        assertEquals("INV-" + id.takeLast(8), (status as PaymentStatusResult.SuccessPaymentStatusResult).invoiceId)
    }

    @Test
    fun aSavedCardPaysThroughTheGatewayAndAnUnknownCardIsRefused() = runBlocking {
        val useCase = PaymentWithSavedCardUseCase(repository)
        // A known card token starts a pending payment, and an unknown token maps to DxlError.
        assertTrue(useCase.fetch("AB-2026-11", 24.99, SyroTroRouteType.CustomerBill, "CARD-TOKEN-1") is PaymentResult.Pending)
        assertEquals(PaymentResult.DxlError, useCase.fetch("AB-2026-11", 24.99, SyroTroRouteType.CustomerBill, "NO-SUCH-CARD"))
    }

    @Test
    fun savedCardsAreListedAndAddedOnceTheGatewayConfirms() = runBlocking {
        // setAutoRenew refreshes paymentState, and the cast fails the test unless it holds a
        // success with the card list.
        val cards = suspend {
            repository.setAutoRenew(true, PaymentMethodType.TokenizedCardType)
            (repository.paymentState.value as PaymentMethodsResult.PaymentMethodsSuccess).paymentMethodItems.map { it.id }
        }
        assertTrue("CARD-TOKEN-1" in cards())
        // A card added through refundPayment is not listed until StubServer marks its payment id
        // paid.
        val added = repository.refundPayment().paymentId
        assertTrue(added !in cards())
        StubServer.markPaid(added)
        assertTrue(added in cards())
    }

    @Test
    fun `M48 a card the stand-in cannot delete leaves the delete dialog on its retry`() {
        // as the sign-in with the user's account leaves it: only then are the saved cards fetched
        preferences.edit().putString("PREFS_LOGIN_TYPE", LoginType.IdmLogin.value).commit()
        val viewModel = DeleteCardConfirmationViewModel(SearchUseCase(repository), SetPlanUseCase(repository, HasFullAccessUseCase(preferences)))
        viewModel.setCardId("CARD-TOKEN-1")
        // Shutting the server first makes the delete request fail.
        StubServer.shutdown()
        viewModel.deleteCard()
        // awaitMain waits on the main thread until the failure surfaces as a Retry action.
        awaitMain { viewModel.resultLiveData.value is PaymentAction.Retry }
        // the state is read on a dialog drawn in it (a later state change may not be redrawn after other Compose tests)
        assertTrue(Screen { DeleteCardConfirmationScreen(viewModel) }.run { texts().also { close() } }.contains(context.getString(R.string.retry)))
        // The loading flag is cleared after the failed delete, so the dialog is not left spinning.
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
