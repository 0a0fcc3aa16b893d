/*
 * Places product orders through their sheets against a Products fixture and checks the order
 * records the fixture stores. Each test builds a view model with the fixture's saver, draws its
 * composable through onScreen, clicks by resource string, and waits with awaitMain for the model's
 * result LiveData to change. Two tests then rerun a failing case on an unknown line and expect a
 * new error object after the retry, compared by identity, with loading back to false. A fresh
 * fixture is made for each test instance and closed after each test by stop.
 */
package products

import app.layout.spacing.Spacing
import app.ui.retry.RetryState
import Vl.DataLimitScreen
import Il.RoamingRocScreen
import net.landevan.meltalix.R
import Za.StringResIds
import androidx.compose.runtime.Composable
import inbox.Screen
import inbox.awaitMain
import roaming.deactivation.composable.RoamingDeactivationScreen
import solvoria.composables.SolvoRiaScreen
import contactsearch.ContactSearcher
import net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationViewModel
import net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocViewModel
import net.landevan.meltalix.ui.products.datalimit.DataLimitViewModel
import net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaViewModel
import app.plan.renewal.SolvoRiaButtonUiItem
import app.plan.renewal.SolvoRiaUiItem
import app.request.RequestBuilder
import app.fetch.spaceOutDigits
import uimodels.RenewPlanEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.result.ScreenResult

/** M24, M29, M30, M33: product orders placed from the dashboard's notices and the renew-plan sheet, through their screens, down to POST product-ordering/order. */
@RunWith(RobolectricTestRunner::class)
class ProductOrdersTest {
    /**
     * JUnit creates one instance per test, so each test gets its own fixture and product records.
     */
    private val products = Products()

    @After
    fun stop() = products.close()

    /**
     * Formats a resource string with the same arguments the screens use, so the texts compare
     * equal.
     */
    private fun text(id: Int, vararg args: Any) = products.context.getString(id, *args)

    /** The sheet drawn afresh from the view model's current state, as the user sees it, then closed. */
    private fun onScreen(content: @Composable () -> Unit, use: (Screen) -> Unit) = Screen(content).let { use(it); it.close() }

    /** M29 on its screen: the user deactivates roaming, closes the result; an unknown line's error offers a retry. */
    @Test
    fun roamingIsDeactivatedAndAnUnknownLineOffersARetry() {
        val viewModel = RoamingDeactivationViewModel(products.saver)
        var closed = 0
        // unitEvents fires when the result dialog is closed, and the test expects exactly one.
        viewModel.unitEvents.observeForever { closed++ }
        viewModel.setProductId("99100001")
        onScreen({ RoamingDeactivationScreen(viewModel) }) {
            assertTrue(text(StringResIds.deactivationHeader, "99100001") in it.texts())
            it.click(text(StringResIds.deactivateButton))
            // The wait runs inside use, so the order finishes while the sheet is still composed.
            awaitMain { viewModel.result.value != null }
        }
        // HiddenRetryState is the success outcome: no retry is offered and the record's
        // roamingStatus is now None.
        assertEquals(RetryState.HiddenRetryState, viewModel.result.value)
        assertEquals("None", products.product("99100001")["roamingStatus"])
        onScreen({ RoamingDeactivationScreen(viewModel) }) { it.click(text(StringResIds.resultDialogClose)) }
        assertEquals(1, closed)

        val unknown = RoamingDeactivationViewModel(products.saver)
        // The fixture has no product with this id, so the deactivation fails with a retryable
        // error.
        unknown.setProductId("00000000")
        onScreen({ RoamingDeactivationScreen(unknown) }) {
            it.click(text(StringResIds.deactivateButton))
            awaitMain { unknown.result.value != null }
        }
        val first = unknown.result.value
        assertTrue(first is app.ui.retry.RetryErrorState)
        onScreen({ RoamingDeactivationScreen(unknown) }) {
            it.click(text(StringResIds.errorDialogPositiveButton))
            // Identity is compared because a rerun that fails again yields a new error object that
            // may be equal to the first, which !== detects and != might not.
            awaitMain { unknown.result.value !== first }
        }
        // the retry ran the deactivation again: a new error state
        assertTrue(unknown.result.value.let { it is app.ui.retry.RetryErrorState && it !== first })
        assertEquals(false, unknown.loading.value)
    }

    /** M30 on its screen: the add-on's status (off) labels the button, the user turns it on and closes the result. */
    @Test
    fun roamingOnCostIsReadFromTheAddonStatusAndTurnedOn() {
        val viewModel = RoamingRocViewModel(products.saver, ContactSearcher(products.repository))
        var closed = 0
        viewModel.closeEvents.observeForever { closed++ }
        // The empty observer keeps dialogState observed while load runs.
        viewModel.dialogState.observeForever {}
        viewModel.load("96100002")
        awaitMain { viewModel.dialogState.value != null }
        assertEquals(RetryState.NoRetryState, viewModel.dialogState.value)
        // rocState holds the string resource for the button label, taken from the add-on status
        // read at load.
        assertEquals(Spacing.Compact, viewModel.rocState.value)

        onScreen({ RoamingRocScreen(viewModel) }) {
            // The button is found by the text of rocState's resource, so this click only works if
            // the label matches the status that was loaded.
            it.click(text(Spacing.Compact.value))
            awaitMain { viewModel.dialogState.value == RetryState.HiddenRetryState }
        }
        // The turn-on order leaves the line's roamingStatus at InsideEu.
        assertEquals("InsideEu", products.product("96100002")["roamingStatus"])
        onScreen({ RoamingRocScreen(viewModel) }) { it.click(text(R.string.roaming_roc_result_details)) }
        assertEquals(1, closed)
    }

