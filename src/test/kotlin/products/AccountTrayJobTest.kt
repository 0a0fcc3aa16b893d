package products

import app.auth2.AccessTokenFetcher
import app.language2.RequestLanguageStringMapper
import app.payment.api.PaymentApi
import app.paymentmethods.ManageCardResultMapper
import app.paymentmethods.PaymentMethodTypeMapper
import app.paymentmethods.PaymentMethodTypeNameMapper
import app.paymentmethods.PaymentMethodsMapper
import app.payments3.PaymentMethodsEmitter
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import app.subscription2.SubscriptionStore
import app.sync2.InboxCounter
import app.payment6.PaymentRepositoryImpl
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import auth.awaitMain
import inbox.Screen
import org.junit.Assert.assertTrue
import settings.WithHiltViewModels
import tray.ProductTrayNavHost
import tray.ProductTrayNavigationState
import ui.tray.TrayDestination
import com.landevan.veldetor.VeldetorTestApplication
import inbox.SignedInVeldetor
import kotlinx.coroutines.runBlocking
import navigation.menu.MenuItem2
import net.landevan.meltalix.ui.products.tray.account.DorraVoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.mapping.PaymentFeatureTypeMapper
import payment.mapping.PaymentItemRequestMapper
import payment.mapping.PaymentMethodRequestMapper
import payment.mapping.PaymentMethodTypeRequestMapper
import payment.mapping.PaymentRecurringFrequencyRequestMapper
import payment.mapping.PaymentRecurringSubscriptionRequestMapper
import payment.mapping.PaymentRequestMapper
import payment.mapping.ProductOfferingCardIdRequestMapper
import payment.mapping.TotalAmountRequestMapper
import payment3.PaymentStatusMapper
import payment3.PaymentSuccessMessageMapper
import preferences.PreferencesHelper
import traymapper.DorraVoItemsUiMapper
import usecase.HasFullAccessUseCase
import user.GetDisplayNameUseCase

/** M21: the account tray greets the customer and counts the unread messages (Veldetor) and the saved cards (paymentMethod). */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldetorTestApplication::class)
class AccountTrayJobTest {
    private val session = SignedInVeldetor(RuntimeEnvironment.getApplication() as VeldetorTestApplication)
    private val products = Products(start = false)

    @After
    fun stop() = session.stop()

    // as the DI component builds the payment-methods repository
    private fun paymentMethods(): PaymentRepositoryImpl {
        val requests = PaymentRequestMapper(
            PaymentMethodRequestMapper(PaymentMethodTypeRequestMapper()),
            PaymentItemRequestMapper(PaymentFeatureTypeMapper(), TotalAmountRequestMapper(),
                ProductOfferingCardIdRequestMapper(PaymentRecurringSubscriptionRequestMapper(PaymentRecurringFrequencyRequestMapper()))),
        )
        val remote = payment.PaymentRepositoryImpl(products.api<PaymentApi>(), products.dashboardCache, requests,
            AccessTokenFetcher(session.auth, HasFullAccessUseCase(session.preferences)), products.context, products.preferences,
            RequestLanguageStringMapper())
        return PaymentRepositoryImpl(remote, PaymentMethodsMapper(PaymentMethodTypeMapper()), ManageCardResultMapper(),
            PaymentSuccessMessageMapper(), PaymentStatusMapper(), PaymentMethodTypeNameMapper(),
            PreferencesHelper(products.preferences, SubscriptionStore(), app.di.NetworkModule.moshi()), PaymentMethodsEmitter())
    }

    @Test
    fun m21TheAccountTrayGreetsTheCustomerAndCountsUnreadMessagesAndSavedCards() {
        runBlocking { products.repository.loadDashboard("99100001") }
        val repository = paymentMethods()
        val viewModel = DorraVoViewModel(GetDisplayNameUseCase(products.repository), DorraVoItemsUiMapper(), InboxCounter(session.repository),
            SetPlanUseCase(repository, HasFullAccessUseCase(session.preferences)), FetchStatusUseCase(repository))
        awaitMain { viewModel.uiState.value.dorraVoItemsUi != null }
        val tray = viewModel.uiState.value
        assertEquals("Maria", tray.accountName)
        val items = tray.dorraVoItemsUi!!
        assertEquals(MenuItem2.PaymentSettings(1), items.filterIsInstance<MenuItem2.PaymentSettings>().single())
        assertEquals(MenuItem2.MyMessages(1), items.filterIsInstance<MenuItem2.MyMessages>().single())

        // the dashboard's tray sheet opens the account tray; its payment-settings entry goes to the dashboard
        val tapped = mutableListOf<Any?>()
        lateinit var trays: NavHostController
        val screen = Screen {
            WithHiltViewModels(mapOf(DorraVoViewModel::class.java to { viewModel })) {
                trays = rememberNavController()
                ProductTrayNavHost(trays, {}, {}, { tapped.add(it) }, {})
            }
        }
        ProductTrayNavigationState(trays).value(TrayDestination.Account)
        assertTrue(screen.texts().toString(), "Maria" in screen.texts())
        screen.click("M")
        screen.close()
        assertEquals(listOf(MenuItem2.PaymentSettings(1)), tapped)
    }
}
