package products

import app.layout.spacing.Spacing
import app.ui.retry.RetryState
import auth.awaitMain
import contactsearch.ContactSearcher
import net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationViewModel
import net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocViewModel
import net.landevan.meltalix.ui.products.datalimit.DataLimitViewModel
import net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaViewModel
import app.plan.renewal.SolvoRiaButtonUiItem
import app.plan.renewal.SolvoRiaUiItem
import app.request.RequestBuilder
import uimodels.RenewPlanEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.result.ScreenResult

/** M24, M29, M30, M33: product orders placed from the dashboard's notices, down to POST product-ordering/order. */
@RunWith(RobolectricTestRunner::class)
class ProductOrdersTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    @Test
    fun roamingIsDeactivatedAndAnUnknownLineOffersARetry() {
        val viewModel = RoamingDeactivationViewModel(products.saver)
        viewModel.result.observeForever {}
        viewModel.setProductId("99100001")
        viewModel.deactivate()
        awaitMain { viewModel.result.value != null }
        assertEquals(RetryState.HiddenRetryState, viewModel.result.value)
        assertEquals("None", products.product("99100001")["roamingStatus"])
        assertEquals(false, viewModel.loading.value)

        viewModel.setProductId("00000000")
        viewModel.deactivate()
        awaitMain { viewModel.result.value != RetryState.HiddenRetryState }
        assertTrue(viewModel.result.value is app.ui.retry.RetryErrorState)
    }

    @Test
    fun roamingOnCostIsReadFromTheAddonStatusAndTurnedOn() {
        val viewModel = RoamingRocViewModel(products.saver, ContactSearcher(products.repository))
        viewModel.dialogState.observeForever {}
        viewModel.load("96100002")
        awaitMain { viewModel.dialogState.value != null }
        assertEquals(RetryState.NoRetryState, viewModel.dialogState.value)
        assertEquals(Spacing.Compact, viewModel.rocState.value)

        viewModel.handleState(Spacing.Compact)
        awaitMain { viewModel.dialogState.value == RetryState.HiddenRetryState }
        assertEquals("InsideEu", products.product("96100002")["roamingStatus"])
    }

    @Test
    fun removingTheDataLimitOrdersTheMonthlyLimitRemoval() {
        val viewModel = DataLimitViewModel(products.saver, products.logEvent)
        viewModel.action.observeForever {}
        viewModel.loadProduct("99100001")
        viewModel.refreshDataLimit()
        awaitMain { viewModel.action.value != null }
        // Cancelled is the screen's result dialog (the limit is removed); Confirmed its error dialog
        assertEquals(ScreenResult.Cancelled, viewModel.action.value)
        val order = (products.product("99100001")["orders"] as List<*>).single() as Map<*, *>
        assertEquals("Delete", order["action"])
    }

    @Test
    fun renewingThePlanOrdersTheRenewalAndAnUnknownLineRetriesTheCheck() {
        val viewModel = SolvoRiaViewModel(RequestBuilder(), products.saver, products.logEvent)
        viewModel.planUiStateLive.observeForever {}
        viewModel.termsEventsLive.observeForever {}
        viewModel.setupPlan("p1", "Red", "99100001", "Monthly", "24 months", "Terms", "terms/renew", true, true, false, false, null, null)
        val screen = viewModel.planUiStateLive.value as SolvoRiaUiItem
        // the device button is drawn in the secondary colour beside the plain renew button
        assertEquals(app.ui.theme.ColorPalette.colorSlot2, (screen.solvoRiaButtonUiItems[1] as SolvoRiaButtonUiItem.SolvoRiaWithDeviceUiItem).backgroundColor)
        assertEquals(2, screen.solvoRiaTermsUiItems.size)

        viewModel.launchEligibilityCheck()
        awaitMain { viewModel.termsEventsLive.value != null }
        assertEquals(RenewPlanEvent.Success, viewModel.termsEventsLive.value)
        val order = (products.product("99100001")["orders"] as List<*>).single() as Map<*, *>
        assertEquals("Add", order["action"])

        viewModel.setupPlan(null, null, "00000000", null, null, null, null, false, false, true, false, null, null)
        viewModel.launchEligibilityCheck()
        awaitMain { viewModel.termsEventsLive.value is RenewPlanEvent.Error }
        assertEquals(false, viewModel.loading.value)
    }
}
