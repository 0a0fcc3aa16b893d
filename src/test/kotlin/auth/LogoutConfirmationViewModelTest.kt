package auth

import app.session2.FetchDataUseCase
import app.session2.ForceLogoutUseCase
import app.session2.IdmSessionValidUseCase
import app.session2.SessionCleaner
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.runBlocking
import net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.AcquireTokenResult
import inbox.Screen
import rn.LogoutConfirmationScreen
import app.R
import stubs.MsalStandIn
import stubs.StubServer

/** M14: log out from the account tray's confirmation, on its screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutConfirmationViewModelTest {

    @Before
    fun start() {
        System.setProperty("meltalix.baseUrl", StubServer.start())
    }

    @After
    fun stop() {
        StubServer.shutdown()
        System.clearProperty("meltalix.baseUrl")
    }

    @Test
    fun `M14 cancelling the logout closes its dialog, confirming it revokes the session, signs out of B2C and reports the user logged out`() {
        val context = RuntimeEnvironment.getApplication()
        val msal = MsalStandIn(context)
        val repository = LoginChain.authRepository(context, msal)
        msal.types("maria.test@example.com", "Stub-Pass-1")
        runBlocking {
            val grant = repository.acquireTokenWithPolicy(AcquireTokenParameters.Builder(), null, null) as AcquireTokenResult.Success
            FetchDataUseCase(repository).fetch(grant.token)
        }
        val token = LoginChain.preferences(context).getString("PREFS_DXL_TOKEN", null)
        assertTrue(token in StubServer.sessions)

        val viewModel = LogoutConfirmationViewModel(
            ForceLogoutUseCase(repository, SessionCleaner(repository), IdmSessionValidUseCase(repository))
        )
        val loggedOut = mutableListOf<Unit>()
        viewModel.loggedOutEventLiveData.observeForever { loggedOut.add(it) }
        val closed = mutableListOf<Unit>()
        viewModel.logoutEventLiveData.observeForever { closed.add(it) }
        Screen { LogoutConfirmationScreen(viewModel) }.run {
            click(context.getString(R.string.logout_confirmation_cancel))
            assertEquals(listOf(Unit), closed)
            assertTrue(repository.isLoggedIn())
            click(context.getString(R.string.logout_confirmation_confirm))
            awaitMain { loggedOut.isNotEmpty() }
            close()
        }

        assertEquals(listOf(Unit), loggedOut)
        assertFalse(token in StubServer.sessions)
        assertFalse(repository.isLoggedIn())
        assertTrue(runBlocking { msal.get().accounts.isEmpty() })
    }
}
