package auth

import app.auth.model.CredentialsLoginResult
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.auth2.AccessTokenFetcher
import app.auth2.AzureBuilderLogin
import app.session2.CheckLoggedInUseCase
import app.session2.FetchDataUseCase
import app.session2.ForceLogoutUseCase
import app.session2.IdmSessionValidUseCase
import app.session2.SessionCleaner
import app.session2.TokenRefresher
import biometric.IsEmailBiometricallyRegisteredUseCase
import biometricemail.BiometricRegisteredEmailStatus
import biometrics.RemoveBiometricRegisteredEmailUseCase
import biometricstatus.BiometricRegisteredEmailStatusUseCase
import kotlinx.coroutines.flow.first
import result.AcquireTokenResult
import usecase.HasFullAccessUseCase
import stubs.MsalStandIn
import stubs.StubServer
import stubs.m

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {

    /**
     * Kept so tests can script what the user types or make the page cancel, and can read back the
     * authority, login hint and accounts the repository used.
     */
    private lateinit var msal: MsalStandIn
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        // The property must be set before LoginChain.authRepository builds its login client below,
        // so that the client reaches the stub that was just started.
        System.setProperty("meltalix.baseUrl", StubServer.start())
        val context = RuntimeEnvironment.getApplication()
        msal = MsalStandIn(context)
        repository = LoginChain.authRepository(context, msal)
    }

    @After
    fun tearDown() {
        // Stopping the stub drops every session it issued, so no test sees another's login.
        StubServer.shutdown()
        // Clearing the property after shutdown means no later test class picks up the URL of a
        // stopped server.
        System.clearProperty("meltalix.baseUrl")
    }

    private fun signIn(password: String = "Stub-Pass-1"): AcquireTokenResult = runBlocking {
        msal.types("maria.test@example.com", password)
        repository.acquireTokenWithPolicy(AcquireTokenParameters.Builder(), "maria.test@example.com", true)
    }

    @Test
    fun `the test user signs in with B2C and the IDM token becomes the backend session`() = runBlocking {
        // If sign-in did not succeed, the cast fails the test with a ClassCastException rather
        // than an assertion message.
        val grant = (signIn() as AcquireTokenResult.Success).token
        assertEquals(AuthRepositoryImpl.SIGN_IN_AUTHORITY, msal.lastAuthority)
        assertEquals("maria.test@example.com", msal.lastLoginHint)

        // fetchData exchanges the B2C grant for the backend session, and everything asserted below
        // comes from that exchange.
        val login = repository.fetchData(grant, true)

        // With the stub's default user state, the result is a success with both flags false.
        assertEquals(CredentialsLoginResult.CredentialsLoginSuccessResult(false, false), login)
        assertTrue(repository.isLoggedIn())
        // The subject and phone number stored after the login are those of the stub's user, so
        // getLoginInfo reflects the backend session and not only the grant.
        assertEquals("b2c-5a1e7c", repository.getLoginInfo().sub)
        assertEquals("99100001", repository.getLoginInfo().phoneNumber)
    }

    @Test
    fun `a wrong password and a closed page give no token, and a forged grant no session`() = runBlocking {
        // A wrong password gives Error, not Cancelled, and no grant.
        assertEquals(AcquireTokenResult.Error, signIn(password = "wrong"))
        msal.cancels()
        assertEquals(AcquireTokenResult.Cancelled, AzureBuilderLogin(repository).loginWithBuilder(AcquireTokenParameters.Builder()))
        // The stub never issued this grant, so fetch returns the error result and stores nothing,
        // which leaves isLoggedIn false.
        assertEquals(CredentialsLoginResult.CredentialsLoginErrorResult, FetchDataUseCase(repository).fetch("idm-forged"))
        assertFalse(CheckLoggedInUseCase(repository).isLoggedIn())
    }

    @Test
    fun `with full access the IDM token is renewed silently until the account is signed out`() = runBlocking {
        // HasFullAccessUseCase reads the same preferences file the repository writes to, so full
        // access follows from what the later fetch stores.
        val fetcher = AccessTokenFetcher(repository, HasFullAccessUseCase(LoginChain.preferences(RuntimeEnvironment.getApplication())))
        val grant = (signIn() as AcquireTokenResult.Success).token
        // no access before the backend session says the sign-in was the account's (IDM)
        assertNull(fetcher.fetchAccessToken())
        // Once the backend session exists, the fetcher can hand out tokens.
        FetchDataUseCase(repository).fetch(grant)

        // A silent renewal returns a token different from the original grant.
        val renewed = fetcher.fetchAccessToken()
        assertNotEquals(grant, renewed)
        // refreshToken(silent = true) goes through the same fetcher and ends in a success login
        // result.
        assertTrue(TokenRefresher(repository, fetcher).refreshToken(silent = true) is CredentialsLoginResult.CredentialsLoginSuccessResult)

        assertTrue(IdmSessionValidUseCase(repository).execute())
        // Once IdmSessionValidUseCase.execute has returned true, the fetcher hands out no token.
        assertNull(fetcher.fetchAccessToken())
    }

    @Test
    fun `the full logout revokes the backend token, signs out of B2C and forgets the session`() = runBlocking {
        FetchDataUseCase(repository).fetch((signIn() as AcquireTokenResult.Success).token)
        // The backend token is read before the logout, so that afterwards the test can check the
        // stub no longer keeps it as a session.
        val token = LoginChain.preferences(RuntimeEnvironment.getApplication()).getString("PREFS_DXL_TOKEN", null)

        // One call does the whole logout: the stub's session, the B2C account and the stored login
        // info all go together.
        ForceLogoutUseCase(repository, SessionCleaner(repository), IdmSessionValidUseCase(repository)).execute()

        assertFalse(repository.isLoggedIn())
        assertNull(repository.getLoginInfo().email)
        assertTrue(msal.get().accounts.isEmpty())
        assertFalse(token in StubServer.sessions)
    }

    @Test
    fun `a login that reports biometric registration remembers the e-mail until it is removed`() = runBlocking {
        FetchDataUseCase(repository).fetch((signIn() as AcquireTokenResult.Success).token)
        // With the stub's default user the login reports no biometric registration, so the status
        // stays Unknown.
        assertEquals(BiometricRegisteredEmailStatus.Unknown, BiometricRegisteredEmailStatusUseCase(repository).getStatus())

        // Setting the stub user's biometricRegistered flag before a second sign-in makes that
        // login report the registration, and the repository then remembers the e-mail.
        StubServer.state.m("user")["biometricRegistered"] = true
        FetchDataUseCase(repository).fetch((signIn() as AcquireTokenResult.Success).token)
        assertEquals(
            BiometricRegisteredEmailStatus.WithEmail("maria.test@example.com"),
            BiometricRegisteredEmailStatusUseCase(repository).getStatus(),
        )
        // first() reads the flow's current value once and does not wait for changes.
        assertTrue(IsEmailBiometricallyRegisteredUseCase(repository).invoke().first())

        // Removing the remembered e-mail turns the same flow's value back to false.
        RemoveBiometricRegisteredEmailUseCase(repository).execute()
        assertFalse(IsEmailBiometricallyRegisteredUseCase(repository).invoke().first())
    }
}
