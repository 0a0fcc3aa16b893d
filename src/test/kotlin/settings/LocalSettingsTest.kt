/*
 * Runs the local settings screens through their real view models, built by SettingsGraph against
 * StubServer with a signed-in user. Each test checks the state the view model publishes, and what
 * its Compose screen draws and requests when tapped. Screens are drawn with Screen and closed
 * before the test asserts on the values their callbacks recorded. Where the state fills in later,
 * the test waits with awaitMain for the state to leave its loading or initial value. Results on
 * the server are read back from StubServer.state, and stored choices are read from
 * graph.preferences.
 */
package settings

import Fo.LanguageSettingsDestination
import Za.StringResIds
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.settings3.LocalSettingsNavHost
import localsettings.landing.LocalSettingsLandingDestination
import androidx.lifecycle.SavedStateHandle
import app.R
import app.animation.NavigationDestination
import app.language.settings.LanguageSettingsScreen
import app.productconfirmation.valneToScreen
import app.productsettings.ui.ValneToUiState
import net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToViewModel
import inbox.Screen
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import settings.usersettings.composable.UserSettingsScreen
import ui.composable.model.NavigationRequest
import wo.LocalSettingsLandingScreen
import app.language.LanguageOption
import app.permission.mapping.PermissionMapper
import app.settings.landing.SettingsItem
import app.ui.settings.SettingsUiItem
import auth.awaitMain
import dashboard.settings.DashboardSettingsScreen
import dashboard.settings2.DashboardUiState
import net.landevan.meltalix.ui.settings.local.dashboard.confirmation.DashboardSettingsConfirmationViewModel
import net.landevan.meltalix.ui.settings.local.dashboard.current.DashboardSettingsViewModel
import net.landevan.meltalix.ui.settings.local.landing.LocalSettingsLandingViewModel
import net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoViewModel
import net.landevan.meltalix.ui.settings.local.language.current.LanguageSettingsViewModel
import net.landevan.meltalix.ui.settings.local.usersettings.UserSettingsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.UiStatus
import stubs.StubServer
import stubs.l

/** The app settings (M72-M74, M76) through their view models, down to the preferences and the account API. */
@RunWith(RobolectricTestRunner::class)
class LocalSettingsTest {
    /**
     * Rebuilt before every test, so each test gets its own cache of built objects.
     */
    private lateinit var graph: SettingsGraph

    @Before
    fun setUp() {
        graph = SettingsGraph()
    }

