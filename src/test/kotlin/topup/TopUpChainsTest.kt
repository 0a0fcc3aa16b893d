/*
 * Runs the top-up use cases and view models against StubServer in Robolectric, each built on real
 * repositories over Retrofit APIs, and asserts both on their results and on the state the stub
 * records. `start` runs before every test. It starts the server and publishes its address as a
 * system property, signs in to get a bearer token, and prepares preferences-backed settings in
 * English. Every API then comes from `api`, which adds that token per request. Singletons such as
 * MelsaVikEmitter, ResultEmitter and DependantsManager carry results from one use case to the next
 * within a test, so a refresh must run before its holder is read. `awaitMain`, at the end, drives
 * the main looper for the view-model tests.
 */
package topup

import Bf.LoginApi
import Za.StringResIds
import cr.DeleteMelsaVikSubscriptionScreen
import android.content.Context
import android.os.Looper
import analytics.firebase.FirebaseAnalyticsLogger
import app.ui.state.UiState
import logging.LogEventUseCase
import net.landevan.meltalix.ui.topup.recurring.delete.DeleteMelsaVikSubscriptionViewModel
import org.robolectric.Shadows.shadowOf
import app.dependants.DependantsManager
import app.dependants.data.DependantsRepositoryImpl
import app.dependants.mapping.DependantListMapper
import app.dependants.mapping.DependantStatusMapper
import app.dependants2.DependantsApi
import app.di.NetworkModule
import app.language2.LocalizedStringMapper
import app.offering3.SuccessProductOfferingResult
import app.productoffering.mapper.ProductOfferingItemMapper
import app.status.MelsaVikStatusResponseMapper
import app.status.StatusParser
import app.subscription2.SubscriptionStore
import app.topup.api.MelsaVikApi
import app.topup.emitter.MelsaVikEmitter
import app.topup.model.MelsaVikState
import app.topup.model.StatusMessage
import app.topup.model.SuccessMessage
import app.topup.model.TopUpKind
import app.topup.model.TransferRequest
import app.topup.recurring2.MelsaVikRepositoryImpl
import app.topup3.TopUpApi
import app.topup32.TransferBalanceResult
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantUseCase
import app.usecase.RefreshDependantsUseCase
import app.usecase.UpdateDependantPairUseCase
import app.usecase.UpdateDependantsUseCase
import balance.TransferBalanceResult as BalanceResult
import catalog.ProductOfferingCatalogTypeMapper
import deletesubscription.DeleteRecurringTopUpSubscriptionUseCase
import dependants.DependantsResult
import emission.ResultEmitter
import evbenor.DeleteMelsaVikSubscriptionMapper
import galtarex.GaltaRexMapper
import galtarex.GaltaRexTypeMapper
import galtarex.RefreshGaltaRexUseCase
import galtarex.TopUpResponseMapper
import kotlinx.coroutines.runBlocking
import melsavik.MelsaVikFrequencyMapper
import melsavik.MelsaVikSubscriptionMapper
import melsavik.ProductOfferingDetailsMapper
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import net.landevan.meltalix.domain.topup.recurring.subscriptions.GetMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase
import offering.repository.ProductOfferingRepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesHelper
import product.offering.api.ProductOfferingApi
import recurring.GetRecurringTopUpStatusUseCase
import retrofit2.Retrofit
import settings.LocalSettingsDataSource
import settings.privacy.MelsaVikStatusResult
import settings.privacy.PrivacyState
import stubs.StubServer
import stubs.l
import stubs.m
import stubs.s
import subscription.DeleteMelsaVikSubscriptionResult
import topup.repository.TopUpRepositoryImpl
import topup.usecase.TopUpScratchCardUseCase
import topup4.MelsaVikState as SubscriptionsState
import topup4.TopUpType
import transfer.TransferBalanceProductOfferingCatalogUseCase
import transfer.TransferBalanceUseCase
import transferbalance.mapper.TransferBalanceMapper
import app.topup.emitter.TopUpOfferingEmitter
import app.topup.offering.TopUpOfferingSelector
import net.landevan.meltalix.ui.topup.current.evlavel.EvlaVelViewModel
import topup.navigation2.TopUpSelectPaymentMethodNavGraph
import topup.selectoffering.EvlaVelUiCatalog
import topupcatalog.ClearTopUpProductOfferingCatalogUseCase
import topupcatalog.GetTopUpProductOfferingCatalogUseCase
import topupcatalog.RefreshTopUpProductOfferingCatalogUseCase
import app.melvirex.MelsaVikProductOfferings
import app.offerings.ProductOfferingFilter
import app.productoffering.mapper.ProductOfferingCatalogMapper
import app.topup.offering.TopUpOfferingItemMapper
import evbevo.DigitalOption
import mapper2.RecurringCatalogUiMapper
import net.landevan.meltalix.ui.topup.recurring.evlavel.RecurringEvlaVelViewModel
import net.landevan.meltalix.ui.topup.recurring.navigation.OfferingNavigationHandler
import topup.offerings.ProductOfferingByIdLoader
import topup.offerings.ProductOfferingsFetcher
import topup.offerings.ProductOfferingsLoader
import topup.selectoffering.EvlaVelUiModel
import topupdata.ProductOfferingDataFilter
import topupplan.ProductOfferingPlanFilter

