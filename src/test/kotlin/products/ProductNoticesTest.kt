/*
 * Checks the notice sheets without the running app. Each test builds a view model directly, feeds
 * it what its fragment would, draws the matching composable in an inbox.Screen and clicks by
 * resource string. Close events are counted, and navigation requests are collected into lists and
 * checked afterwards by destination id and bundle arguments. Only the unidentified-lines test
 * needs product data, through a Products fixture closed in finally. The others use only the
 * application context for strings.
 */
package products

import Za.BillDestination
import app.generalinfo.GeneralInfoScreen
import restricted.RestrictedAccountScreen
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.collectAsState
import app.unidentified.composable.UnidentifiedProductsScreen
import generalinfo.GeneralInfoUiDialogUiType
import identification.GetUnidentifiedProductsUseCase
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.base.jalverix.JalveRixViewModel
import net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountViewModel
import net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitViewModel
import net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecViewModel
import net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsViewModel
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import services.unidentified.UnidentifiedResult
import roaming.limit.ui.TelmeTecScreen
import roaming.RoamingLikeAtHomeLimitScreen
import status2.StatusMapper

/** M31, M32, M37 and M38 (on their screens): the dashboard's and product details' notice sheets, through their view models (M25, M26: ProductDetailsAppTest; the business notice: dashboard.AccountAppTest). */
@RunWith(RobolectricTestRunner::class)
class ProductNoticesTest {

    @Test
    fun m31LikeAtHomeLimitShowsThePercentageAndTheWarningOnItsScreenAndItsButtonCloses() {
        val viewModel = RoamingLikeAtHomeLimitViewModel()
        var closed = 0
        // Every close emission adds one, and the test expects exactly one after the Close click.
        viewModel.closeEventLiveData.observeForever { closed++ }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // the fragment hands its arguments in before the sheet is first drawn
        viewModel.updateLimit("80", true)
        val screen = inbox.Screen { RoamingLikeAtHomeLimitScreen(viewModel) }
        // The message is formatted with the percentage exactly as passed to updateLimit, the
        // string "80".
        assertTrue(context.getString(R.string.telmeTecMessage, "80") in screen.texts())
        assertTrue(context.getString(R.string.telmeTecWarning) in screen.texts())
        screen.click(context.getString(R.string.close))
        // Close is clicked before the Screen is closed, and the count is checked only after both.
        screen.close()
        assertEquals(1, closed)
    }

    @Test
    fun m32SpendLimitShowsThePercentageOnItsScreenManagesTheLinesRoamingLimitAddonAndShowsTheCharges() {
        val viewModel = TelmeTecViewModel()
        // Each event is a destination id, optional arguments and optional NavOptions. The manage
        // click and the charges click should each add one, in that order.
        val navigation = mutableListOf<Triple<Int, android.os.Bundle?, androidx.navigation.NavOptions?>>()
        viewModel.navigationEvent.observeForever { navigation.add(it) }
        var closed = 0
        viewModel.closeEvent.observeForever { closed++ }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // each step on the sheet drawn afresh (robust in the full run, see ChangePlanJobTest)
        fun onScreen(use: (inbox.Screen) -> Unit) = inbox.Screen { TelmeTecScreen(viewModel) }.let { use(it); it.close() }
        // the fragment hands its arguments in before the sheet is first drawn
        viewModel.setTelmeTec("99100001", "90")
        onScreen {
            assertTrue(context.getString(R.string.roaming_limit_message, "90") in it.texts())
            it.click(context.getString(R.string.roaming_limit_manage))
        }
        onScreen { it.click(context.getString(R.string.roaming_limit_show_charges)) }
        onScreen { it.click(context.getString(Za.StringResIds.closeButtonLabel)) }
        assertEquals(1, closed)
        // Destructuring takes the first two events: the add-on details, then the charges page. It
        // throws if fewer than two were sent, and any later event goes unchecked.
        val (addon, charges) = navigation
        assertEquals(BillDestination.BUILDER_PRODUCTS_ROAMING_LIMIT_ADDON_DETAILS, addon.first)
        // The add-on screen gets the line id given to setTelmeTec and a fixed add-on id.
        assertEquals("99100001", addon.second!!.getString("serviceId"))
        assertEquals("roaming_limit", addon.second!!.getString("addonId"))
        assertEquals(BillDestination.PRE_LOGIN_WEB, charges.first)
        // The web page type travels as a Serializable under preLoginWebType.
        assertEquals(PreLoginWebUiType.ROAMING_CHARGES, charges.second!!.getSerializable("preLoginWebType"))
    }

    @Test
    fun m37TheUnidentifiedLinesFromTheServerAreListedAndLeadToIdentification() {
        val products = Products()
        try {
            // The use case is invoked as a function. The cast to Success throws ClassCastException
            // on any other result, which ends the test there.
            val result = runBlocking { GetUnidentifiedProductsUseCase(products.repository)() } as UnidentifiedResult.Success
            assertEquals(true, result.value.hasUnidentifiedServices)
            // the dashboard opens the sheet with the lines as its "services" argument
            val services = result.value.unidentifiedServices.toTypedArray()
            // A SavedStateHandle built from a map supplies the argument the view model reads at
            // construction.
            val viewModel = UnidentifiedProductsViewModel(SavedStateHandle(mapOf("services" to services)))
            val navigation = mutableListOf<ui.composable.model.NavigationRequest>()
            viewModel.navigationEvents.observeForever { navigation.add(it) }
            // on its screen: the line is listed (read out digit by digit) and Continue leads to the identification page
            val screen = inbox.Screen { UnidentifiedProductsScreen(viewModel.uiState.collectAsState()) }
            assertTrue("9 6 1 0 0 0 0 2" in screen.texts())
            screen.click(products.context.getString(R.string.unidentified_products_continue))
            screen.close()
            // single() also proves that Continue sent exactly one navigation request.
            assertEquals(R.id.action_unidentifiedServices_to_postLoginWeb, navigation.single().destinationId)
            assertEquals(PostLoginWebUiType.PREPAID_IDENTIFICATION, navigation.single().args!!.getSerializable("postLoginWebType"))
        } finally {
            products.close()
        }
    }

    @Test
    fun m38RestrictedAccountAndGeneralInfoNoticesCloseOnTheirScreens() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val restricted = RestrictedAccountViewModel()
        var closed = 0
        restricted.close.observeForever { closed++ }
        inbox.Screen { RestrictedAccountScreen(restricted) }.let {
            assertTrue(context.getString(R.string.restricted_account_title) in it.texts())
            it.click(context.getString(R.string.closeButtonLabel))
            it.close()
        }
        assertEquals(1, closed)

        // Type 1 in the saved state yields PrepaidCommunicationPreferences, and an empty handle
        // yields Empty, as the next two lines assert.
        val info = JalveRixViewModel(StatusMapper(), SavedStateHandle(mapOf("type" to 1)))
        assertEquals(GeneralInfoUiDialogUiType.PrepaidCommunicationPreferences, info.state.value.generalInfoUiDialogUiType)
        assertEquals(GeneralInfoUiDialogUiType.Empty, JalveRixViewModel(StatusMapper(), SavedStateHandle()).state.value.generalInfoUiDialogUiType)
        // onCloseClick does nothing here. The OK click is instead checked through
        // state.navigateUp.
        inbox.Screen { GeneralInfoScreen(info.state.collectAsState(), onCloseClick = {}) }.let {
            assertTrue(context.getString(R.string.prepaidCommunicationPreferencesTitle) in it.texts())
            it.click(context.getString(R.string.ok))
            it.close()
        }
        assertEquals(true, info.state.value.navigateUp.value)
    }
}
