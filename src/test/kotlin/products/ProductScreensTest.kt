/*
 * Sends family data requests through RequestDataViewModel, wired to the real product repository
 * over StubServer's product records, and checks the choice returned for each request. It also
 * checks the request sheet's composed screen and its close event. The nested request helper keeps
 * one order: send the request, wait until loading ends, then read the result. Each test gets a
 * fresh Products stack, and the After method closes it so the server and the base-URL property do
 * not carry over to the next test.
 */
package products

import app.product.GetExpiryTimeUseCase
import app.product.SyncProductUseCase
import app.refresh.DashboardRefresher
import androidx.compose.runtime.collectAsState
import auth.awaitMain
import composable3.RequestDataScreen
import inbox.Screen
import productselection.composable.ProductSelectionScreen
import domain.usecase.GetDashboardUseCase
import domain.usecase.RefreshDashboardUseCase
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionViewModel
import net.landevan.meltalix.ui.products.familly.requestdata.RequestDataViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productselection.ProductSelectionUiState
import productselection.ui.ProductSelectionIconUiMapper
import productselection.ui.ProductSelectionUiMapper
import ui.choice.Choice

/** M20 (through its screen), M35: the product-selection sheet and the family data request, down to the product endpoints. */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    /**
     * The refresh use case and its expiry lookup both take the one lazily built repository of this
     * test's Products, so they work on the same repository instance.
     */
    private fun refreshDashboard() = RefreshDashboardUseCase(products.repository, GetExpiryTimeUseCase(products.repository))

    @Test
    fun aMemberRequestsDataOnceAndTheOwnerCannot() {
        val viewModel = RequestDataViewModel(
            DashboardRefresher(products.repository, refreshDashboard(), SyncProductUseCase(products.repository))
        )
        // An observer keeps result active, so its value can be read directly after each request.
        viewModel.result.observeForever {}
        // The helper waits on the main looper until loading is false before it reads result, so
        // the returned choice comes from this request and not from the one before.
        fun request(productId: String): Choice? {
            viewModel.requestData(false, productId)
            awaitMain { viewModel.loading.value == false }
            return viewModel.result.value
        }
        // RetryOption is the sheet's "request sent" dialog, AcceptOption its "already requested" one
        assertEquals(Choice.RetryOption, request("96100002"))
        // the sheet's screen in that state: the sent dialog names the owner, and its button closes the sheet
        val closed = mutableListOf<Unit>()
        viewModel.closeEvent.observeForever { closed.add(it) }
        val screen = Screen { RequestDataScreen(viewModel, false, "Owner Name", "96100002") }
        assertEquals(true, "Request data retry detail Owner Name" in screen.texts())
        // The close button must emit exactly one closeEvent, and the observer registered above
        // collects it.
        screen.click("Dialog close")
        screen.close()
        assertEquals(1, closed.size)
        // The first request is stored on StubServer's product record, so a repeat request for the
        // same product finds it already set.
        assertEquals(true, products.product("96100002")["allowanceRequested"])
        assertEquals(Choice.AcceptOption, request("96100002"))
        // A second product id goes through the same request path and gets DismissOption instead.
        assertEquals(Choice.DismissOption, request("99100001"))
    }
}