/**
 * The top-up area's use cases over their repositories and Retrofit APIs, against the stand-in
 * backend reached through the base-URL setting.
 */
@RunWith(RobolectricTestRunner::class)
class TopUpChainsTest {

    /**
     * Set by the login in `start`. The interceptor from `api` reads it only when a signed-in
     * request is sent, so a signed-in call made before `start` assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    /**
     * Passed to every repository and use case that takes a settings source; its language is
     * already "en" when a test body runs.
     */
    private lateinit var settings: LocalSettingsDataSource

    @Before
    fun start() = runBlocking {
        // The address StubServer.start returns is published before any Retrofit instance is built,
        // since `api` resolves the base URL when it builds one.
        System.setProperty("meltalix.baseUrl", StubServer.start())
        val user = StubServer.state.m("user")
        // The grant is derived from the stub's stored user; a missing email, password or grant
        // fails the setup through `!!`.
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        // signedIn = false is required here: token is still unset, and the interceptor would throw
        // on reading it.
        token = api<LoginApi>(signedIn = false).login("Basic client-secret", LoginRequest(grant)).body()!!.accessToken!!
        // Robolectric's application supplies real SharedPreferences, so the helper persists
        // settings within the test process.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        settings = PreferencesHelper(preferences, SubscriptionStore(), NetworkModule.moshi())
        settings.setLanguage("en")
    }

    @After
    fun stop() {
        // The server is shut down and the property cleared, so the next test's `start` publishes a
        // fresh address.
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    // as the app's network modules build their APIs, with the signed-in bearer token
    private inline fun <reified T> api(signedIn: Boolean = true): T {
        // The Authorization header is added only when signedIn is true. Built with false, the same
        // API exercises the unauthorised paths that the failure tests rely on.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { if (signedIn) header("Authorization", "Bearer $token") }.build())
        }.build()
        // The Moshi converter comes from NetworkModule, and reified T lets T::class.java select
        // the Retrofit interface to create.
        return Retrofit.Builder().baseUrl(NetworkModule.baseUrl("https://api.telecom.example/")).client(client)
            .addConverterFactory(NetworkModule.moshiConverterFactory(NetworkModule.moshi())).build().create(T::class.java)
    }

