package settings

import androidx.lifecycle.SavedStateHandle
import app.language.LanguageOption
import app.permission.mapping.PermissionMapper
import app.settings.landing.SettingsItem
import app.ui.settings.SettingsUiItem
import auth.awaitMain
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
import state.UiStatus
import stubs.StubServer
import stubs.l

/** The app settings (M72-M74, M76) through their view models, down to the preferences and the account API. */
@RunWith(RobolectricTestRunner::class)
class LocalSettingsTest {
    private lateinit var graph: SettingsGraph

    @Before
    fun setUp() {
        graph = SettingsGraph()
    }

    @After
    fun tearDown() {
        StubServer.shutdown()
    }

    @Test
    fun `M72 the landing lists the five settings and the app's version`() {
        val state = LocalSettingsLandingViewModel(graph.get()).state.value
        assertEquals(
            listOf(SettingsItem.LanguageSettings, SettingsItem.DevicePermissions, SettingsItem.DashboardSettings,
                SettingsItem.ServiceDisplaySettings, SettingsItem.SignInMethodsSettings),
            state.items,
        )
        assertEquals("Version name 5.6.2", (state.footer as util.model.TextBuilder.ResourceText).resolve(graph.context))
    }

    @Test
    fun `M73 dashboard products are loaded, edited and saved to the account`() {
        val viewModel = DashboardSettingsViewModel(graph.get(), graph.get())
        awaitMain { !viewModel.scope.value.isLoading }
        val loaded = viewModel.scope.value
        assertEquals(DashboardUiState.DefaultState, loaded.state)
        assertEquals(listOf("99100001", "96100002"), loaded.selectedProducts.map { it.id })
        assertFalse(loaded.canSave)

        viewModel.onRemoveClick(loaded.selectedProducts[1])
        assertTrue(viewModel.scope.value.canSave)
        assertEquals(listOf("96100002"), viewModel.scope.value.availableProducts.map { it.id })
        viewModel.onSaveClick()
        val saved = viewModel.scope.value.navigationRequest!!.args!!.getStringArray("activeProducts")!!.toList()
        assertEquals(listOf("99100001"), saved)

        val confirmation = DashboardSettingsConfirmationViewModel(graph.get(), SavedStateHandle(mapOf("activeProducts" to saved.toTypedArray())))
        awaitMain { confirmation.stateFlow.value.status != UiStatus.Loading }
        assertEquals(UiStatus.Completed, confirmation.stateFlow.value.status)
        assertEquals(listOf("99100001"), StubServer.state.l("dashboardServices"))
    }

    @Test
    fun `M73 saving a product the account does not have is not completed`() {
        val confirmation = DashboardSettingsConfirmationViewModel(graph.get(), SavedStateHandle(mapOf("activeProducts" to arrayOf("99999999"))))
        awaitMain { confirmation.stateFlow.value.status != UiStatus.Loading }
        assertEquals(UiStatus.Pending, confirmation.stateFlow.value.status)
        assertEquals(listOf("99100001", "96100002"), StubServer.state.l("dashboardServices"))
    }

    @Test
    fun `M73 at most three products are selected`() {
        val viewModel = DashboardSettingsViewModel(graph.get(), graph.get())
        awaitMain { !viewModel.scope.value.isLoading }
        val products = viewModel.scope.value.selectedProducts
        products.forEach(viewModel::onRemoveClick)
        assertFalse(viewModel.scope.value.canSave)
        products.forEach(viewModel::onAddClick)
        assertEquals(products, viewModel.scope.value.selectedProducts)
        assertFalse(viewModel.scope.value.canSave)
    }

    @Test
    fun `M74 the chosen language is stored and shown selected`() {
        assertTrue((LanguageSettingsViewModel(graph.get()).state.value.languages!!.single { it.isSelected }) is LanguageOption.English)
        val confirmation = SoltaVoViewModel(graph.get())
        confirmation.state.value.onEvent.onChangeLanguage(LanguageOption.Greek())
        awaitMain { confirmation.state.value.shouldChangeLanguageSettingsUiItem != null }
        assertEquals("el", graph.preferences.getString("PREFS_LANGUAGE", null))
        assertTrue((LanguageSettingsViewModel(graph.get()).state.value.languages!!.single { it.isSelected }) is LanguageOption.Greek)
    }

    @Test
    fun `M76 the personalised recommendations are offered only with full access`() {
        graph.preferences.edit().putString("PREFS_LOGIN_TYPE", "otp").commit()
        assertEquals(listOf(SettingsUiItem.PushNotificationsUiItem), UserSettingsViewModel(graph.get(), graph.get(), PermissionMapper()).state.value.items)
        graph.preferences.edit().putString("PREFS_LOGIN_TYPE", "idm").commit()
        assertEquals(
            listOf(SettingsUiItem.PushNotificationsUiItem, SettingsUiItem.PersonalisedServicesRecommendationsUiItem),
            UserSettingsViewModel(graph.get(), graph.get(), PermissionMapper()).state.value.items,
        )
    }
}
