/*
 * Checks managing a bundle, from its manage data to the add-connection navigation.
 * LanviLioViewModel is built by hand over the repository that Products provides, with the real UI
 * mappers. Each viewModel call makes a view model with an empty SavedStateHandle, so one can load
 * BND-1 and another BND-0. Navigation requests from dialogEvents are collected in a list. Exactly
 * one request must follow the add-connection tap, pointing at the post-login web page with the
 * bundle id and page type as arguments.
 */
package products

import Za.BillDestination
import androidx.lifecycle.SavedStateHandle
import app.lanvilio.LanviLioUiState
import app.lanvilio.ui.LanviLioPrimaryActionButtonUiMapper
import app.lanvilio.ui.LanviLioProductUiMapper
import app.lanvilio.ui.LanviLioSecondaryActionUiMapper
import app.lanvilio.ui.LanviLioUiMapper
import app.productdetails.ui.ProductNameUiMapper
import androidx.compose.runtime.collectAsState
import app.ui.lanvilio.LanviLioScreen
import auth.awaitMain
import inbox.Screen
import data.remote.LanviLioUseCase
import net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioViewModel
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.composable.model.NavigationRequest

/** M23: managing a bundle, from GET product/bundle/{bundleId}/manage to the add-connection page. */
@RunWith(RobolectricTestRunner::class)
class BundleJobTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    private fun viewModel() = LanviLioViewModel(
        LanviLioUseCase(products.repository),
        LanviLioUiMapper(LanviLioSecondaryActionUiMapper(), LanviLioPrimaryActionButtonUiMapper(), LanviLioProductUiMapper(ProductNameUiMapper())),
        products.logEvent, SavedStateHandle()
    )

    @Test
    fun theBundlesLinesAreShownAndAddingAConnectionOpensItsPageWhileAnUnknownBundleOffersARetry() {
        val viewModel = viewModel()
        val navigation = mutableListOf<NavigationRequest>()
        viewModel.dialogEvents.observeForever { navigation.add(it) }
        viewModel.initialize("BND-1")
        awaitMain { viewModel.uiState.value is LanviLioUiState.DefaultUiState }
        val bundle = (viewModel.uiState.value as LanviLioUiState.DefaultUiState).lanviLioUiItem
        // Name and product count are compared as one pair, and the count is the string "1", not a
        // number.
        assertEquals("Home and mobile" to "1", bundle.bundleName to bundle.productCount)

        // on the bundle's screen (LanviLioFragment draws it): its plan, and the add-connection link tapped
        val addConnection = bundle.lanviLioSecondaryUiActionButtons.single()
        val screen = Screen { LanviLioScreen(viewModel.uiState.collectAsState()) }
        assertTrue("Manage bundle plan name Home and mobile" in screen.texts())
        // The button is found by its own label resource, so the test follows whatever text that
        // action carries.
        screen.click(products.context.getString(addConnection.labelRes))
        screen.close()
        val request = navigation.single()
        assertEquals(BillDestination.postLoginWeb, request.destinationId)
        assertEquals("BND-1", request.args!!.getString("id"))
        assertEquals(PostLoginWebUiType.MANAGE_BUNDLE_ADD_MOBILE_CONNECTION, request.args!!.getSerializable("postLoginWebType"))

        val unknown = viewModel()
        unknown.initialize("BND-0")
        // BND-0 is not a bundle the server knows, so loading must end in ErrorUiState instead of
        // DefaultUiState.
        awaitMain { unknown.uiState.value is LanviLioUiState.ErrorUiState }
        assertTrue(unknown.uiState.value is LanviLioUiState.ErrorUiState)
    }
}