    /**
     * Shared by the catalog use cases and the GaltaRex mapper, so both map offerings the same way.
     */
    private fun itemMapper() = ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper())

    /**
     * The MelsaVikEmitter passed in is the singleton, so history that a refresh loads through any
     * instance can be read back from MelsaVikEmitter.getInstance().
     */
    private fun topUpRepository() = TopUpRepositoryImpl(
        app.topup32.TopUpRepositoryImpl(api<TopUpApi>()), MelsaVikEmitter.getInstance(), TopUpResponseMapper(LocalizedStringMapper()),
        GaltaRexMapper(GaltaRexTypeMapper(), ProductOfferingCatalogTypeMapper(), itemMapper(), StatusParser()),
        TransferBalanceMapper(), settings
    )

    /**
     * A getter, not a stored value: each access builds a new repository and API client. State
     * shared between calls therefore lives only in the stub and the emitters.
     */
    private val recurringRepository get() = MelsaVikRepositoryImpl(api<MelsaVikApi>())

    /**
     * Publishes the mapped subscriptions into the ResultEmitter singleton, which
     * GetMelsaVikSubscriptionsUseCase reads. A new instance per call is enough.
     */
    private fun refreshSubscriptions() = RefreshMelsaVikSubscriptionsUseCase(
        recurringRepository,
        MelsaVikSubscriptionMapper(ProductOfferingDetailsMapper(productoffering.mapper.ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper())), MelsaVikFrequencyMapper()),
        ResultEmitter.getInstance(), settings
    )

    @Test
    fun dependantNumbersAreAddedRenamedAndDeleted() = runBlocking {
        // The outer repository wraps the data-layer one and publishes through the
        // DependantsManager singleton.
        val repository = dependants.DependantsRepositoryImpl(DependantsRepositoryImpl(api<DependantsApi>()), DependantsManager.getInstance(),
            DependantListMapper(), DependantStatusMapper())
        // `list` is a live holder. It changes only when `refresh` runs, so every check of names()
        // follows a refresh.
        val list = FetchDependantListUseCase(repository).fetchDependantList()
        val refresh = RefreshDependantsUseCase(repository)
        // names() casts to Success, so a failed refresh surfaces as a ClassCastException rather
        // than a wrong map.
        fun names() = (list.value as DependantsResult.Success).dependants.associate { it.msisdn to it.name }

        // The first add succeeds. Repeating the same number yields AlreadyExistsResult, and a
        // number the stub does not hold as prepaid yields NotPrepaidResult.
        assertEquals(TransferBalanceResult.SuccessDependantResult, UpdateDependantsUseCase(repository).updateDependants("96200004", "Eleni"))
        assertEquals(TransferBalanceResult.AlreadyExistsResult, UpdateDependantsUseCase(repository).updateDependants("96200004", "Eleni"))
        assertEquals(TransferBalanceResult.NotPrepaidResult, UpdateDependantsUseCase(repository).updateDependants("99300005", "Work"))
        refresh.refreshDependants()
        // After the refresh, the list holds the pre-existing dependant plus the number added once;
        // the refused adds left nothing.
        assertEquals(mapOf("96200003" to "Nikos", "96200004" to "Eleni"), names())

        assertEquals(TransferBalanceResult.SuccessDependantResult, UpdateDependantPairUseCase(repository).updateDependantPair("96200004", "Lena"))
        // Going by the list after the next refresh, this call removes 96200003. The repeat returns
        // ErrorDependantResult because the number is already gone.
        assertEquals(TransferBalanceResult.SuccessDependantResult, FetchDependantUseCase(repository).fetchDependant("96200003"))
        assertEquals(TransferBalanceResult.ErrorDependantResult, FetchDependantUseCase(repository).fetchDependant("96200003"))
        refresh.refreshDependants()
        assertEquals(mapOf("96200004" to "Lena"), names())
    }

    @Test
    fun aFailedDependantsLoadIsReportedAsFailure() = runBlocking {
        // signedIn = false sends requests without a token. The refresh fails, and the holder
        // carries FailureReason instead of a list.
        val repository = dependants.DependantsRepositoryImpl(DependantsRepositoryImpl(api<DependantsApi>(signedIn = false)),
            DependantsManager.getInstance(), DependantListMapper(), DependantStatusMapper())
        RefreshDependantsUseCase(repository).refreshDependants()
        assertEquals(DependantsResult.FailureReason, FetchDependantListUseCase(repository).fetchDependantList().value)
    }

    @Test
    fun scratchCardIsRedeemedOnceAndUnknownCodesAreRejected() = runBlocking {
        val useCase = TopUpScratchCardUseCase(topUpRepository())
        // The message carries the card's value as the stub reports it, 10.0 EUR.
        val redeemed = useCase.topUp("1234567890123", "96100002")
        assertTrue(redeemed is SuccessMessage)
        assertEquals("Scratch card 10.0 EUR", redeemed.message)
        // The same code redeemed again gives Failure, while a code the stub does not know gives
        // Rejected.
        assertEquals(StatusMessage.Failure, useCase.topUp("1234567890123", "96100002"))
        assertEquals(StatusMessage.Rejected, useCase.topUp("0000000000000", "96100002"))
    }

    @Test
    fun balanceIsTransferredFromTheCatalogAmountsWithinTheBalance() = runBlocking {
        // The catalog for the line offers the amounts 2 and 5.
        val catalog = TransferBalanceProductOfferingCatalogUseCase(ProductOfferingRepository(api<ProductOfferingApi>()), itemMapper(), settings)
            .fetchOfferings("96100002")
        assertEquals(listOf("2", "5"), (catalog as SuccessProductOfferingResult).entries.map { it.value })

        val transfer = TransferBalanceUseCase(topUpRepository())
        // The amount is passed as a string. Sending 4 leaves 0.5, so the line starts at 4.5; 11
        // exceeds that balance, and sending to the line itself is refused as NotValidReceiver.
        val done = transfer.transfer("96100002", "96200003", "4")
        assertTrue(done is BalanceResult.Success)
        assertEquals(4.0, done.amount, 0.0)
        assertEquals(0.5, done.balance, 0.0)
        assertEquals(BalanceResult.NotEnoughBalance, transfer.transfer("96100002", "96200003", "11"))
        assertEquals(BalanceResult.NotValidReceiver, transfer.transfer("96100002", "96100002", "1"))
    }

    @Test
    fun topUpHistoryListsTheNumbersEntriesNewestFirst() = runBlocking {
        // The redemption adds an entry to the stub's history before the refresh loads it.
        TopUpScratchCardUseCase(topUpRepository()).topUp("9876543210987", "96100002")
        RefreshGaltaRexUseCase(topUpRepository()).refresh("96100002")
        // Read from the singleton, because RefreshGaltaRexUseCase publishes there rather than
        // returning the list.
        val history = MelsaVikEmitter.getInstance().scope.value as MelsaVikState.Loaded
        val newest = history.items.first() as TransferRequest
        // The first item is taken as the newest; its kind and amount are pinned as the stub
        // reports them.
        assertEquals(TopUpKind.Sms to 5.0, newest.type to newest.amount)
    }

    @Test
    fun recurringTopUpsAreListedCancelledAndTheStatusFollows() = runBlocking {
        // `status()` invokes the use case as a function. ManageState holds while a recurring
        // top-up exists.
        val status = GetRecurringTopUpStatusUseCase(recurringRepository, MelsaVikStatusResponseMapper(StatusParser()))
        assertEquals(PrivacyState.ManageState, (status() as MelsaVikStatusResult.Success).status)

        refreshSubscriptions().refresh()
        // `subscriptions` is a live holder filled by the refresh just before; it is reread after
        // the delete and second refresh.
        val subscriptions = GetMelsaVikSubscriptionsUseCase(ResultEmitter.getInstance()).getSubscriptions()
        val loaded = (subscriptions.value as SubscriptionsState.Loaded).melsaVikSubscriptions.single()
        assertEquals("RT-1" to "96200003", loaded.subscriptionId to loaded.msisdn)
        assertTrue(loaded.melsaVikType is TopUpType.FixedAmount)

        val delete = DeleteRecurringTopUpSubscriptionUseCase(recurringRepository, DeleteMelsaVikSubscriptionMapper())
        // The second delete of the same id fails, because the stub no longer holds RT-1.
        assertEquals(DeleteMelsaVikSubscriptionResult.SuccessResult.instance, delete.delete("RT-1"))
        assertEquals(DeleteMelsaVikSubscriptionResult.ErrorResult.instance, delete.delete("RT-1"))
        refreshSubscriptions().refresh()
        assertEquals(SubscriptionsState.Empty, subscriptions.value)
        // With no recurring top-up left, the status turns to SetupState.
        assertEquals(PrivacyState.SetupState, (status() as MelsaVikStatusResult.Success).status)
    }

    // M55's failure: the stand-in no longer holds the subscription, so its cancel fails and the screen offers a retry
    @Test
    fun aFailedCancelOffersARetry() {
        // The view model gets the same delete and refresh use cases the chain test uses, plus an
        // event logger on the Robolectric application.
        val viewModel = DeleteMelsaVikSubscriptionViewModel(
            DeleteRecurringTopUpSubscriptionUseCase(recurringRepository, DeleteMelsaVikSubscriptionMapper()),
            refreshSubscriptions(),
            LogEventUseCase(FirebaseAnalyticsLogger(RuntimeEnvironment.getApplication())),
        )
        val context = RuntimeEnvironment.getApplication()
        // Clearing the stub's recurring list makes the delete of RT-1 fail, which sends the screen
        // into its retry state.
        StubServer.state.l("recurring").clear()
        val screen = inbox.Screen {
            // Only the delete callback is wired; the remaining callbacks are no-ops.
            DeleteMelsaVikSubscriptionScreen(viewModel.loading, viewModel.uiState, "Nikos", null, { viewModel.deleteSubscription("RT-1") }, {}, {}, {})
        }
        screen.click(context.getString(StringResIds.deleteMelsaVikConfirm))
        // Waits until uiState leaves DefaultUiState, then checks the failure landed as
        // ButtonUiState.
        assertTrue(awaitMain({ viewModel.uiState.value }) { it != UiState.DefaultUiState } is UiState.ButtonUiState)
        // The retry label is looked up through string resources, so the check follows the current
        // language.
        inbox.awaitMain { context.getString(StringResIds.retryLabel) in screen.texts() }
        screen.close()
    }

    @Test
    fun m53TheRecurringOfferingStepLoadsTheNumbersTopUpAmountsAndHandsTheChosenOneOn() {
        // The manager carries the dependant, the digital option and the chosen offering between
        // steps.
        val manager = TopUpUiManager()
        val viewModel = recurringOfferingStep(manager)

        // The view model loads its catalog on its own, so this polls until a Default model with a
        // catalog appears.
        val shown = awaitMain({ viewModel.uiState.value.evlaVelUiState.value as? EvlaVelUiModel.Default }) { it?.evlaVelUiCatalog != null }!!
        val items = shown.evlaVelUiCatalog!!.evlaVelUiItems
        assertEquals(listOf("5", "10"), items.map { it.amount })
        // Both items are clicked in turn. Selection is single, so only the last click stays
        // selected, as the check on isSelected shows.
        shown.onEvent.onTopUpOfferingClick(items[0])
        shown.onEvent.onTopUpOfferingClick(items[1])
        shown.onEvent.onContinueClick()
        assertEquals(listOf(false, true), items.map { it.isSelected.value })
        // Continue hands the selected offering to the manager, where the next step reads its card
        // id.
        assertEquals("CARD-10", manager.uiState.value.offering?.cardId)
        assertEquals(OfferingNavigationHandler, viewModel.uiState.value.navigationDestination)
    }

    private fun recurringOfferingStep(manager: TopUpUiManager): RecurringEvlaVelViewModel {
        // The dependant and digital option are set before the view model exists, so its first load
        // already sees them.
        manager.setSelectedDependant("96200003", "Anna")
        manager.selectDigitalOption(DigitalOption.Other())
        // The app-level repository wraps the API repository with the catalog mapper, settings and
        // MelsaVikProductOfferings.
        val catalog = app.data.offering.ProductOfferingRepository(ProductOfferingRepository(api<ProductOfferingApi>()),
            ProductOfferingCatalogMapper(itemMapper()), settings, MelsaVikProductOfferings())
        return RecurringEvlaVelViewModel(ProductOfferingByIdLoader(catalog), ProductOfferingsFetcher(catalog),
            ProductOfferingsLoader(catalog), RecurringCatalogUiMapper(ProductOfferingFilter(), ProductOfferingDataFilter(),
                ProductOfferingPlanFilter(), TopUpOfferingItemMapper()), manager)
    }

    private fun topUpOfferingStep(manager: TopUpUiManager, signedIn: Boolean = true): EvlaVelViewModel {
        // One emitter is shared by the refresh, get and clear use cases, so what the refresh
        // publishes is what the view model reads.
        val emitter = TopUpOfferingEmitter()
        return EvlaVelViewModel(
            RefreshTopUpProductOfferingCatalogUseCase(ProductOfferingRepository(api<ProductOfferingApi>(signedIn)),
                ProductOfferingCatalogMapper(itemMapper()), settings, emitter),
            GetTopUpProductOfferingCatalogUseCase(emitter), ClearTopUpProductOfferingCatalogUseCase(emitter),
            TopUpOfferingSelector(ProductOfferingFilter(), ProductOfferingDataFilter(), ProductOfferingPlanFilter(), TopUpOfferingItemMapper()),
            manager)
    }

    @Test
    fun aCatalogThatFailsToLoadShowsTheRetryView() {
        val manager = TopUpUiManager()
        manager.setSelectedDependant("96100002", null)
        manager.selectDigitalOption(DigitalOption.Other())
        // Without a token, the catalog load fails.
        val viewModel = topUpOfferingStep(manager, signedIn = false)
        // The wait ends at Error or at the 10 s limit; the assertion then shows which.
        assertTrue(awaitMain({ viewModel.uiState.value.evlaVelUiState.value }) { it is EvlaVelUiModel.Error } is EvlaVelUiModel.Error)
        // Loading must be off once the error is shown, or the retry view would stay covered.
        assertEquals(false, viewModel.uiState.value.isLoading.value)
    }
}

/** Runs the main looper until the value read holds, at most 10 s, and gives the last value read. */
internal fun <T> awaitMain(read: () -> T, until: (T) -> Boolean): T {
    // The deadline is wall-clock time, 10 000 ms from the call.
    val end = System.currentTimeMillis() + 10_000
    // The condition is checked before each pass, so a value that already holds returns without
    // idling the looper. Otherwise each pass runs pending main-thread work, then sleeps 10 ms.
    while (!until(read()) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // read() is called once more and returned even after a timeout, so callers see the failure in
    // their own assertion.
    return read()
}
