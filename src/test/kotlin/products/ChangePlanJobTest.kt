package products

import Ms.PrepaidChangePlanCatalogUseCase
import androidx.lifecycle.SavedStateHandle
import app.data.session.ProductOfferingCatalogRepository
import app.items.ItemMapper
import app.language2.LocalizedStringMapper
import app.offering.OfferingItem
import app.productoffering.mapper.ProductOfferingItemMapper
import auth.awaitMain
import inbox.Screen
import resources.R
import Yl.ChangePlanScreen
import catalog.ProductOfferingCatalogTypeMapper
import net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanViewModel
import net.landevan.meltalix.ui.products.familly.changeplan.model.ChangePlanAction
import offering.repository.ProductOfferingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import product.offering.api.ProductOfferingApi

/** M34: a prepaid classic line changes its plan, from the change-plan catalog to the PRE_Change_Plan order. */
@RunWith(RobolectricTestRunner::class)
class ChangePlanJobTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own fixture and its
     * own product state.
     */
    private val products = Products()

    /**
     * Runs after every test, passed or failed, so the fixture is closed even when an assertion
     * throws.
     */
    @After
    fun stop() = products.close()

    /**
     * The empty observer keeps action observed for the whole test, as a screen would, while the
     * waits read action.value.
     */
    private fun viewModel() = ChangeClassicPlanViewModel(
        PrepaidChangePlanCatalogUseCase(ProductOfferingCatalogRepository(ProductOfferingRepository(products.api<ProductOfferingApi>()),
            ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), products.settings)),
        ItemMapper(), products.saver, SavedStateHandle()
    ).also { it.action.observeForever {} }

    /** The catalog's plans come unselected, and without a picked plan nothing is ordered. */
    @Test
    fun nothingIsOrderedWithoutAPickedPlan() {
        val viewModel = viewModel()
        viewModel.start("96100002", false)
        // Plans are read only after Loaded; reading them earlier would race the catalog load.
        awaitMain { viewModel.action.value == ChangePlanAction.Loaded }
        val plans = viewModel.plans.value!!
        assertEquals(listOf("PLAN-PRE-SMART", "PLAN-PRE-DATA"), plans.map(OfferingItem::code))
        assertTrue(plans.none(OfferingItem::isSelected))

        // No plan is selected here. After idling the main looper, the action is still Loaded and
        // the stored plan id matches neither catalog code, so no order went out.
        viewModel.changePlan("96100002")
        ShadowLooper.idleMainLooper()
        assertEquals(ChangePlanAction.Loaded, viewModel.action.value)
        assertTrue((products.product("96100002")["plan"] as Map<*, *>)["id"] !in plans.map(OfferingItem::code))
    }

    /** M34 on its screen: the user picks a plan, continues, sees the result and closes the sheet. */
    @Test
    fun thePlanIsChangedOnTheScreen() {
        val viewModel = viewModel()
        var closed = 0
        // Each retry emission counts as one close. The result sheet's OK must emit exactly once,
        // and that count is checked at the end.
        viewModel.retry.observeForever { closed++ }
        viewModel.start("96100002", false)
        awaitMain { viewModel.action.value == ChangePlanAction.Loaded }
        val context = products.context
        // each sheet drawn afresh from the view model's current state (robust in the full run)
        fun onScreen(use: (Screen) -> Unit) = Screen { ChangePlanScreen(viewModel, "Family", null, "96100002") }.let { use(it); it.close() }
        // The second catalog plan is picked by its shown name, and Continue then places the order.
        onScreen { it.click("Prepaid Data") }
        onScreen { it.click(context.getString(R.string.change_plan_continue)) }
        awaitMain { viewModel.action.value == ChangePlanAction.Completed }
        onScreen {
            // The success text is formatted with the picked plan's name, so the check also proves
            // which plan was ordered.
            assertTrue(context.getString(R.string.change_plan_success_details, "Prepaid Data") in it.texts())
            it.click(context.getString(R.string.ok))
        }
        assertEquals(1, closed)
        assertEquals("PLAN-PRE-DATA", (products.product("96100002")["plan"] as Map<*, *>)["id"])
    }
}
