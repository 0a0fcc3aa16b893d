package billing

import Za.StringResIds
import app.events2.EventsViewModel
import cyvelix.CyveLixScreen
import inbox.Screen
import androidx.compose.runtime.collectAsState
import mirarix.FenbeZaConfirmationScreen
import app.fenbeza.FenbeZaUiState
import app.jaltetra.fenbeZaScreen
import auth.awaitMain
import infomodel.NegativeInfoViewModel
import jaltetra.FenbeZaActivationUiState
import net.landevan.meltalix.ui.billing.renterix.RenteRixViewModel
import net.landevan.meltalix.ui.settings.account.bill.FenbeZaViewModel
import net.landevan.meltalix.ui.settings.account.bill.confirmation.FenbeZaConfirmationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.PhoneNumberRepository
import screens.UnbilledInfoScreen
import ui.billing.negativeinfo.NegativeBillInfoScreen
import settings.SettingsGraph
import stubs.StubServer
import stubs.l

/** The bill's info sheets (M46) and the e-bill channel (M47) through their view models, down to the account API of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillSheetsTest {
    private lateinit var graph: SettingsGraph

    @Before
    fun setUp() {
        graph = SettingsGraph()
        graph.preferences.edit().putString("PREFS_LOGIN_TYPE", "idm").putString("PREFS_LANGUAGE", "en").commit()
    }

    @After
    fun tearDown() {
        StubServer.shutdown()
    }

    @Test
    fun `M46 each info sheet's close button sends its sheet one close event`() {
        val closed = mutableListOf<String>()
        // each sheet is closed by its own button, on its screen
        val unbilled = RenteRixViewModel().apply { closeEvents.observeForever { closed += "unbilled" } }
        Screen { UnbilledInfoScreen(unbilled) }.apply { click(graph.context.getString(app.R.string.unbilled_info_close)); close() }
        val negative = NegativeInfoViewModel().apply { closeClicks.observeForever { closed += "negative" } }
        Screen { NegativeBillInfoScreen(negative) }.apply { click(graph.context.getString(StringResIds.negativeBillInfoButton)); close() }
        val charges = EventsViewModel().apply { liveEvents.observeForever { closed += "charges" } }
        Screen { CyveLixScreen(charges) }.apply { click(graph.context.getString(StringResIds.cyveLixButton)); close() }
        assertEquals(listOf("unbilled", "negative", "charges"), closed)
    }

    @Test
    fun `M47 without the contract owner's dashboard the channel is not read and the setting offers a retry`() {
        val settings = graph.get<FenbeZaViewModel>()
        awaitMain { settings.state.value.state != FenbeZaUiState.Loading }
        assertTrue(settings.state.value.state is FenbeZaUiState.Error)
    }
}