    /** M33 on its screen: the user removes the line's data limit and sees the result. */
    @Test
    fun removingTheDataLimitOrdersTheMonthlyLimitRemoval() {
        val viewModel = DataLimitViewModel(products.saver, products.logEvent)
        viewModel.loadProduct("99100001")
        onScreen({ DataLimitScreen(viewModel) }) {
            assertTrue(text(StringResIds.dataLimitHeader, "99100001") in it.texts())
            it.click(text(StringResIds.dataLimitRemoveButton))
            awaitMain { viewModel.action.value != null }
        }
        // Cancelled is the screen's result dialog (the limit is removed); Confirmed its error dialog
        assertEquals(ScreenResult.Cancelled, viewModel.action.value)
        onScreen({ DataLimitScreen(viewModel) }) { assertTrue(text(StringResIds.dataLimitResultTitle) in it.texts()) }
        // single() requires exactly one order stored on the line. Its action Delete is the limit
        // removal.
        val order = (products.product("99100001")["orders"] as List<*>).single() as Map<*, *>
        assertEquals("Delete", order["action"])
    }

    /** M24 on its screen: the plan's rows, the renew button's confirmation, the order and its result; an unknown line's check offers a retry. */
    @Test
    fun renewingThePlanOrdersTheRenewalAndAnUnknownLineRetriesTheCheck() {
        val viewModel = SolvoRiaViewModel(RequestBuilder(), products.saver, products.logEvent)
        viewModel.planUiStateLive.observeForever {}
        viewModel.termsEventsLive.observeForever {}
        // The booleans and nulls decide which buttons and terms rows are built. With these
        // arguments, the second button is the device variant and there are two terms rows, as
        // asserted next.
        viewModel.setupPlan("p1", "Red", "99100001", "Monthly", "24 months", "Terms", "terms/renew", true, true, false, false, null, null)
        val screen = viewModel.planUiStateLive.value as SolvoRiaUiItem
        // the device button is drawn in the secondary colour beside the plain renew button
        assertEquals(app.ui.theme.ColorPalette.colorSlot2, (screen.solvoRiaButtonUiItems[1] as SolvoRiaButtonUiItem.SolvoRiaWithDeviceUiItem).backgroundColor)
        assertEquals(2, screen.solvoRiaTermsUiItems.size)

        onScreen({ SolvoRiaScreen(viewModel) }) {
            // a price row is read out as its formatted price, a text row as its text
            assertTrue(listOf(text(StringResIds.priceDetailValue, "Monthly"), "24 months").all { t -> it.texts().any { s -> s.startsWith("$t, ") } })
            // The renew button only emits SolvoRiaAction, the confirmation step. The order is
            // placed by the confirm click that follows.
            it.click(text(StringResIds.solvoRia))
            assertEquals(RenewPlanEvent.SolvoRiaAction, viewModel.termsEventsLive.value)
            it.click(text(R.string.renew_plan_confirm))
            // Waits until the event moves past the confirmation step, which means the order has
            // returned.
            awaitMain { viewModel.termsEventsLive.value != RenewPlanEvent.SolvoRiaAction }
        }
        assertEquals(RenewPlanEvent.Success, viewModel.termsEventsLive.value)
        // the result names the line (read out digit by digit)
        onScreen({ SolvoRiaScreen(viewModel) }) { assertTrue(spaceOutDigits(text(R.string.renew_plan_dialog_description, "99100001")) in it.texts()) }
        // Exactly one order is stored on the line, and its action is Add.
        val order = (products.product("99100001")["orders"] as List<*>).single() as Map<*, *>
        assertEquals("Add", order["action"])

        // The same model is set up again for an unknown line with different flags. The eligibility
        // check then has to end in an Error event.
        viewModel.setupPlan(null, null, "00000000", null, null, null, null, false, false, true, false, null, null)
        viewModel.launchEligibilityCheck()
        awaitMain { viewModel.termsEventsLive.value is RenewPlanEvent.Error }
        val first = viewModel.termsEventsLive.value
        onScreen({ SolvoRiaScreen(viewModel) }) {
            it.click(text(R.string.error_retry))
            awaitMain { viewModel.termsEventsLive.value !== first }
        }
        // the retry ran the check again: a new error
        assertTrue(viewModel.termsEventsLive.value.let { it is RenewPlanEvent.Error && it !== first })
        // After the retried check fails, loading is back to false.
        assertEquals(false, viewModel.loading.value)
    }
}
