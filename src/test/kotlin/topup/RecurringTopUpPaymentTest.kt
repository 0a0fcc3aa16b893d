package topup

import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.MelsaVikAction
import app.settings.usecase.GetLanguageUseCase
import Za.StringResIds
import app.offerings.ProductOfferingFilter
import app.productoffering.mapper.ProductOfferingCatalogMapper
import app.topup.emitter.TopUpOfferingEmitter
import app.topup.offering.TopUpOfferingItemMapper
import app.topup.offering.TopUpOfferingSelector
import net.landevan.meltalix.ui.topup.current.evlavel.EvlaVelViewModel
import net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel
import net.landevan.meltalix.ui.topup.current.selectdependant.TopUpSelectDependantViewModel
import net.landevan.meltalix.ui.topup.recurring.evtevo.RecurringEvteVoViewModel
import net.landevan.meltalix.ui.topup.recurring.selectdependant.MelsaVikSelectDependantViewModel
import net.landevan.meltalix.ui.web.jcc.JccWebViewModel
import offering.repository.ProductOfferingRepository
import product.offering.api.ProductOfferingApi
import settings.WithHiltViewModels
import topupcatalog.ClearTopUpProductOfferingCatalogUseCase
import topupcatalog.GetTopUpProductOfferingCatalogUseCase
import topupcatalog.RefreshTopUpProductOfferingCatalogUseCase
import topupdata.ProductOfferingDataFilter
import topupnavigation.TopUpNavigationComposable
import topupplan.ProductOfferingPlanFilter
import app.language2.LocalizedStringMapper
import app.product.GetExpiryTimeUseCase
import app.product.SyncProductUseCase
import app.productoffering.mapper.ProductOfferingItemMapper
import app.settings.usecase.HasPermissionUseCase
import app.settings.usecase.SetPermissionUseCase
import app.settings2.SettingsDelegate
import app.status.StatusParser
import app.subscription.StoreCredentialsUseCase
import app.topup.emitter.MelsaVikEmitter
import app.topup.paymentresult.TopUpPaymentResultUiState
import app.topup3.TopUpApi
import billing.api.BillApi
import billing.billingRepository
import billing.store.BillingRepository as BillingRemoteSource
import domain.usecase.RefreshDashboardUseCase
import galtarex.GaltaRexMapper
import galtarex.GaltaRexTypeMapper
import galtarex.GetTopUpReceiptInfoUseCase
import galtarex.RefreshGaltaRexUseCase
import galtarex.TopUpResponseMapper
import net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel
import nextbill.RefreshNextBillUseCase
import payment.selection.PaymentMethodsUiState
import paymentmethod.ClearPaymentMethodsUseCase
import paymentmethodui.PaymentMethodUiMapper
import products.Products
import review.HandleReviewAppPointsUseCase
import topup.repository.TopUpRepositoryImpl
import topupevent.LogTopUpNowEventUseCase
import topupmapper.TopUpNowAnalyticCaseUiMapper
import topupmapper.TopUpPaymentResultUiMapper
import transferbalance.mapper.TransferBalanceMapper
import app.navigation.Destination
import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentRecordLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment.model.PaymentMethodUiType
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import app.topup.api.MelsaVikApi
import app.topup.recurring2.MelsaVikRepositoryImpl
import app.topup.recurring4.MelsaVikPaymentResultDestination
import catalog.ProductOfferingCatalogTypeMapper
import emission.ResultEmitter
import esim.ESimChainTest
import evbevo.DigitalOption
import melsavik.MelsaVikFrequencyMapper
import melsavik.MelsaVikSubscriptionMapper
import melsavik.ProductOfferingDetailsMapper
import net.landevan.meltalix.domain.topup.recurring.subscriptions.GetMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.MelsaVikSelectPaymentMethodViewModel
import app.melvirex.MelsaVikProductOfferings
import composables.RecurringTopUpNavHost
import dependant.DependantTitleUiMapper
import mapper.MelsaVikDaysUiMapper
import mapper2.RecurringCatalogUiMapper
import net.landevan.meltalix.ui.topup.recurring.dateselection.MelsaVikDateSelectionViewModel
import net.landevan.meltalix.ui.topup.recurring.evlavel.RecurringEvlaVelViewModel
import topup.offerings.ProductOfferingByIdLoader
import topup.offerings.ProductOfferingsFetcher
import topup.offerings.ProductOfferingsLoader
import usecase.GetCurrentDayUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.StubServer
import stubs.d
import stubs.l
import stubs.m
import topup.paymentmethods.PaymentMethodItemsMapper
import topup.selectoffering.EvlaVelUiItem
import topup4.MelsaVikState
import topuppayment.TopUpPaymentMethodUseCase
import usecase.HasFullAccessUseCase
import util.model.TextBuilder