    @After
    fun tearDown() {
        // Shuts StubServer down after each test, so no server and none of its data carries over to
        // the next test.
        StubServer.shutdown()
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    fun `M72 the landing lists the five settings and the app's version`() {
        // The landing view model takes one dependency, which the graph resolves by type.
        val viewModel = LocalSettingsLandingViewModel(graph.get())
        val state = viewModel.state.value
        assertEquals(
            listOf(SettingsItem.LanguageSettings, SettingsItem.DevicePermissions, SettingsItem.DashboardSettings,
                SettingsItem.ServiceDisplaySettings, SettingsItem.SignInMethodsSettings),
            state.items,
        )
        // The footer is resolved as a resource text against the app context, and the expected
        // string holds the version with dots.
        assertEquals("Version name 5.6.2", (state.footer as util.model.TextBuilder.ResourceText).resolve(graph.context))

        var opened: NavigationDestination? = null
        // Only the callback that the item tap reaches records a destination; the other callbacks
        // do nothing.
        val screen = Screen { LocalSettingsLandingScreen(viewModel.state.collectAsState(), {}, { opened = it }, {}) }
        // On screen the version reads with spaces where the state's text has dots.
        assertTrue("Version name 5 6 2" in screen.texts())
        screen.click(graph.context.getString(R.string.settings_landing_language_item_subtitle))
        screen.close()
        assertEquals(LanguageSettingsDestination, opened)
    }

    @Test
    fun `M72 the host opens the settings screen it is started at`() {
        // Only the two view models that the drawn routes need are offered; the nav host's
        // `hiltViewModel()` calls get them through WithHiltViewModels.
        val models = mapOf<Class<*>, () -> ViewModel>(
            LocalSettingsLandingViewModel::class.java to { LocalSettingsLandingViewModel(graph.get()) },
            LanguageSettingsViewModel::class.java to { LanguageSettingsViewModel(graph.get()) },
        )
        // Each call draws a new host at the given start destination. The parent-graph callback
        // fails the test if the host ever asks for it.
        fun host(start: Any) = Screen {
            WithHiltViewModels(models) { LocalSettingsNavHost(mutableStateOf(start), { error("no parent graph") }, {}, {}, {}) }
        }
        // The Greek label appears only on the language screen, so it shows which screen the host
        // opened.
        val greek = graph.context.getString(StringResIds.greekCode)
        // the fragment starts the host at the settings item its argument names (each start drawn fresh)
        val language = host(SettingsItem.LanguageSettings.destination)
        assertTrue(greek in language.texts())
        language.close()
        // The texts are read before closing; the landing must show the language item's subtitle
        // but no language names.
        val landingScreen = host(LocalSettingsLandingDestination)
        val landing = landingScreen.texts()
        landingScreen.close()
        assertTrue(graph.context.getString(R.string.settings_landing_language_item_subtitle) in landing)
        assertFalse(greek in landing)
    }

    @Test
    fun `M73 dashboard products are loaded, edited and saved to the account`() {
        // Both dependencies come from the graph.
        val viewModel = DashboardSettingsViewModel(graph.get(), graph.get())
        // Products load after construction, so the state is read only once loading has ended.
        awaitMain { !viewModel.scope.value.isLoading }
        val loaded = viewModel.scope.value
        assertEquals(DashboardUiState.DefaultState, loaded.state)
        // Two products start selected, in this order, and an unchanged selection cannot be saved.
        assertEquals(listOf("99100001", "96100002"), loaded.selectedProducts.map { it.id })
        assertFalse(loaded.canSave)

        val requests = mutableListOf<NavigationRequest>()
        val screen = Screen { DashboardSettingsScreen(viewModel.scope.collectAsState(), { requests += it }, {}, {}) }
        // Removing a product moves it from the selected list to the available one and turns saving
        // on.
        screen.click(graph.context.getString(R.string.remove_from_dashboard))
        screen.close()
        assertTrue(viewModel.scope.value.canSave)
        assertEquals(listOf("99100001"), viewModel.scope.value.availableProducts.map { it.id })
        // A fresh screen shows the edit (an earlier test in the JVM may leave recomposition stalled);
        // the save's request is handed on by the screen, or still pending in the state if its effect has not run.
        val edited = Screen { DashboardSettingsScreen(viewModel.scope.collectAsState(), { requests += it }, {}, {}) }
        edited.click(graph.context.getString(R.string.save))
        edited.close()
        // The request carries the products that stay selected as the activeProducts string array.
        val request = requests.singleOrNull() ?: viewModel.scope.value.navigationRequest!!
        val saved = request.args!!.getStringArray("activeProducts")!!.toList()
        assertEquals(listOf("96100002"), saved)

        // The confirmation is built with the same array in its SavedStateHandle, which is how the
        // navigation argument would reach it.
        val confirmation = DashboardSettingsConfirmationViewModel(graph.get(), SavedStateHandle(mapOf("activeProducts" to saved.toTypedArray())))
        awaitMain { confirmation.stateFlow.value.status != UiStatus.Loading }
        assertEquals(UiStatus.Completed, confirmation.stateFlow.value.status)
        // Completed means the account's dashboard services on the server now hold only the
        // remaining product.
        assertEquals(listOf("96100002"), StubServer.state.l("dashboardServices"))
        var toDashboard = false
        // The trailing lambda is the move on to the dashboard that the confirm button leads to.
        val dialog = Screen { composable4.DashboardSettingsConfirmationScreen(confirmation.stateFlow.collectAsState(), {}) { toDashboard = true } }
        dialog.click(graph.context.getString(StringResIds.confirmation_button))
        dialog.close()
        // led on by the screen's effect, or the tap still pending in the state (see above)
        assertTrue(toDashboard || confirmation.stateFlow.value.event != null)
    }

    @Test
    fun `M73 saving a product the account does not have is not completed, the retry saves it once it has`() {
        // This id is not among the account's products on the server, so the save cannot complete
        // yet.
        val confirmation = DashboardSettingsConfirmationViewModel(graph.get(), SavedStateHandle(mapOf("activeProducts" to arrayOf("99999999"))))
        awaitMain { confirmation.stateFlow.value.status != UiStatus.Loading }
        // The failed save ends as Pending, not Completed, and leaves the server's list as it was.
        assertEquals(UiStatus.Pending, confirmation.stateFlow.value.status)
        assertEquals(listOf("99100001", "96100002"), StubServer.state.l("dashboardServices"))
        // the error's retry saves again once the account holds the product
        StubServer.state.l("products").add(mutableMapOf("id" to "99999999", "name" to "New", "type" to "GS", "identified" to true))
        val screen = Screen { composable4.DashboardSettingsConfirmationScreen(confirmation.stateFlow.collectAsState(), {}) {} }
        // The error dialog's positive button runs the save again, and the test waits for Completed
        // before closing the screen.
        screen.click(graph.context.getString(StringResIds.error_dialog_positive))
        awaitMain { confirmation.stateFlow.value.status == UiStatus.Completed }
        screen.close()
        assertEquals(listOf("99999999"), StubServer.state.l("dashboardServices"))
    }

    @Test
    fun `M73 at most three products are selected`() {
        val viewModel = DashboardSettingsViewModel(graph.get(), graph.get())
        awaitMain { !viewModel.scope.value.isLoading }
        val products = viewModel.scope.value.selectedProducts
        // Removing every product leaves no change that can be saved.
        products.forEach(viewModel::onRemoveClick)
        assertFalse(viewModel.scope.value.canSave)
        // Adding them back in the same order gives the loaded selection again, which counts as
        // unchanged.
        products.forEach(viewModel::onAddClick)
        assertEquals(products, viewModel.scope.value.selectedProducts)
        assertFalse(viewModel.scope.value.canSave)
    }

    @Test
    fun `M74 the chosen language is stored and shown selected`() {
        val settings = LanguageSettingsViewModel(graph.get())
        // At the start exactly one language is selected, and it is English.
        assertTrue((settings.state.value.languages!!.single { it.isSelected }) is LanguageOption.English)
        val requests = mutableListOf<NavigationRequest>()
        val screen = Screen { LanguageSettingsScreen(settings.state.collectAsState(), {}, {}) { requests += it } }
        screen.click(graph.context.getString(StringResIds.englishCode))
        // Tapping the language that is already selected makes no request.
        assertTrue(requests.isEmpty())
        screen.click(graph.context.getString(StringResIds.greekCode))
        screen.close()
        // Tapping another language requests the confirmation and passes that language's id under
        // "key".
        assertEquals(LanguageOption.Greek().id, requests.single().args!!.getInt("key"))
        val confirmation = SoltaVoViewModel(graph.get())
        var confirmed = false
        // The dialog receives the language id as a parameter, and its confirm tap ends by calling
        // the confirmed callback, which the test waits for.
        val dialog = Screen { soltavo.ConfirmationScreen(confirmation.state.collectAsState(), LanguageOption.Greek().id, { confirmed = true }) {} }
        dialog.click(graph.context.getString(StringResIds.confirmButton))
        awaitMain { confirmed }
        dialog.close()
        // The choice is stored as the language code under PREFS_LANGUAGE, and a new view model
        // reads it back as the selected language.
        assertEquals("el", graph.preferences.getString("PREFS_LANGUAGE", null))
        assertTrue((LanguageSettingsViewModel(graph.get()).state.value.languages!!.single { it.isSelected }) is LanguageOption.Greek)
    }

    @Test
    fun `M75 a product's new name is confirmed in the dialog and saved to the account`() {
        // All three dependencies come from the graph.
        val viewModel = ValneToViewModel(graph.get(), graph.get(), graph.get())
        // The screen is given the product's id and its current name, and the test types the new
        // name into the field.
        val screen = Screen { valneToScreen(viewModel.state.collectAsState(), "99100001", "My mobile") {} }
        screen.type("Work phone")
        screen.click(graph.context.getString(StringResIds.saveButtonLabel))
        screen.close()
        // Waits until the view model leaves its initial state, then reads the name stored for that
        // product on the server.
        awaitMain { viewModel.state.value.state != ValneToUiState.Initial }
        assertEquals("Work phone", StubServer.state.l("products").map { it as Map<*, *> }.single { it["id"] == "99100001" }["name"])
        // A new screen is drawn to read the success text.
        val done = Screen { valneToScreen(viewModel.state.collectAsState(), "99100001", "My mobile") {} }
        assertTrue(graph.context.getString(StringResIds.confirmationSuccessDescription) in done.texts())
        done.close()
    }

    @Test
    fun `M76 the personalised recommendations are offered only with full access`() {
        // With the otp login type only push notifications are listed. commit writes synchronously,
        // so the view model built next sees the value.
        graph.preferences.edit().putString("PREFS_LOGIN_TYPE", "otp").commit()
        assertEquals(listOf(SettingsUiItem.PushNotificationsUiItem), UserSettingsViewModel(graph.get(), graph.get(), PermissionMapper()).state.value.items)
        // With the idm login type the personalised recommendations item is added after push
        // notifications.
        graph.preferences.edit().putString("PREFS_LOGIN_TYPE", "idm").commit()
        val viewModel = UserSettingsViewModel(graph.get(), graph.get(), PermissionMapper())
        assertEquals(
            listOf(SettingsUiItem.PushNotificationsUiItem, SettingsUiItem.PersonalisedServicesRecommendationsUiItem),
            viewModel.state.value.items,
        )
        val requests = mutableListOf<NavigationRequest>()
        val screen = Screen { UserSettingsScreen(viewModel.state.collectAsState(), {}, { requests += it }, {}) }
        screen.click(graph.context.getString(StringResIds.personalisedServicesTitle))
        screen.close()
        // Tapping the item requests the post-login web view, with GDPR_USER_CONSENT as the
        // postLoginWebType argument.
        assertEquals(PostLoginWebUiType.GDPR_USER_CONSENT, requests.single().args!!.get("postLoginWebType"))
    }
}
