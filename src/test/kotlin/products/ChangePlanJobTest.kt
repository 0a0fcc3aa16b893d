package products

import Ms.PrepaidChangePlanCatalogUseCase
import androidx.lifecycle.SavedStateHandle
import app.data.session.ProductOfferingCatalogRepository
import app.items.ItemMapper
import app.language2.LocalizedStringMapper
import app.offering.OfferingItem
import app.offering.OfferingItemImpl
import app.productoffering.mapper.ProductOfferingItemMapper
import auth.awaitMain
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
    private val products = Products()

    @After
    fun stop() = products.close()

    private fun viewModel() = ChangeClassicPlanViewModel(
        PrepaidChangePlanCatalogUseCase(ProductOfferingCatalogRepository(ProductOfferingRepository(products.api<ProductOfferingApi>()),
            ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), products.settings)),
        ItemMapper(), products.saver, SavedStateHandle()
    ).also { it.action.observeForever {} }

    @Test
    fun thePickedPlanIsOrderedAndNothingIsOrderedWithoutOne() {
        val viewModel = viewModel()
        viewModel.start("96100002", false)
        awaitMain { viewModel.action.value == ChangePlanAction.Loaded }
        val plans = viewModel.plans.value!!
        assertEquals(listOf("PLAN-PRE-SMART", "PLAN-PRE-DATA"), plans.map(OfferingItem::code))
        assertTrue(plans.none(OfferingItem::isSelected))

        viewModel.changePlan("96100002")
        ShadowLooper.idleMainLooper()
        assertEquals(ChangePlanAction.Loaded, viewModel.action.value)

        viewModel.selectPlan(plans[1])
        viewModel.changePlan("96100002")
        awaitMain { viewModel.action.value == ChangePlanAction.Completed }
        assertEquals("Prepaid Data", (viewModel.plans.value!!.single { it.isSelected } as OfferingItemImpl).name)
        assertEquals("PLAN-PRE-DATA", (products.product("96100002")["plan"] as Map<*, *>)["id"])
    }
}