/**
 * M53 through its dialog's flow: the first payment of a recurring top-up through the card gateway sets the subscription
 * up at the stand-in; and M49's payment step, TopUpSelectPaymentMethodViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class RecurringTopUpPaymentTest : ESimChainTest() {

    private fun paymentStep(manager: TopUpUiManager): MelsaVikSelectPaymentMethodViewModel {
        val payments = chain.payments
        val subscriptions = RefreshMelsaVikSubscriptionsUseCase(MelsaVikRepositoryImpl(chain.api<MelsaVikApi>()),
            MelsaVikSubscriptionMapper(ProductOfferingDetailsMapper(productoffering.mapper.ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(),
                LocalizedStringMapper())), MelsaVikFrequencyMapper()), ResultEmitter.getInstance(), chain.settings)
        val products = Products(start = false)
        val topUps = TopUpRepositoryImpl(app.topup32.TopUpRepositoryImpl(chain.api<TopUpApi>()), MelsaVikEmitter.getInstance(),
            TopUpResponseMapper(LocalizedStringMapper()), GaltaRexMapper(GaltaRexTypeMapper(), ProductOfferingCatalogTypeMapper(),
                ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), StatusParser()), TransferBalanceMapper(), chain.settings)
        val local = SettingsDelegate(chain.settings)
        val selected = GetExpiryTimeUseCase(products.repository)
        return MelsaVikSelectPaymentMethodViewModel(SetPlanUseCase(payments, HasFullAccessUseCase(chain.preferences)), PaymentMethodItemsMapper(),
            GetLanguageUseCase(local), subscriptions, topUpPayment(), RefreshDashboardUseCase(products.repository, selected),
            RefreshNextBillUseCase(billingRepository(BillingRemoteSource(products.api<BillApi>(), products.context, products.context.cacheDir.path), products.settings), selected),
            HandleReviewAppPointsUseCase(chain.preferences, chain.logEventUseCase), manager, ClearPaymentMethodsUseCase(payments), FetchStatusUseCase(payments),
            RefreshGaltaRexUseCase(topUps), SyncProductUseCase(products.repository), chain.logEventUseCase, StoreCredentialsUseCase(payments),
            GetTopUpReceiptInfoUseCase(), TopUpPaymentResultUiMapper(), SetPermissionUseCase(local), HasPermissionUseCase(local))
    }

    private fun topUpPayment() = chain.payments.let {
        TopUpPaymentMethodUseCase(PaymentDetailsLoader(it), PaymentAmountLoader(it), PaymentWithSavedCardUseCase(it), PaymentRecordLoader(it))
    }

    private fun flowFor(msisdn: String, name: String) = TopUpUiManager().apply {
        setSelectedDependant(msisdn, name)
        selectDigitalOption(DigitalOption.Other())
    }

    /** A dialog's first steps as a user goes through them: Nikos on the dependant list (under [listTitle]), then the other kind of top-up. */
    private fun inbox.Screen.chooseNikosAndTheOtherKind(listTitle: Int) {
        val (title, next, other) = listOf(listTitle, StringResIds.continueLabel, StringResIds.otherTitle).map { chain.context.getString(it) }
        inbox.awaitMain { "Nikos" in texts() }
        click("Nikos")
        click(next)
        inbox.awaitMain { title !in texts() && other in texts() }
        click(other)
        click(next)
        inbox.awaitMain { other !in texts() } // the kind step faded out, so its continue is no longer the one tapped
    }

    // M53 as its dialog hosts it: the number and the kind of top-up, the number's amount, then the day (today, as it starts), then the saved card, which the
    // card gateway settles; the monthly subscription is set up at the stand-in for that number, amount and day, and the
    // result shows
    @Test
    fun m53TheRecurringDialogGoesFromTheListAndTheAmountThroughTheDayAndTheCardToTheSubscriptionSetUp() {
        val manager = TopUpUiManager()
        val products = Products(start = false)
        val steps = TopUpSteps(products, manager)
        val kind by lazy { RecurringEvteVoViewModel(products.logEvent, manager) }
        val catalog = app.data.offering.ProductOfferingRepository(ProductOfferingRepository(chain.api<ProductOfferingApi>()),
            ProductOfferingCatalogMapper(ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper())), chain.settings,
            MelsaVikProductOfferings())
        val amounts by lazy { RecurringEvlaVelViewModel(ProductOfferingByIdLoader(catalog), ProductOfferingsFetcher(catalog), ProductOfferingsLoader(catalog),
            RecurringCatalogUiMapper(ProductOfferingFilter(), ProductOfferingDataFilter(), ProductOfferingPlanFilter(), TopUpOfferingItemMapper()), manager) }
        val day by lazy { MelsaVikDateSelectionViewModel(manager, GetCurrentDayUseCase(), DependantTitleUiMapper(), MelsaVikDaysUiMapper(GetCurrentDayUseCase())) }
        val payment by lazy { paymentStep(manager) }
        val page = JccWebViewModel(mapper.JccWebViewUiMapper(), app.payment.PaymentStatusPoller(chain.payments))
        val models = mapOf<Class<*>, () -> androidx.lifecycle.ViewModel>(MelsaVikSelectDependantViewModel::class.java to { steps.recurringList() },
            RecurringEvteVoViewModel::class.java to { kind }, RecurringEvlaVelViewModel::class.java to { amounts },
            MelsaVikDateSelectionViewModel::class.java to { day }, MelsaVikSelectPaymentMethodViewModel::class.java to { payment },
            JccWebViewModel::class.java to { page })
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        var closed = false
        val screen = inbox.Screen { WithHiltViewModels(models) { RecurringTopUpNavHost(null, null, null, null, { closed = true }, {}) } }
        screen.chooseNikosAndTheOtherKind(StringResIds.melsaVikSelectDependantTitle)
        inbox.awaitMain { "\u20ac10" in screen.texts() }
        screen.click("\u20ac10")
        screen.click(chain.context.getString(StringResIds.continueLabel))
        val confirm = chain.context.getString(StringResIds.dateSelectionConfirm)
        inbox.awaitMain { confirm in screen.texts() }
        screen.click(confirm)
        val methods = awaitMain({ payment.uiState.value.paymentMethodsState.value as? PaymentMethodsUiState.Default }) { it?.hasValidSelection == true }!!
        inbox.awaitMain { chain.context.getString(StringResIds.tokenizedPaymentTitle) in screen.texts() }
        methods.onEvent.onContinueClick() // the pay button's handler (the amounts' continue is on the back stack too)
        val jcc = awaitMain({ payment.uiState.value.jccWebViewState.value }) { it != null }!!
        StubServer.markPaid(jcc.paymentId)
        jcc.callbacks.onJccResult(Destination.Detail("INV-" + jcc.paymentId.takeLast(8)))
        inbox.awaitMain { chain.context.getString(resources.R.string.topUp_success) in screen.texts() }
        screen.click(chain.context.getString(resources.R.string.ok))
        screen.close()
        assertTrue(closed)
        val loaded = GetMelsaVikSubscriptionsUseCase(ResultEmitter.getInstance()).getSubscriptions().value as MelsaVikState.Loaded
        val added = loaded.melsaVikSubscriptions.single { it.subscriptionId == jcc.paymentId }
        assertEquals(listOf("96200003", "Nikos", java.time.LocalDate.now().dayOfMonth.toString()), listOf(added.msisdn, added.dependantName, added.dayOfMonth))
    }

    @Test
    fun aCardTheGatewayDeclinesShowsTheFailureAndSetsNothingUp() {
        val manager = flowFor("96200003", "Nikos")
        manager.onItemSelected(EvlaVelUiItem("CARD-10", "10", TextBuilder.PlainText("10"), null, TextBuilder.PlainText("30"), "CARD-10", "", null, null))
        manager.recurringDay = 15
        val viewModel = paymentStep(manager)
        val methods = awaitMain({ viewModel.uiState.value.paymentMethodsState.value as? PaymentMethodsUiState.Default }) { it?.hasValidSelection == true }!!
        assertEquals("CARD-TOKEN-1", (methods.paymentMethodUiTypeItems.first { it.selectedState.value } as PaymentMethodUiType.SavedCard).savedCardPaymentMethodId)
        methods.onEvent.onContinueClick()
        awaitMain({ viewModel.uiState.value.jccWebViewState.value }) { it != null }!!.callbacks.onJccResult(Destination.Cart)
        assertTrue(awaitMain({ viewModel.uiState.value.navigationDestination }) { it != null } is MelsaVikPaymentResultDestination)
        assertTrue(viewModel.uiState.value.paymentResultState.value is TopUpPaymentResultUiState.BusinessError)
        assertEquals(1, StubServer.state.l("recurring").size)
    }

    // M49 through its dialog's flow (the tree's TopUpNavHost), the steps as the DI component builds them: the number and the kind of top-up, then the
    // chosen amount, whose continue opens the payment
    // methods; the card pays it through the card gateway's page; once the gateway has settled it the number's balance is
    // credited and the success shows
    @Test
    fun m49TheTopUpDialogGoesFromTheListAndTheAmountThroughTheCardGatewayToTheSuccess() {
        fun balance() = StubServer.state.m("subscribers").m("96200003").m("balance").d("value")
        val before = balance()
        val manager = TopUpUiManager()
        val emitter = TopUpOfferingEmitter()
        val amounts by lazy { EvlaVelViewModel(RefreshTopUpProductOfferingCatalogUseCase(ProductOfferingRepository(chain.api<ProductOfferingApi>()),
            ProductOfferingCatalogMapper(ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper())), chain.settings, emitter),
            GetTopUpProductOfferingCatalogUseCase(emitter), ClearTopUpProductOfferingCatalogUseCase(emitter),
            TopUpOfferingSelector(ProductOfferingFilter(), ProductOfferingDataFilter(), ProductOfferingPlanFilter(), TopUpOfferingItemMapper()), manager) }
        val payments = chain.payments
        val products = Products(start = false)
        val steps = TopUpSteps(products, manager)
        val kind by lazy { steps.topUpKind() }
        val selected = GetExpiryTimeUseCase(products.repository)
        val local = SettingsDelegate(chain.settings)
        val topUps = TopUpRepositoryImpl(app.topup32.TopUpRepositoryImpl(chain.api<TopUpApi>()), MelsaVikEmitter.getInstance(),
            TopUpResponseMapper(LocalizedStringMapper()), GaltaRexMapper(GaltaRexTypeMapper(), ProductOfferingCatalogTypeMapper(),
                ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), StatusParser()), TransferBalanceMapper(), chain.settings)
        val viewModel = TopUpSelectPaymentMethodViewModel(SetPlanUseCase(payments, HasFullAccessUseCase(chain.preferences)), PaymentMethodUiMapper(),
            topUpPayment(), LogTopUpNowEventUseCase(chain.logEventUseCase), RefreshDashboardUseCase(products.repository, selected),
            RefreshNextBillUseCase(billingRepository(BillingRemoteSource(products.api<BillApi>(), products.context, products.context.cacheDir.path), products.settings), selected),
            HandleReviewAppPointsUseCase(chain.preferences, chain.logEventUseCase), TopUpNowAnalyticCaseUiMapper(), chain.logEventUseCase,
            StoreCredentialsUseCase(payments), GetTopUpReceiptInfoUseCase(), RefreshGaltaRexUseCase(topUps), SyncProductUseCase(products.repository),
            TopUpPaymentResultUiMapper(), manager, ClearPaymentMethodsUseCase(payments), FetchStatusUseCase(payments),
            SetPermissionUseCase(local), HasPermissionUseCase(local))

        val page = JccWebViewModel(mapper.JccWebViewUiMapper(), app.payment.PaymentStatusPoller(payments))
        val list by lazy { steps.topUpList() }
        val models = mapOf<Class<*>, () -> androidx.lifecycle.ViewModel>(TopUpSelectDependantViewModel::class.java to { list },
            EvteVoViewModel::class.java to { kind }, EvlaVelViewModel::class.java to { amounts }, TopUpSelectPaymentMethodViewModel::class.java to { viewModel },
            JccWebViewModel::class.java to { page })
        // frames only as the clock moves: the loaders' endless animations would otherwise keep the looper from idling
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val screen = inbox.Screen { WithHiltViewModels(models) { TopUpNavigationComposable(null, null, null, null, {}, {}) } }
        screen.chooseNikosAndTheOtherKind(StringResIds.select_dependant)
        // the list offers the recurring top-ups to manage beside the chosen dependant
        assertEquals(MelsaVikAction.ManageMelsaVik,
            (list.viewStateFlow.value.selectDependantUiState.value as SelectDependantState.DefaultState).melsaVikButtonUiStatus.value)
        inbox.awaitMain { "\u20ac10" in screen.texts() }
        screen.click("\u20ac10")
        screen.click(chain.context.getString(StringResIds.continueLabel))
        val methods = awaitMain({ viewModel.uiState.value.paymentMethodsState.value as? PaymentMethodsUiState.Default }) { it?.hasValidSelection == true }!!
        inbox.awaitMain { "\u20ac10" !in screen.texts() }
        assertTrue(chain.context.getString(resources.R.string.continue_text) in screen.texts())
        methods.onEvent.onContinueClick() // the pay button's handler
        inbox.awaitMain { viewModel.uiState.value.jccWebViewState.value != null }
        val jcc = viewModel.uiState.value.jccWebViewState.value!!
        assertEquals(before, balance(), 0.0)
        StubServer.markPaid(jcc.paymentId)
        jcc.callbacks.onJccResult(Destination.Detail("INV-" + jcc.paymentId.takeLast(8)))
        inbox.awaitMain { chain.context.getString(resources.R.string.topUp_success) in screen.texts() }
        val shown = screen.texts().also { screen.close() }
        assertTrue(chain.context.getString(resources.R.string.topUp_success) in shown)
        assertEquals(jcc.paymentId, (viewModel.uiState.value.paymentResultState.value as TopUpPaymentResultUiState.Success).paymentId)
        assertEquals(before + 10.0, balance(), 0.0)
    }
}
