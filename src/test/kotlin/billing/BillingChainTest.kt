/*
 * Builds the billing repository over real mappers and a Retrofit BillApi that points at the stub
 * server, then drives the repository, its use cases and the view models on top of it. build logs
 * the stub's user in through the pre-login API and keeps the backend token. A shared OkHttp client
 * sends that token as a bearer header, so BillApi, the OTP API and the payment repository all
 * reach the stub as that user. Repository calls fill result streams that the use cases and view
 * models only read, so every test refreshes before it reads. billingRepository wires the whole
 * mapper tree and is shared with the dashboard's test.
 */
package billing

import alritia.mapping.ActivateAlriTiaResponseMapper
import alritia.mapping.AlriTiaEntryMapper
import alritia.mapping.AlriTiaTypeMapper
import alritia.mapping.GetAlriTiaResponseMapper
import android.content.Context
import app.account.mapper.InvoicingChannelTypeMapper
import app.billing.BillResult
import app.billing.BillStatus
import app.billing.mapper.NordaRiaMapper
import app.billing.mapper.NordaRiaResultMapper
import app.billing.mapper.ProductOfferingMapper
import app.billing.nextbill.NextBillMapper
import app.billing2.BillingProductLoader
import app.billing2.BillingRefresher
import app.billing4.BillStatusMapper
import app.billing6.BillEmitter
import app.bills.outstanding.NordaRiaResult
import app.checkout.OrderSubmitter
import app.date.DateParser
import app.download.DownloadEvent
import app.language2.LocalizedStringMapper
import app.products.mapping.ProductTypeMapper
import billdetails.BillDetailsResult
import billdetails.ClearBillDetailsUseCase
import billdetails.GetBillDetailsUseCase
import billpayment.BillPaymentMethodMapper
import billpayment.LabelFormatter
import billing.paymentmethods.ui.BillPaymentMethodsScreen
import inbox.Screen
import net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaViewModel
import app.products.info.ProductInfo
import auth.awaitMain
import android.os.Looper
import androidx.activity.compose.setContent
import org.robolectric.Shadows.shadowOf
import net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsViewModel
import billhistory.BillHistoryOverviewMapper
import billhistory.BillHistoryOverviewResultMapper
import billhistory.HistoryAggregateBillMapper
import billing.mapper.AggregateBillMapper
import billing.mapper.BillDetailsMapper
import billing.mapper.SimStatusMapper
import billing.mapper2.BillChargeMapper
import billing.mapper2.BillMapper
import billing.model.BillHistoryResult
import billing.store.BillingRepository as BillingRemoteSource
import billing.usecase.BillingStatusFetcher
import billing2.BillingRepositoryImpl
import settings.LocalSettingsDataSource
import billingbroadcast.BillingResultBroadcast
import invoice.download.InvoiceListUseCase
import invoice.download.InvoiceZipShareUseCase
import invoice.mapping.InvoiceMapper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import billing.api.BillApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentmethod.AggregateBillPaymentMethodStatusMapper
import paymentmethod.PaymentMethodStatusMapper
import preferences.PreferencesHelper
import app.subscription2.SubscriptionStore
import stubs.StubServer
import stubs.m
import stubs.s
import org.robolectric.RuntimeEnvironment
import java.io.File
import app.otp.PostLoginOtpApi
import app.settings.usecase.GetLanguageUseCase
import app.settings2.SettingsDelegate
import bill.mapping.AlriTiaItemMapper
import bill.mapping.BillItemListMapper
import bill.mapping.BillPeriodMapper
import billing.ui.items.AlriTiaState
import billing.ui.items.AlriTiaUnitItem
import billing.ui.items.CallTypeUiItem
import net.landevan.meltalix.data.settings.genericotp.model.GenerateOtpRequest
import net.landevan.meltalix.data.settings.genericotp.model.VerifyOtpRequest
import net.landevan.meltalix.ui.billing.alritia.AlriTiaViewModel
import stubs.l
import analytics.firebase.FirebaseAnalyticsLogger
import androidx.lifecycle.SavedStateHandle
import alritia.pin.status.AlriTiaPinUiStatus
import net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaViewModel
import app.bill.history.AggregateBillUiMapper
import app.bill.history.BillChargesUiMapper
import app.bill.history.HistoryOverviewUiMapper
import app.bill.history.NextBillUiMapper
import app.billdetails.ui.BillTypeUiMapper
import app.mapper2.ArgumentFactory
import app.mapper2.MonthNameFormatter
import app.mapper2.ResultTypeMapper
import app.mapper2.StatusIconMapper
import app.mapper2.StatusTextMapper
import app.nordaria.MultiCategorySummary
import app.nordaria.NordaRiaUiState
import app.product.GetExpiryTimeUseCase
import app.settings.usecase.GetStoredSettingsUseCase
import banner.UpdateLocalBannerStatusPerUserUseCase
import billing.outstanding.ui.IssuedBillUiMapper
import billing.outstanding.ui.NordaRiaUiMapper
import billing.ui.model.BillHistoryUiState
import bill.history.AggregateIssuedBillUiItem
import logging.LogEventUseCase
import net.landevan.meltalix.ui.billing.history.BillHistoryViewModel
import net.landevan.meltalix.ui.billing.details.BillDetailsViewModel
import model.BillDetailsUiState
import net.landevan.meltalix.ui.billing.outstanding.NordaRiaViewModel
import repository.PhoneNumberRepository
import net.landevan.meltalix.ui.billing.paybill.PayBillViewModel
import billsummary.AggregateBillSummaryMapper
import app.subscription.SetPlanUseCase
import app.subscription.FetchStatusUseCase
import usecase.HasFullAccessUseCase
import nextbill.RefreshNextBillUseCase
import topup.payment.flow.PaymentProcessor
import app.payment.PaymentDetailsLoader
import app.payment.PaymentAmountLoader
import app.payment.PaymentWithSavedCardUseCase
import review.HandleReviewAppPointsUseCase
import app.payment.model.PaymentMethodUiType
import ui.state.ScreenState
import app.navigation.Destination
import net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsViewModel
import java.time.LocalDate
import net.landevan.meltalix.ui.web.jcc.JccWebViewModel
import net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpViewModel
import settings.repository.SettingsRepositoryImpl
import net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareViewModel
import app.subscription.StoreCredentialsUseCase
import invoice.download.InvoiceDownloadUrlBuilder
import app.details.DetailsMapper
import invoice.InvoiceState
import java.time.ZoneOffset

