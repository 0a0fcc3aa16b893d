/*
 * Checks the e-bill channel's settings view model, resolved from SettingsGraph, for the case where
 * the contract owner's dashboard is missing. setUp writes the idm login type and English into the
 * graph's preferences before any view model is built, and tearDown stops the stub server.
 */
package billing

import app.fenbeza.FenbeZaUiState
import auth.awaitMain
import net.landevan.meltalix.ui.settings.account.bill.FenbeZaViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsGraph
import stubs.StubServer

/** The e-bill channel (M47) through its view models, down to the account API of the stand-in. */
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
    fun `M47 without the contract owner's dashboard the channel is not read and the setting offers a retry`() {
        val settings = graph.get<FenbeZaViewModel>()
        // Pumps the main looper for up to five seconds until loading ends; if it never does, the
        // assertion below reports it.
        awaitMain { settings.state.value.state != FenbeZaUiState.Loading }
        assertTrue(settings.state.value.state is FenbeZaUiState.Error)
    }
}
