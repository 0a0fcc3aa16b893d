/*
 * Builds ProductsTrayViewModel by hand over the Products repository and a settings delegate, then
 * hosts it in the real tray navigation graph to test the failure and retry path. The test removes
 * StubServer's sessions so the first load fails, and waits for the error state on screen. It then
 * restores the sessions and clicks retry, and waits until the default state shows a line's name.
 * Products is closed after each test.
 */
package products

import Za.BillDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.plan.ProductTrayDestinationUiItem
import app.plan.TrayUiState
import app.product.ClearProductAliasesUseCase
import app.product.GetExpiryTimeUseCase
import app.product.ImportContactAliasesUseCase
import app.product.IsLoggedInUseCase
import app.product.LoginAttemptLimiter
import app.product.RefreshTokenUseCase
import app.product.SyncItemsUseCase
import app.settings.usecase.HasPermissionUseCase
import app.settings.usecase.SetPermissionUseCase
import app.settings2.SettingsDelegate
import app.tray.mapper.BundleProductTrayUiMapper
import app.tray.mapper.ProductsTrayBadgeMapper
import app.tray.mapper.ProductsTrayUiMapper
import app.tray.mapper.TrayCategoryItemUiMapper
import app.tray.mapper.TrayCategoryListUiMapper
import app.tray.mapper.TrayLeadingIconUiMapper
import auth.awaitMain
import banner.UpdateLocalBannerStatusPerUserUseCase
import domain.usecase.GetDashboardUseCase
import domain.usecase.RefreshDashboardUseCase
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.products.tray.products.ProductsTrayViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.runtime.LaunchedEffect
import stubs.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import inbox.Screen
import settings.WithHiltViewModels
import tray.ProductTrayNavHost
import tray.ProductTrayNavigationState
import ui.tray.TrayDestination
import org.robolectric.RobolectricTestRunner

/** M21: the products tray lists the customer's lines, opens the selected one's details and switches to another. */
@RunWith(RobolectricTestRunner::class)
class TraysJobTest {
    private val products = Products()

    @After
    fun stop() = products.close()

    /**
     * All use cases share one repository and one SettingsDelegate, so login limits, aliases and
     * permissions read the same settings. The icon mapper is shared by the category and item
     * mappers, and the categories mapper goes both into ProductsTrayUiMapper and straight to the
     * view model.
     */
    private fun productsTray(): ProductsTrayViewModel {
        val local = SettingsDelegate(products.settings)
        val icons = TrayLeadingIconUiMapper()
        val categories = TrayCategoryListUiMapper(icons)
        val items = TrayCategoryItemUiMapper(icons)
        return ProductsTrayViewModel(
            RefreshTokenUseCase(products.repository), LoginAttemptLimiter(local),
            ImportContactAliasesUseCase(products.repository, SyncItemsUseCase(products.repository),
                RefreshDashboardUseCase(products.repository, GetExpiryTimeUseCase(products.repository)), LoginAttemptLimiter(local),
                ClearProductAliasesUseCase(local)),
            IsLoggedInUseCase(local), ProductsTrayBadgeMapper(), GetDashboardUseCase(products.repository),
            UpdateLocalBannerStatusPerUserUseCase(local), products.logEvent,
            ProductsTrayUiMapper(items, BundleProductTrayUiMapper(items), categories), categories,
            HasPermissionUseCase(local), SetPermissionUseCase(local)
        )
    }

    @Test
    fun aFailedLoadShowsTheErrorAndItsRetryLoadsTheLines() {
        // the session is refused while the tray loads (401), then allowed again for the retry
        val sessions = StubServer.sessions.toMap()
        // toMap copied the sessions first, so clearing the live map here still leaves a copy to
        // put back later.
        StubServer.sessions.clear()
        val viewModel = productsTray()
        // Nothing is called after construction, so the view model starts loading by itself. This
        // wait ends once that load has failed.
        awaitMain { viewModel.uiState.value is TrayUiState.ErrorTrayUiState }
        val screen = Screen {
            // Maps ProductsTrayViewModel to this already-failed instance, so the nav graph's
            // screen shows its error state.
            WithHiltViewModels(mapOf(ProductsTrayViewModel::class.java to { viewModel })) {
                val trays = rememberNavController()
                ProductTrayNavHost(trays, {}, {}, {}, {})
                // Opens the products destination once the controller exists; the four empty
                // lambdas are callbacks the test does not check.
                LaunchedEffect(trays) { ProductTrayNavigationState(trays).value(TrayDestination.Products) }
            }
        }
        // The assertion message is the whole text list, so a failure shows what the screen held.
        assertTrue(screen.texts().toString(), "Products tray services error" in screen.texts())
        // The sessions are restored before the click, so the retry's requests are accepted.
        StubServer.sessions.putAll(sessions)
        screen.click("Error dialog positive button")
        // Waits for both the state and the composed text, because the screen recomposes only after
        // the state changes.
        awaitMain { viewModel.uiState.value is TrayUiState.DefaultTrayUiState && "My mobile" in screen.texts() }
        screen.close()
    }
}
