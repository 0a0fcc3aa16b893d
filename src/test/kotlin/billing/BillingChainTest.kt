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
    private lateinit var dataSource: BillingRemoteSource
    private lateinit var otpApi: PostLoginOtpApi
    private lateinit var settings: PreferencesHelper
    private lateinit var client: OkHttpClient
    private lateinit var token: String
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun build() = runBlocking {
        System.setProperty("meltalix.baseUrl", StubServer.start())
        val user = StubServer.state.m("user")
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        token = auth.LoginChain.loginApi().login(auth.LoginChain.CLIENT_SECRET, LoginRequest(grant)).body()!!.accessToken!!
        client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val moshi = app.di.NetworkModule.moshi()
        // as network.module.NetworkModule.provideBillApi builds it, on a client that carries the session token
        val api = Retrofit.Builder().baseUrl(app.di.NetworkModule.baseUrl("https://services.example/")).client(client)
            .addConverterFactory(app.di.NetworkModule.moshiConverterFactory(moshi)).build().create(BillApi::class.java)
        dataSource = BillingRemoteSource(api, context, context.cacheDir.path)
        otpApi = Retrofit.Builder().baseUrl(app.di.NetworkModule.baseUrl("https://services.example/")).client(client)
            .addConverterFactory(app.di.NetworkModule.moshiConverterFactory(moshi)).build().create(PostLoginOtpApi::class.java)
        settings = PreferencesHelper(context.getSharedPreferences("billing-test", Context.MODE_PRIVATE), SubscriptionStore(), moshi)
        settings.setLanguage(LanguageResult.ENGLISH.value)
        repository = billingRepository(dataSource, settings)
    }

    @After
    fun stop() {
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    @Test
    fun billHistoryListsTheLinesIssuedBillsWithTheirStatus() = runBlocking {
        val history = BillingStatusFetcher(repository)
        repository.refreshBillHistoryOverview(POSTPAID)
        val result = history.fetchStatus().value as BillHistoryResult.Success
        assertEquals(listOf("AB-2026-10" to BillStatus.Paid, "AB-2026-11" to BillStatus.Unpaid),
            result.overview.issuedBills.map { it.id to it.status })
        assertEquals(24.99, result.overview.issuedBills[1].totalAfterTax)

        repository.refreshBillHistoryOverview("no-such-line")
        assertEquals(BillHistoryResult.Empty, history.fetchStatus().value)
    }

    @Test
    fun billDetailsCarryTheServiceBillsAndAnUnknownBillIsAnError() = runBlocking {
        val details = GetBillDetailsUseCase(repository)
        repository.getBillDetails("AB-2026-11", POSTPAID)
        val bill = (details().value as BillDetailsResult.Success).bill
        assertEquals(BillStatus.Unpaid, bill.status)
        assertEquals("INV-26110", bill.billNumber)
        assertEquals(listOf(POSTPAID), bill.serviceBills.map { it.details?.serviceId })

        ClearBillDetailsUseCase(repository)()
        assertEquals(BillDetailsResult.Loading, details().value)
        repository.getBillDetails("AB-1999-01", POSTPAID)
        assertEquals(BillDetailsResult.Error, details().value)
    }

    @Test
    fun theBillsPaymentMethodsAreListedPerServiceBillAndKeptWhenALaterLoadFails() = runBlocking {
        repository.getBillDetails("AB-2026-11", POSTPAID)
        // as the component builds it: BillPaymentMethodMapper(LabelFormatter()), GetBillDetailsUseCase(repository)
        val viewModel = BillPaymentMethodsViewModel(BillPaymentMethodMapper(LabelFormatter()), GetBillDetailsUseCase(repository))
        viewModel.load()
        awaitMain { viewModel.methodItemsLive.value != null }
        val item = viewModel.methodItemsLive.value!!.single() as ProductInfo.FullProductInfo
        val screen = Screen { BillPaymentMethodsScreen(viewModel) }
        assertTrue(screen.texts().containsAll(listOf("My mobile", "Cash")))
        var closed = 0
        viewModel.closeSignals.observeForever { closed++ }
        screen.click(context.getString(Za.StringResIds.bill_payment_methods_close))
        screen.close()
        assertEquals(1, closed)

        repository.getBillDetails("AB-1999-01", POSTPAID)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(item), viewModel.methodItemsLive.value)
    }

    @Test
    fun outstandingBillsAreTheUnpaidOnesAndClearingForgetsThem() = runBlocking {
        val outstanding = BillingProductLoader(repository)
        repository.refreshNordaRia(POSTPAID)
        val item = (outstanding.loadProductDetails().value as NordaRiaResult.Success).bill
        assertEquals(listOf("AB-2026-11"), item.outstandingAggregateBills.map { it.id })
        assertEquals(24.99, item.nordaRiaOverview.total)

        BillingRefresher(repository).refresh()
        assertEquals(NordaRiaResult.Loading, outstanding.loadProductDetails().value)
    }

    @Test
    fun itemisedBillWaitsForThePinAndActivationRefusesAWrongOne() = runBlocking {
        val itemised = OrderSubmitter(repository)
        assertEquals(AlriTiaResult.PinPendingResult, itemised(POSTPAID, "2026", "11", "no-token"))

        val activate = app.checkout.BillingStatusFetcher(repository)
        assertEquals(ActivateAlriTiaResult.InvalidPinActivateAlriTiaResult, activate("0000"))
        assertEquals(ActivateAlriTiaResult.SuccessActivateAlriTiaResult, activate(StubServer.state.m("itemized").s("pin")!!))
        // enabled now, but the entries still need a verified one-time PIN
        assertEquals(AlriTiaResult.ErrorAlriTiaResult, itemised(POSTPAID, "2026", "11", "no-token"))
    }

    @Test
    fun `M45 the bill's invoice is listed, shared from a file and handed to the downloader`() {
        val november = LocalDate.parse(StubServer.date("2026-11-01")).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        val prefs = context.getSharedPreferences("download-test", Context.MODE_PRIVATE)
        prefs.edit().putString("PREFS_DXL_TOKEN", token).commit() // the session's token, as the sign-in stores it
        // as the component builds it, down to BillApi's invoice list and download
        val viewModel = DownloadAndShareViewModel(StoreCredentialsUseCase(paymentRepository(client, context, prefs)), InvoiceDownloadUrlBuilder(),
            InvoiceZipShareUseCase(repository), InvoiceListUseCase(repository), DetailsMapper(), GetLanguageUseCase(SettingsDelegate(settings)))
        viewModel.setStartDate(november)
        awaitMain { viewModel.invoiceStateLiveData.value is InvoiceState.SuccessContent }
        assertEquals(listOf("INV-26110"), viewModel.invoiceStateLiveData.value!!.content.billInvoiceItems.map { (it as app.billing.BillInvoiceItem).code })

        // FileProvider keeps an authority's roots for the whole JVM, and each test's application has its own cache directory
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // the sheet's buttons for that invoice share it, then ask for its download
        val invoice = viewModel.invoiceStateLiveData.value!!.content.billInvoiceItems.single() as app.billing.BillInvoiceItem
        val sheet = inbox.Screen { screens.DownloadAndShareScreen(viewModel) }
        sheet.click(context.getString(app.R.string.download_share_share_one, invoice.name))
        awaitMain { viewModel.shareResultLiveData.value != null }
        val shared = viewModel.shareResultLiveData.value!!
        assertEquals("com.zenmemex.selfcare.provider", shared.authority)
        assertTrue(context.contentResolver.openInputStream(shared)!!.reader().readText().startsWith("%PDF"))

        sheet.click(context.getString(app.R.string.download_share_download_one, invoice.name))
        sheet.close()
        viewModel.downloadFile() // as the fragment does once the download is asked for
        val downloads = shadowOf(context.getSystemService(android.app.DownloadManager::class.java))
        awaitMain { downloads.requestCount == 1 }
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("telecom_202611_INV-26110.pdf", request.destination.lastPathSegment)
        // what the system's downloader fetches with the request's own header
        val fetched = OkHttpClient().newCall(okhttp3.Request.Builder().url(request.uri.toString())
            .header("Authorization", request.requestHeaders.single { it.first == "Authorization" }.second).build()).execute()
        assertEquals(200 to "%PDF", fetched.code to fetched.body!!.string().take(4))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anInvoiceNameOutsideTheCacheDirectoryIsRefused(): Unit = runBlocking {
        dataSource.getBillDocument("../escape.pdf", "2026", "11", "INV-26110")
        Unit
    }

    @Test
    fun `M43 the itemised bill is listed ten entries a page and filtered by type`() = runBlocking {
        app.checkout.BillingStatusFetcher(repository)(StubServer.state.m("itemized").s("pin")!!)
        val entries = StubServer.state.m("itemized").l("entries")
        repeat(11) { i -> entries += (entries[1] as Map<*, *>) + ("recipient" to "9970000$i") }
        val phone = StubServer.state.m("user").s("phoneNumber")!!
        otpApi.generatePin(GenerateOtpRequest(null, "", "SMS", "ITEMIZED_BILL", "en"))
        val token = otpApi.verifyPin(VerifyOtpRequest(null, "SMS", "ITEMIZED_BILL", StubServer.lastSms(phone)!!, "en")).body()!!.validationToken!!

        val viewModel = AlriTiaViewModel(OrderSubmitter(repository), BillPeriodMapper(), AlriTiaItemMapper(), BillItemListMapper(),
            GetLanguageUseCase(SettingsDelegate(settings)))
        val november = LocalDate.of(2026, 11, 1).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        viewModel.loadAlriTia(POSTPAID, token, november, november + 29 * 86_400_000L, 24.99f)
        awaitMain { viewModel.status.value != null }
        assertEquals(AlriTiaState.AlriTiaSuccess, viewModel.status.value)
        assertEquals(10 to true, viewModel.pageState.value!!.let { it.first.size to it.second })
        viewModel.showNextPage()
        assertEquals(13 to false, viewModel.pageState.value!!.let { it.first.size to it.second })
        assertEquals(3, viewModel.items.value!!.size) // all, calls, SMS

        viewModel.selectFilter(CallTypeUiItem(false))
        val call = viewModel.pageState.value!!.first.single() as AlriTiaUnitItem
        assertEquals("99123456" to "00:03:12", call.titleValue to call.duration)
        assertEquals(listOf(CallTypeUiItem(true)), viewModel.items.value!!.filter { it.isSelectable() })
        // its screen, as AlriTiaFragment shows it: the bill's period and total over the filtered call's row
        val period = viewModel.details.value!!
        Screen { screens.ItemisedBillScreen(viewModel) }.apply {
            assertTrue(texts().containsAll(listOf(period.monthPeriod, period.amount, call.subtitle,
                context.getString(call.descriptionRes, call.date, call.time, call.duration)))); close()
        }
        // the itemised bill's info screen: its help button leads on to the activation
        val info = GarleZaAlriTiaViewModel()
        Screen { zh.GarleZaAlriTiaScreen(info) }.apply { click(context.getString(Za.StringResIds.supportButtonDescription)); close() }
        assertEquals(Za.BillDestination.ActivateAlriTia, info.navigateEvents.value!!.first)
    }

    // the dashboard's selected line, as the selected-product loaders read it
    private val selectedLine = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneNumberRepository::class.java)) { _, method, _ ->
        when (method.name) { "getCachedTimestamp" -> POSTPAID.toLong(); "isCacheValid" -> true; else -> null }
    } as PhoneNumberRepository

    @Test
    @org.robolectric.annotation.Config(shadows = [VectorIconBitmap::class]) // its icons drawn
    fun `M39 the bill history screen shows the line's bills after its own refresh`() {
        val local = SettingsDelegate(settings)
        val viewModel = BillHistoryViewModel(SavedStateHandle(), UpdateLocalBannerStatusPerUserUseCase(local), GetStoredSettingsUseCase(local),
            LogEventUseCase(FirebaseAnalyticsLogger(context)), GetLanguageUseCase(local), BillingStatusFetcher(repository),
            HistoryOverviewUiMapper(AggregateBillUiMapper(ResultTypeMapper(), StatusTextMapper(), StatusIconMapper(), ArgumentFactory(), MonthNameFormatter()),
                NextBillUiMapper(ResultTypeMapper(), StatusIconMapper(), BillChargesUiMapper())),
            billing.usecase.SelectedProductBillingLoader(repository, GetExpiryTimeUseCase(selectedLine)))
        viewModel.initializeIfNeeded()
        awaitMain { viewModel.uiState.value is BillHistoryUiState.Success }
        val shown = (viewModel.uiState.value as BillHistoryUiState.Success).data
        assertEquals(setOf("AB-2026-10", "AB-2026-11"), shown.issuedBills.value.map(AggregateIssuedBillUiItem::id).toSet())
        assertEquals(false, shown.showLoadMore.value)
        // its screen drawn from the view model: its title and the next bill's header come from the string resources, the
        // chart's year labels are drawn in the colour resource's value
        val screen = Screen { jaldero.BillHistoryScreen(viewModel) }
        assertTrue(screen.texts().containsAll(listOf(context.getString(resources.R.string.bill_history_title), context.getString(app.R.string.next_payment))))
        val view = screen.view(android.view.View::class.java)
        val yearColours = mutableSetOf<Int>() // the year labels are drawn along a path
        view.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawTextOnPath(text: String, path: android.graphics.Path, h: Float, v: Float, paint: android.graphics.Paint) { yearColours += paint.color }
        })
        screen.close()
        assertEquals(setOf(androidx.core.content.ContextCompat.getColor(context, net.landevan.meltalix.R.color.year_label)), yearColours)
    }

    @Test
    fun `M41 the outstanding bills view sums up the line's unpaid bills`() {
        val viewModel = NordaRiaViewModel(SavedStateHandle(), GetLanguageUseCase(SettingsDelegate(settings)), BillingProductLoader(repository),
            NordaRiaUiMapper(IssuedBillUiMapper(BillTypeUiMapper(), StatusTextMapper(), StatusIconMapper(), MonthNameFormatter(), ArgumentFactory())),
            app.billing2.SelectedProductBillingLoader(repository, GetExpiryTimeUseCase(selectedLine)))
        viewModel.updateBillId(skipRefresh = false, newBillId = null)
        awaitMain { viewModel.statez.value is NordaRiaUiState.Content }
        val summary = (viewModel.statez.value as NordaRiaUiState.Content).nordaRiaUiItem as MultiCategorySummary
        assertEquals(1, summary.billCount)
        assertEquals(listOf("AB-2026-11"), summary.outstandingBillItems.map { (it as AggregateIssuedBillUiItem).id })
        // on its screen, tapping the open bill opens that bill's details
        val bill = summary.outstandingBillItems.single() as AggregateIssuedBillUiItem
        inbox.Screen { outstandingscreen.NordaRiaScreen(viewModel) }.apply { click("${bill.month} ${bill.year}"); close() }
        assertEquals(Za.BillDestination.billDetails to "AB-2026-11", viewModel.navigation.value!!.let { it.destinationId to it.args!!.getString("billId") })
    }

    @Test
    fun `M44 activating the itemised bill refuses a wrong PIN and then leads on to the bill`() {
        val accounts = auth.LoginChain.authRepository(context, stubs.MsalStandIn(context))
        runBlocking { accounts.saveCredentials("maria.test@example.com", POSTPAID, "b2c-5a1e7c") }
        // as the component builds it: the activation, the destination, the bill details refresh and the event log
        val viewModel = ActivateAlriTiaViewModel(app.checkout.BillingStatusFetcher(repository), app.checkout.PurchaseRequestBuilder(login.usecase.GetLoginInfoUseCase(accounts)),
            billdetails.RefreshBillDetailsUseCase(repository, GetExpiryTimeUseCase(selectedLine)), LogEventUseCase(FirebaseAnalyticsLogger(context)))
        viewModel.initialize("AB-2026-11", android.os.Bundle().apply { putLong("startDate", 7L); putString("productId", POSTPAID) })
        viewModel.otpInput.edit { replace(0, length, "0000") }
        viewModel.activateBill()
        awaitMain { viewModel.loading.value == false }
        assertEquals(AlriTiaPinUiStatus.InvalidAlriTiaPinUiStatus, viewModel.uiState.value)

        viewModel.otpInput.edit { replace(0, length, StubServer.state.m("itemized").s("pin")!!) }
        // the right PIN is sent from the sheet's submit button
        inbox.Screen { vh.ActivateAlriTiaScreen(viewModel) }.apply { click(context.getString(Za.StringResIds.SUBMIT)); close() }
        awaitMain { viewModel.billResult.value != null && viewModel.loading.value == false }
        assertEquals(AlriTiaPinUiStatus.SuccessAlriTiaPinUiStatus, viewModel.uiState.value)
        assertEquals(POSTPAID to 7L, viewModel.billResult.value!!.args!!.let { it.getString("productId") to it.getLong("startDate") })
        assertEquals(BillDetailsResult.Success::class, runBlocking { GetBillDetailsUseCase(repository)().value }::class)
    }

    @Test
    fun `M44 the itemised bill's one-time PIN goes to the member, a wrong one is refused and the right one opens the bill`() {
        val accounts = auth.LoginChain.authRepository(context, stubs.MsalStandIn(context))
        runBlocking { accounts.saveCredentials("maria.test@example.com", POSTPAID, "b2c-5a1e7c") }
        val moshi = app.di.NetworkModule.moshi()
        val retrofit = Retrofit.Builder().baseUrl(app.di.NetworkModule.baseUrl("https://services.example/")).client(client)
            .addConverterFactory(app.di.NetworkModule.moshiConverterFactory(moshi)).build()
        val pins = SettingsRepositoryImpl(app.settings.repository.SettingsRepository(context, retrofit.create(app.otp.OtpApi::class.java),
            otpApi, app.security.SecurityManager(context), context.getSharedPreferences("pin-test", Context.MODE_PRIVATE), app.language2.RequestLanguageStringMapper()),
            session.ForceLogoutChecker2(session.ForceLogoutChecker()), otp.mapper.GenerateOtpResultMapper(), otp.mapper.VerifyOtpResultMapper(), app.nortalia.NortaLiaMapper())
        // as the component builds it: login info, the PIN's generation and verification over the post-login OTP API, its expiry
        // the channel is chosen on its sheet and handed on to the PIN's dialog
        val channel = net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelViewModel()
        Screen { solrolin.CyvaRelScreen(channel) }.apply { click(context.getString(resources.R.string.select_otp_type_msisdn)); close() }
        assertEquals("msisdn", channel.navigationEvent.value!!.second!!.getString("otpType"))
        val viewModel = AlriTiaOtpViewModel(login.usecase.GetLoginInfoUseCase(accounts), product.ProductFetcher(pins), otp.destination.OtpDestinationFactory(),
            product.ProductLister(pins), otp.verification.OtpResultMapper(), LogEventUseCase(FirebaseAnalyticsLogger(context)), otpexpiry.GetOtpExpirationUseCase(pins))
        viewModel.loadOtpType("sms")
        awaitMain { viewModel.resendButtonStateLive.value == ui.composable.model.Status.CountingStatus && viewModel.loadingLive.value == false }
        val pin = StubServer.lastSms(viewModel.otpTypeStateLive.value!!.memberUuid)!!
        assertTrue(viewModel.resendTimerLive.value!!.matches(Regex("0\\d:\\d\\d")))

        viewModel.otpInput.edit { replace(0, length, pin.map { '0' + (it - '0' + 1) % 10 }.joinToString("")) }
        viewModel.verifyOtp()
        awaitMain { viewModel.validationStateLive.value == auth.otp.OtpVerifyStatus.InvalidGenericOtpStatus }
        assertEquals(auth.otp.OtpVerifyStatus.InvalidGenericOtpStatus, viewModel.validationStateLive.value)

        viewModel.otpInput.edit { replace(0, length, pin) }
        // the right PIN is sent from the dialog's submit button
        Screen { composable2.AlriTiaOtpScreen(viewModel) }.apply { click(context.getString(res.R.string.submit)); close() }
        awaitMain { viewModel.verificationStateLive.value != null }
        val (destination, args, _) = viewModel.verificationStateLive.value!!
        assertEquals(Za.BillDestination.alriTiaFragment, destination)
        runBlocking { app.checkout.BillingStatusFetcher(repository)(StubServer.state.m("itemized").s("pin")!!) }
        assertTrue(runBlocking { OrderSubmitter(repository)(POSTPAID, "2026", "11", args.getString("validationToken")!!) } is BillSuccess)
    }

    @Test
    fun `M40 the bill details view shows the bill and pays it with the line's outstanding total`() {
        val local = SettingsDelegate(settings)
        val accounts = auth.LoginChain.authRepository(context, stubs.MsalStandIn(context))
        // as the component builds it, down to BillApi's bill details and outstanding bills
        val viewModel = BillDetailsViewModel(SavedStateHandle(), app.checkout.PurchaseRequestBuilder(login.usecase.GetLoginInfoUseCase(accounts)),
            app.product.HasSessionUseCase(selectedLine), GetStoredSettingsUseCase(local), UpdateLocalBannerStatusPerUserUseCase(local),
            LogEventUseCase(FirebaseAnalyticsLogger(context)), GetBillDetailsUseCase(repository),
            app.billdetails.ui.BillDetailsUiMapper(app.billdetails.ui.PaymentMethodUiMapper(),
                app.bill.ServiceBillMapper(app.bill.ServiceBillChargeMapper(), BillTypeUiMapper(), StatusIconMapper(), bill.mapping.BillStatusMapper(), ArgumentFactory()),
                app.billdetails.ui.BillDetailsStatusUiMapper(), ArgumentFactory(), app.billdetails.ui.PayBillButtonStatusUiMapper(), app.billdetails.ui.InvoicingUiMapper()),
            BillingProductLoader(repository), app.billing2.SelectedProductBillingLoader(repository, GetExpiryTimeUseCase(selectedLine)),
            billing.outstanding.ui.OutstandingBillMonthUiMapper(billing.outstanding.ui.OutstandingBillDetailsUiMapper()),
            billdetails.RefreshBillDetailsUseCase(repository, GetExpiryTimeUseCase(selectedLine)), BillingRefresher(repository),
            ClearBillDetailsUseCase(repository), GetLanguageUseCase(local))
        viewModel.initialize("AB-2026-11")
        awaitMain { viewModel.uiState.value is BillDetailsUiState.BillDetails && viewModel.outstandingState.value != null }
        val bill = (viewModel.uiState.value as BillDetailsUiState.BillDetails).billDetails
        assertEquals("AB-2026-11" to "INV-26110", bill.id to bill.billNumber)
        assertEquals(emptyList<Any>(), viewModel.outstandingState.value!!.outstandingBillMonthUiItems)

        // its screen, as BillDetailsFragment shows it: the bill's month and total, paid from its button
        Screen { app.billing.details.BillDetailsScreen(viewModel) }.apply {
            assertTrue(texts().containsAll(listOf(bill.month)) && texts().any { bill.amount in it })
            click(context.getString(bill.payBillButtonStatus!!.titleResId)); close()
        }
        val pay = viewModel.navigation.value!!
        assertEquals(Za.BillDestination.nordaRiaPayment, pay.destinationId)
        assertEquals("24.99" to listOf("AB-2026-11"), pay.args!!.getString("totalAmount") to pay.args!!.getStringArray("outstandingBillIds")!!.toList())
    }

    @Test
    fun `M42 paying the outstanding bill by saved card settles it once the gateway confirms`() {
        val prefs = context.getSharedPreferences("pay-bill-test", Context.MODE_PRIVATE)
        prefs.edit().putString("PREFS_LOGIN_TYPE", app.model.LoginType.IdmLogin.value).commit() // signed in with the account: saved cards are fetched
        val payments = paymentRepository(client, context, prefs)
        val line = GetExpiryTimeUseCase(selectedLine)
        val events = LogEventUseCase(FirebaseAnalyticsLogger(context))
        runBlocking { repository.refreshNordaRia(POSTPAID) } // as the outstanding bills view left it
        // as the component builds it, down to BillApi and PaymentApi
        val viewModel = PayBillViewModel(AggregateBillSummaryMapper(), SetPlanUseCase(payments, HasFullAccessUseCase(prefs)),
            FetchStatusUseCase(payments), RefreshNextBillUseCase(repository, line), billing.usecase.SelectedProductBillingLoader(repository, line),
            app.ui.payment.PaymentMethodMapper(), PaymentProcessor(PaymentDetailsLoader(payments), PaymentAmountLoader(payments),
                PaymentWithSavedCardUseCase(payments), line), events, GetLanguageUseCase(SettingsDelegate(settings)), BillingProductLoader(repository),
            app.billing2.SelectedProductBillingLoader(repository, line), billdetails.RefreshBillDetailsUseCase(repository, line),
            HandleReviewAppPointsUseCase(prefs, events))
        viewModel.startBillPayment(listOf("AB-2026-11"), "AB-2026-11", "24.99", true)
        awaitMain { viewModel.billStateLiveData.value != null && viewModel.payButtonEnabledLiveData.value == true }
        assertEquals(24.99, viewModel.billStateLiveData.value!!.amount, 0.0)
        assertTrue(viewModel.selectionLiveData.value!!.first() is PaymentMethodUiType.SavedCard)
        // its sheet shows the bill's amount and the pay button; the sheet's pay handler pays
        val sheet = Screen { paybill.composable.PayBillScreen(viewModel) }.run { texts().also { close() } }
        assertTrue(sheet.containsAll(listOf(viewModel.billStateLiveData.value!!.payableAmount, context.getString(app.R.string.pay_now))))
        viewModel.onPayNowClick()
        awaitMain { viewModel.uiStateLiveData.value is ScreenState.JccResultState }
        val jcc = viewModel.uiStateLiveData.value as ScreenState.JccResultState
        StubServer.markPaid(jcc.paymentId)
        // the 3-D Secure page returns without an invoice id: its view model asks the payment's status, and the screen hands the verdict on
        val page = JccWebViewModel(mapper.JccWebViewUiMapper(), app.payment.PaymentStatusPoller(payments))
        page.handleReturnUri(android.net.Uri.parse("exampleapp://payment?status=SUCCESS"), jcc.paymentId)
        repeat(50) { if (page.uiState.value == Destination.Search) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); Thread.sleep(20) } }
        assertEquals("INV-" + jcc.paymentId.takeLast(8), (page.uiState.value as Destination.Detail).target)
        jcc.onJccResult(page.uiState.value)
        awaitMain { viewModel.uiStateLiveData.value is ScreenState.MessageState }
        assertEquals(Za.StringResIds.paymentSuccess, (viewModel.uiStateLiveData.value as ScreenState.MessageState).textRes)
        val closed = mutableListOf<Unit>().also { viewModel.refreshTriggerLiveData.observeForever(it::add) }
        Screen { paybill.composable.PayBillScreen(viewModel) }.apply {
            assertTrue(context.getString(Za.StringResIds.paymentSuccess) in texts())
            click(context.getString(app.R.string.ok)); close()
        }
        assertEquals(1, closed.size) // the sheet's OK closes the dialog
        assertEquals(NordaRiaResult.Empty, runBlocking { BillingProductLoader(repository).loadProductDetails().value })
    }

    @Test
    fun theThreeDSecurePageIgnoresOtherLinksAndSettlesACancelledPaymentWithoutAskingItsStatus() {
        val page = JccWebViewModel(mapper.JccWebViewUiMapper(), app.payment.PaymentStatusPoller(
            paymentRepository(client, context, context.getSharedPreferences("jcc-test", Context.MODE_PRIVATE))))
        StubServer.shutdown() // a status request would fail now, and that verdict is Account
        page.handleReturnUri(android.net.Uri.parse("https://www.telecom.example/payments?status=SUCCESS&invoiceId=INV-1"), "PAY-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Destination.Search, page.uiState.value)
        page.handleReturnUri(android.net.Uri.parse("exampleapp://payment?status=CANCELLED"), "PAY-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Destination.Home, page.uiState.value)
    }

    @Test
    fun `M41 choosing the bills to pay hands on all open bills or only the overdue ones`() {
        runBlocking { repository.refreshNordaRia(POSTPAID) }
        val viewModel = AldeZaBillsViewModel(nordaria.NordaRiaMapper(), GetLanguageUseCase(SettingsDelegate(settings)), BillingProductLoader(repository))
        viewModel.start("AB-2026-11")
        awaitMain { viewModel.retryEventsLiveData.value != null }
        val choice = viewModel.retryEventsLiveData.value!!
        assertEquals("\u20ac24,99", choice.subtitle)
        assertEquals(listOf("\u20ac24,99", "\u20ac0,00"), choice.amounts.map { it.totalAmount }) // the unpaid period, then the overdue one

        // the sheet starts with every bill ticked: its continue button hands on all of them
        inbox.Screen { aldeza.AldeZaBillsScreen(viewModel) }.apply { click(context.getString(resources.R.string.pay_outstanding_bills_continue)); close() }
        val all = viewModel.navigateEvents.value!!
        assertEquals(Za.BillDestination.PayBills, all.first)
        assertEquals(listOf("AB-2026-11") to "24.99", all.second!!.getStringArray("outstandingBillIds")!!.toList() to all.second!!.getString("totalAmount"))
        viewModel.continueClicked(includeUnpaidBills = false) // nothing is overdue yet
        assertEquals(emptyList<String>() to "0.0", viewModel.navigateEvents.value!!.second!!.let { it.getStringArray("outstandingBillIds")!!.toList() to it.getString("totalAmount") })
    }

    private companion object {
        const val POSTPAID = "99100001"
    }
}

/** The billing repository with its mappers, as the DI component builds it (also used by the dashboard's test). */
internal fun billingRepository(dataSource: BillingRemoteSource, settings: LocalSettingsDataSource): BillingRepositoryImpl {
    val strings = LocalizedStringMapper()
    val statuses = BillStatusMapper()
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