/** The billing stack built as the app's component builds it, down to BillApi against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingChainTest {
    private lateinit var repository: BillingRepositoryImpl
    /**
     * Kept apart from the repository so a test can call its document download directly.
     */
    private lateinit var dataSource: BillingRemoteSource
    private lateinit var otpApi: PostLoginOtpApi
    /**
     * A preferences file of this test's own; the language the mappers format for is set here.
     */
    private lateinit var settings: PreferencesHelper
    /**
     * Used by every API and repository in this class, so every request carries the session token.
     */
    private lateinit var client: OkHttpClient
    /**
     * The backend session token from build, read by the client's interceptor on each request.
     */
    private lateinit var token: String
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun build() = runBlocking {
        // Set before any client is built, so the clients below reach the stub that was just
        // started.
        System.setProperty("meltalix.baseUrl", StubServer.start())
        val user = StubServer.state.m("user")
        // The stub issues an IDM grant for its own user's credentials; each !! fails setup if the
        // stub lacks them or refuses.
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        // Exchanging the grant through the app's own login API gives the backend token used by
        // every call below.
        token = auth.LoginChain.loginApi().login(auth.LoginChain.CLIENT_SECRET, LoginRequest(grant)).body()!!.accessToken!!
        // The header is added on every request, so every call goes out as the logged-in stub user.
        client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val moshi = app.di.NetworkModule.moshi()
        // as network.module.NetworkModule.provideBillApi builds it, on a client that carries the session token
        val api = Retrofit.Builder().baseUrl(app.di.NetworkModule.baseUrl("https://services.example/")).client(client)
            .addConverterFactory(app.di.NetworkModule.moshiConverterFactory(moshi)).build().create(BillApi::class.java)
        // Documents are written under the cache directory, and the path test below depends on that
        // root.
        dataSource = BillingRemoteSource(api, context, context.cacheDir.path)
        // Built on the same token-carrying client, so the one-time PINs generated and verified
        // below belong to the session's user.
        otpApi = Retrofit.Builder().baseUrl(app.di.NetworkModule.baseUrl("https://services.example/")).client(client)
            .addConverterFactory(app.di.NetworkModule.moshiConverterFactory(moshi)).build().create(PostLoginOtpApi::class.java)
        // A separate preferences file from the login tests' "login-test", so the two never share
        // stored values.
        settings = PreferencesHelper(context.getSharedPreferences("billing-test", Context.MODE_PRIVATE), SubscriptionStore(), moshi)
        // English is set so the language-dependent mappers and view models all format for the same
        // language.
        settings.setLanguage(LanguageResult.ENGLISH.value)
        repository = billingRepository(dataSource, settings)
    }

    @After
    fun stop() {
        // Stopping the stub drops the session token build obtained.
        StubServer.shutdown()
        // Clearing the property keeps later test classes from using a stopped server's URL.
        System.clearProperty("meltalix.baseUrl")
    }

    @Test
    fun billHistoryListsTheLinesIssuedBillsWithTheirStatus() = runBlocking {
        // fetchStatus only reads the repository's current value, so refreshBillHistoryOverview has
        // to run before it.
        val history = BillingStatusFetcher(repository)
        repository.refreshBillHistoryOverview(POSTPAID)
        val result = history.fetchStatus().value as BillHistoryResult.Success
        // The bills come in issue order, October before November, each with the status the stub
        // gives it.
        assertEquals(listOf("AB-2026-10" to BillStatus.Paid, "AB-2026-11" to BillStatus.Unpaid),
            result.overview.issuedBills.map { it.id to it.status })
        assertEquals(24.99, result.overview.issuedBills[1].totalAfterTax)

        // An unknown line gives Empty, not an error, and replaces the earlier success in the same
        // stream.
        repository.refreshBillHistoryOverview("no-such-line")
        assertEquals(BillHistoryResult.Empty, history.fetchStatus().value)
    }

    @Test
    fun billDetailsCarryTheServiceBillsAndAnUnknownBillIsAnError() = runBlocking {
        // The use case returns the repository's current details value, which getBillDetails fills.
        val details = GetBillDetailsUseCase(repository)
        repository.getBillDetails("AB-2026-11", POSTPAID)
        val bill = (details().value as BillDetailsResult.Success).bill
        assertEquals(BillStatus.Unpaid, bill.status)
        assertEquals("INV-26110", bill.billNumber)
        // Each service bill's details carry the line the bill was asked for.
        assertEquals(listOf(POSTPAID), bill.serviceBills.map { it.details?.serviceId })

        // Clearing resets the value to Loading, not to Empty or Error.
        ClearBillDetailsUseCase(repository)()
        assertEquals(BillDetailsResult.Loading, details().value)
        // An unknown bill id turns the same stream to Error.
        repository.getBillDetails("AB-1999-01", POSTPAID)
        assertEquals(BillDetailsResult.Error, details().value)
    }

    @Test
    fun theBillsPaymentMethodsAreListedPerServiceBillAndKeptWhenALaterLoadFails() = runBlocking {
        // The details are loaded first, so the view model's load finds a bill to list methods for.
        repository.getBillDetails("AB-2026-11", POSTPAID)
        // as the component builds it: BillPaymentMethodMapper(LabelFormatter()), GetBillDetailsUseCase(repository)
        val viewModel = BillPaymentMethodsViewModel(BillPaymentMethodMapper(LabelFormatter()), GetBillDetailsUseCase(repository))
        viewModel.load()
        // The view model posts its items from a background coroutine, so the main looper is pumped
        // until they arrive.
        awaitMain { viewModel.methodItemsLive.value != null }
        // single() also asserts that the bill yields exactly one item.
        val item = viewModel.methodItemsLive.value!!.single() as ProductInfo.FullProductInfo
        // Composes the real screen on the view model, so the texts and clicks below go through its
        // composables.
        val screen = Screen { BillPaymentMethodsScreen(viewModel) }
        assertTrue(screen.texts().containsAll(listOf("My mobile", "Cash")))
        // Counting rather than setting a flag catches a close signal that is emitted twice as well
        // as one that is missing.
        var closed = 0
        viewModel.closeSignals.observeForever { closed++ }
        screen.click(context.getString(Za.StringResIds.bill_payment_methods_close))
        screen.close()
        assertEquals(1, closed)

        // A later load that fails must not clear the list: the items stay equal to those from the
        // first load.
        repository.getBillDetails("AB-1999-01", POSTPAID)
        // Runs anything the failed load posted before the list is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(item), viewModel.methodItemsLive.value)
    }

    @Test
    fun outstandingBillsAreTheUnpaidOnesAndClearingForgetsThem() = runBlocking {
        // The loader reads the outstanding bills value that refreshNordaRia fills.
        val outstanding = BillingProductLoader(repository)
        repository.refreshNordaRia(POSTPAID)
        val item = (outstanding.loadProductDetails().value as NordaRiaResult.Success).bill
        // Of the two stub bills only the unpaid November one is outstanding, so the overview total
        // of 24.99 is that bill's amount.
        assertEquals(listOf("AB-2026-11"), item.outstandingAggregateBills.map { it.id })
        assertEquals(24.99, item.nordaRiaOverview.total)

        // After BillingRefresher.refresh the outstanding value reads Loading again.
        BillingRefresher(repository).refresh()
        assertEquals(NordaRiaResult.Loading, outstanding.loadProductDetails().value)
    }

    @Test
    fun itemisedBillWaitsForThePinAndActivationRefusesAWrongOne() = runBlocking {
        // OrderSubmitter is invoked as the itemised bill loader. Before activation it reports a
        // pending PIN, whatever token is passed.
        val itemised = OrderSubmitter(repository)
        assertEquals(AlriTiaResult.PinPendingResult, itemised(POSTPAID, "2026", "11", "no-token"))

        // This fetcher, invoked with a PIN, activates the itemised bill; "0000" is refused and the
        // PIN stored in the stub's state is accepted.
        val activate = app.checkout.BillingStatusFetcher(repository)
        assertEquals(ActivateAlriTiaResult.InvalidPinActivateAlriTiaResult, activate("0000"))
        assertEquals(ActivateAlriTiaResult.SuccessActivateAlriTiaResult, activate(StubServer.state.m("itemized").s("pin")!!))
        // enabled now, but the entries still need a verified one-time PIN
        assertEquals(AlriTiaResult.ErrorAlriTiaResult, itemised(POSTPAID, "2026", "11", "no-token"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anInvoiceNameOutsideTheCacheDirectoryIsRefused(): Unit = runBlocking {
        // The file name is checked before any request is made. A name that climbs out of the cache
        // directory raises IllegalArgumentException, which the expected attribute turns into a
        // pass.
        dataSource.getBillDocument("../escape.pdf", "2026", "11", "INV-26110")
        // Gives runBlocking a Unit result, matching the function's declared Unit type.
        Unit
    }

    @Test
    fun `M43 the itemised bill is listed ten entries a page and filtered by type`() = runBlocking {
        // Activates the itemised bill with the stub's PIN, so the load below only needs the
        // one-time PIN token.
        app.checkout.BillingStatusFetcher(repository)(StubServer.state.m("itemized").s("pin")!!)
        val entries = StubServer.state.m("itemized").l("entries")
        // Adds eleven copies of the second entry, each with its own recipient (99700000 for i =
        // 0), which pushes the list past one page of ten. The copies keep that entry's type, so
        // the call filter below still finds a single call.
        repeat(11) { i -> entries += (entries[1] as Map<*, *>) + ("recipient" to "9970000$i") }
        val phone = StubServer.state.m("user").s("phoneNumber")!!
        otpApi.generatePin(GenerateOtpRequest(null, "", "SMS", "ITEMIZED_BILL", "en"))
        // lastSms reads the code the stub texted to the user's phone. Verifying that code yields
        // the validation token the itemised bill load requires.
        val token = otpApi.verifyPin(VerifyOtpRequest(null, "SMS", "ITEMIZED_BILL", StubServer.lastSms(phone)!!, "en")).body()!!.validationToken!!

        val viewModel = AlriTiaViewModel(OrderSubmitter(repository), BillPeriodMapper(), AlriTiaItemMapper(), BillItemListMapper(),
            GetLanguageUseCase(SettingsDelegate(settings)))
        // Noon UTC on 1 November 2026 in epoch milliseconds. Adding 29 days of 86,400,000 ms sets
        // the period end at noon on 30 November.
        val november = LocalDate.of(2026, 11, 1).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        viewModel.loadAlriTia(POSTPAID, token, november, november + 29 * 86_400_000L, 24.99f)
        awaitMain { viewModel.status.value != null }
        assertEquals(AlriTiaState.AlriTiaSuccess, viewModel.status.value)
        // The first page shows 10 entries with more to come; after showNextPage all 13 show and no
        // further page exists.
        assertEquals(10 to true, viewModel.pageState.value!!.let { it.first.size to it.second })
        viewModel.showNextPage()
        assertEquals(13 to false, viewModel.pageState.value!!.let { it.first.size to it.second })
        assertEquals(3, viewModel.items.value!!.size) // all, calls, SMS

        // Choosing CallTypeUiItem(false) applies the call filter, which leaves only the one
        // original call row.
        viewModel.selectFilter(CallTypeUiItem(false))
        val call = viewModel.pageState.value!!.first.single() as AlriTiaUnitItem
        assertEquals("99123456" to "00:03:12", call.titleValue to call.duration)
        // Among the filter items, only the call filter, now carrying true, passes isSelectable.
        assertEquals(listOf(CallTypeUiItem(true)), viewModel.items.value!!.filter { it.isSelectable() })
        // its screen, as AlriTiaFragment shows it: the bill's period and total over the filtered call's row
        val period = viewModel.details.value!!
        // The row's description is built from its string resource with the call's date, time and
        // duration, the same arguments the screen formats it with.
        Screen { screens.ItemisedBillScreen(viewModel) }.apply {
            assertTrue(texts().containsAll(listOf(period.monthPeriod, period.amount, call.subtitle,
                context.getString(call.descriptionRes, call.date, call.time, call.duration)))); close()
        }
        // the itemised bill's info screen: its help button leads on to the activation
        val info = GarleZaAlriTiaViewModel()
        // Clicking the help button, found by its content description, emits the activation
        // destination as the first part of the navigation event.
        Screen { zh.GarleZaAlriTiaScreen(info) }.apply { click(context.getString(Za.StringResIds.supportButtonDescription)); close() }
        assertEquals(Za.BillDestination.ActivateAlriTia, info.navigateEvents.value!!.first)
    }

    // the dashboard's selected line, as the selected-product loaders read it
    private val selectedLine = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneNumberRepository::class.java)) { _, method, _ ->
        when (method.name) { "getCachedTimestamp" -> POSTPAID.toLong(); "isCacheValid" -> true; else -> null }
    } as PhoneNumberRepository

    @Test
    fun theThreeDSecurePageIgnoresOtherLinksAndSettlesACancelledPaymentWithoutAskingItsStatus() {
        // The poller's payment repository uses the session client and a preferences file of its
        // own.
        val page = JccWebViewModel(mapper.JccWebViewUiMapper(), app.payment.PaymentStatusPoller(
            paymentRepository(client, context, context.getSharedPreferences("jcc-test", Context.MODE_PRIVATE))))
        StubServer.shutdown() // a status request would fail now, and that verdict is Account
        // Even with the server down, an https link that is not the app's return link gives Search,
        // and the app's own CANCELLED link gives Home, so settling a cancelled payment needs no
        // status request.
        page.handleReturnUri(android.net.Uri.parse("https://www.telecom.example/payments?status=SUCCESS&invoiceId=INV-1"), "PAY-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Destination.Search, page.uiState.value)
        page.handleReturnUri(android.net.Uri.parse("exampleapp://payment?status=CANCELLED"), "PAY-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Destination.Home, page.uiState.value)
    }

    @Test
    fun `M41 choosing the bills to pay hands on all open bills or only the overdue ones`() {
        // Outstanding bills are loaded before the view model starts, because its loader only reads
        // them.
        runBlocking { repository.refreshNordaRia(POSTPAID) }
        val viewModel = AldeZaBillsViewModel(nordaria.NordaRiaMapper(), GetLanguageUseCase(SettingsDelegate(settings)), BillingProductLoader(repository))
        // Starts the sheet on the unpaid November bill.
        viewModel.start("AB-2026-11")
        // The choice is posted from a coroutine, so the main looper is pumped until it arrives.
        awaitMain { viewModel.retryEventsLiveData.value != null }
        val choice = viewModel.retryEventsLiveData.value!!
        // Amounts are shown with a currency sign and a decimal comma, so 24.99 appears as 24,99
        // after the sign.
        assertEquals("\u20ac24,99", choice.subtitle)
        assertEquals(listOf("\u20ac24,99", "\u20ac0,00"), choice.amounts.map { it.totalAmount }) // the unpaid period, then the overdue one

        // the sheet starts with every bill ticked: its continue button hands on all of them
        inbox.Screen { aldeza.AldeZaBillsScreen(viewModel) }.apply { click(context.getString(resources.R.string.pay_outstanding_bills_continue)); close() }
        val all = viewModel.navigateEvents.value!!
        assertEquals(Za.BillDestination.PayBills, all.first)
        // The navigation bundle carries the bill ids as a string array and the total as a plain
        // decimal string, 24.99 without the currency formatting.
        assertEquals(listOf("AB-2026-11") to "24.99", all.second!!.getStringArray("outstandingBillIds")!!.toList() to all.second!!.getString("totalAmount"))
        viewModel.continueClicked(includeUnpaidBills = false) // nothing is overdue yet
        // Leaving unpaid bills out hands on an empty id list and a total written as 0.0.
        assertEquals(emptyList<String>() to "0.0", viewModel.navigateEvents.value!!.second!!.let { it.getStringArray("outstandingBillIds")!!.toList() to it.getString("totalAmount") })
    }

    private companion object {
        /**
         * The stub user's line, the same number AuthRepositoryImplTest reads back as the phone
         * number; the stub files its bills and itemised entries under it.
         */
        const val POSTPAID = "99100001"
    }
}

/** The billing repository with its mappers, as the DI component builds it (also used by the dashboard's test). */
internal fun billingRepository(dataSource: BillingRemoteSource, settings: LocalSettingsDataSource): BillingRepositoryImpl {
    // One string mapper and one status mapper are shared by every branch that needs them, so a
    // bill's status maps the same way in history, details and outstanding bills.
    val strings = LocalizedStringMapper()
    val statuses = BillStatusMapper()
    // The arguments are positional and follow BillingRepositoryImpl's constructor. DateParser and
    // ProductTypeMapper are made anew in each branch, while statuses and strings are the shared
    // instances.
    return BillingRepositoryImpl(
        dataSource, InvoiceMapper(), ActivateAlriTiaResponseMapper(),
        GetAlriTiaResponseMapper(AlriTiaEntryMapper(AlriTiaTypeMapper())), NextBillMapper(), BillEmitter(), settings,
        NordaRiaResultMapper(NordaRiaMapper(ProductOfferingMapper(), app.billing.mapper.AggregateBillMapper(DateParser(), statuses, ProductTypeMapper()))),
        BillingResultBroadcast(),
        BillDetailsMapper(AggregateBillMapper(DateParser(), InvoicingChannelTypeMapper(), statuses,
            BillMapper(statuses, BillChargeMapper(strings), billing.mapper2.BillDetailsMapper(ProductTypeMapper(), strings),
                PaymentMethodStatusMapper(), SimStatusMapper(), strings),
            AggregateBillPaymentMethodStatusMapper(), strings)),
        BillHistoryOverviewResultMapper(BillHistoryOverviewMapper(HistoryAggregateBillMapper(DateParser(), statuses, ProductTypeMapper()))),
    )
}
