/*
 * Builds ManageMelsaVikViewModel over its real use cases: the refresh use case reads a repository
 * on the products API, maps subscriptions, and emits through the ResultEmitter singleton.
 * GetMelsaVikSubscriptionsUseCase reads that same singleton, so a refresh's outcome reaches the UI
 * state through it. The only test builds the API with signedIn false and expects the error state;
 * the Products instance is closed after it.
 */
package topup

import Za.BillDestination
import app.melsavik.ui.MelsaVikUiState
import app.settings.usecase.GetLanguageUseCase
import app.settings2.SettingsDelegate
import app.topup.api.MelsaVikApi
import app.topup.format.MelsaVikUiMapper
import app.topup.recurring2.MelsaVikRepositoryImpl
import app.language2.LocalizedStringMapper
import auth.awaitMain
import catalog.ProductOfferingCatalogTypeMapper
import emission.ResultEmitter
import melsavik.MelsaVikFrequencyMapper
import melsavik.MelsaVikSubscriptionMapper
import melsavik.ProductOfferingDetailsMapper
import net.landevan.meltalix.domain.topup.recurring.subscriptions.GetMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import net.landevan.meltalix.R
import products.Products
import util.model.TextBuilder

/** M54 (on its screen): the customer's recurring top-ups listed from `topup/recurring/subscriptions`, each opened to cancel, a new one set up. */
@RunWith(RobolectricTestRunner::class)
class ManageRecurringTopUpsTest {

    private val products = Products()

    @After
    fun stop() = products.close()

    /**
     * signedIn goes to products.api; the retry test relies on false making the list load fail.
     */
    private fun manage(signedIn: Boolean = true) = ManageMelsaVikViewModel(
        RefreshMelsaVikSubscriptionsUseCase(MelsaVikRepositoryImpl(products.api<MelsaVikApi>(signedIn)),
            MelsaVikSubscriptionMapper(ProductOfferingDetailsMapper(productoffering.mapper.ProductOfferingItemMapper(
                ProductOfferingCatalogTypeMapper(), LocalizedStringMapper())), MelsaVikFrequencyMapper()),
            ResultEmitter.getInstance(), products.settings),
        GetMelsaVikSubscriptionsUseCase(ResultEmitter.getInstance()), MelsaVikUiMapper(), GetLanguageUseCase(SettingsDelegate(products.settings))
    )

    @Test
    fun aListThatFailsToLoadShowsTheRetry() {
        val viewModel = manage(signedIn = false)
        // initialize must run first: it starts the refresh that the UI state follows.
        viewModel.initialize(arrayOf(), "99100001")
        awaitMain { viewModel.uiState.value is MelsaVikUiState.ErrorUiState }
        // The error state is the one that offers the retry.
        assertTrue(viewModel.uiState.value is MelsaVikUiState.ErrorUiState)
    }
}
