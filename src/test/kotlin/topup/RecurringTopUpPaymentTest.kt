/*
 * Checks the recurring top-up payment step when the card payment comes back as Cart: the view
 * model is wired by hand, its saved card is continued, the web callback is answered, then the
 * result, destination and server state are read. The class extends ESimChainTest, whose chain
 * supplies the payment use cases, APIs, settings, preferences and logger. A second Products built
 * with start = false provides the product repository and billing API. TopUpUiManager carries the
 * chosen number, digital option, offering and recurring day into the view model, so all of them
 * are set before paymentStep builds it.
 */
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
import review.reviewPoints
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
 * M53's payment step (MelsaVikSelectPaymentMethodViewModel) when the card gateway declines the card (the running app's
 * jobs are in TopUpJobTest).
 */
@RunWith(RobolectricTestRunner::class)
class RecurringTopUpPaymentTest : ESimChainTest() {

    /**
     * Builds the payment step with every collaborator the constructor takes, in its parameter
     * order.
     */
    private fun paymentStep(manager: TopUpUiManager): MelsaVikSelectPaymentMethodViewModel {
        // One payments source backs the plan, status, credentials, payment-method and payment use
        // cases, so they all see one payment state.
        val payments = chain.payments
        // The subscription refresh emits through the ResultEmitter singleton after mapping
        // offerings and frequencies.
        val subscriptions = RefreshMelsaVikSubscriptionsUseCase(MelsaVikRepositoryImpl(chain.api<MelsaVikApi>()),
            MelsaVikSubscriptionMapper(ProductOfferingDetailsMapper(productoffering.mapper.ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(),
                LocalizedStringMapper())), MelsaVikFrequencyMapper()), ResultEmitter.getInstance(), chain.settings)
        // start = false; this instance supplies only the product repository and the billing API
        // below.
        val products = Products(start = false)
        val topUps = TopUpRepositoryImpl(app.topup32.TopUpRepositoryImpl(chain.api<TopUpApi>()), MelsaVikEmitter.getInstance(),
            TopUpResponseMapper(LocalizedStringMapper()), GaltaRexMapper(GaltaRexTypeMapper(), ProductOfferingCatalogTypeMapper(),
                ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), StatusParser()), TransferBalanceMapper(), chain.settings)
        val local = SettingsDelegate(chain.settings)
        // One GetExpiryTimeUseCase is shared by the dashboard and next-bill refreshes.
        val selected = GetExpiryTimeUseCase(products.repository)
        // Permission use cases share one settings delegate, so a permission set by one is read
        // back by the other.
        return MelsaVikSelectPaymentMethodViewModel(SetPlanUseCase(payments, HasFullAccessUseCase(chain.preferences)), PaymentMethodItemsMapper(),
            GetLanguageUseCase(local), subscriptions, topUpPayment(), RefreshDashboardUseCase(products.repository, selected),
            RefreshNextBillUseCase(billingRepository(BillingRemoteSource(products.api<BillApi>(), products.context, products.context.cacheDir.path), products.settings), selected),
            reviewPoints(chain.preferences, chain.logEventUseCase), manager, ClearPaymentMethodsUseCase(payments), FetchStatusUseCase(payments),
            RefreshGaltaRexUseCase(topUps), SyncProductUseCase(products.repository), chain.logEventUseCase, StoreCredentialsUseCase(payments),
            GetTopUpReceiptInfoUseCase(), TopUpPaymentResultUiMapper(), SetPermissionUseCase(local), HasPermissionUseCase(local))
    }

    /**
     * All four payment loaders read the same chain payments.
     */
    private fun topUpPayment() = chain.payments.let {
        TopUpPaymentMethodUseCase(PaymentDetailsLoader(it), PaymentAmountLoader(it), PaymentWithSavedCardUseCase(it), PaymentRecordLoader(it))
    }

    /**
     * The digital option and dependant are set on a fresh manager so no state leaks between flows.
     */
    private fun flowFor(msisdn: String, name: String) = TopUpUiManager().apply {
        setSelectedDependant(msisdn, name)
        selectDigitalOption(DigitalOption.Other())
    }

    @Test
    fun aCardTheGatewayDeclinesShowsTheFailureAndSetsNothingUp() {
        val manager = flowFor("96200003", "Nikos")
        // The offering item uses CARD-10 as both its id and its offering id; the view model reads
        // it from the manager.
        manager.onItemSelected(EvlaVelUiItem("CARD-10", "10", TextBuilder.PlainText("10"), null, TextBuilder.PlainText("30"), "CARD-10", "", null, null))
        // The recurring day must be on the manager before the view model is built.
        manager.recurringDay = 15
        val viewModel = paymentStep(manager)
        // Waits until the payment methods are Default with a valid selection; other states read as
        // null and keep the wait going.
        val methods = awaitMain({ viewModel.uiState.value.paymentMethodsState.value as? PaymentMethodsUiState.Default }) { it?.hasValidSelection == true }!!
        // The preselected method must be the saved card with this token, or the cast or the lookup
        // fails.
        assertEquals("CARD-TOKEN-1", (methods.paymentMethodUiTypeItems.first { it.selectedState.value } as PaymentMethodUiType.SavedCard).savedCardPaymentMethodId)
        methods.onEvent.onContinueClick()
        // The web state appears after continue, and its callbacks are answered with
        // Destination.Cart, the outcome this test treats as the gateway's decline.
        awaitMain({ viewModel.uiState.value.jccWebViewState.value }) { it != null }!!.callbacks.onJccResult(Destination.Cart)
        // A declined payment still navigates, to the recurring payment result.
        assertTrue(awaitMain({ viewModel.uiState.value.navigationDestination }) { it != null } is MelsaVikPaymentResultDestination)
        // The result is a business error, not a success.
        assertTrue(viewModel.uiState.value.paymentResultState.value is TopUpPaymentResultUiState.BusinessError)
        // The server's recurring list holds exactly one entry after the decline, so no
        // subscription was added.
        assertEquals(1, StubServer.state.l("recurring").size)
    }
}
