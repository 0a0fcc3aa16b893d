/*
 * Tests the save-card confirmation view model against a real payment repository that talks to
 * StubServer as a signed-in user. setUp starts the server, logs in through the login API to get an
 * access token, and builds the repository on an HTTP client that adds that token to every request.
 * Each test then wires the view model from use cases over that repository and the shared
 * preferences. The test watches the view model's button state, loading flag and dismiss events,
 * and uses awaitMain to wait for each change.
 */
package settings

import analytics.firebase.FirebaseAnalyticsLogger
import app.data.repo.LookupUseCase
import app.data.repo.SyncUseCase
import app.model.LoginType
import Za.StringResIds
import app.navigation.Destination
import app.navigation.GridPosition
import app.payment4.PaymentMethodsResult
import app.payment6.PaymentRepositoryImpl
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import auth.LoginChain
import auth.awaitMain
import billing.paymentRepository
import kotlinx.coroutines.runBlocking
import logging.LogEventUseCase
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationViewModel
import net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import inbox.Screen
import net.landevan.meltalix.ui.settings.payment.PaymentSettingsViewModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment2.PaymentAction
import paymentmethod.PaymentMethodMapper
import review.reviewPoints
import stubs.StubServer
import replacecard.composable.ReplaceCardConfirmationScreen
import ui.savecard.confirmation.SaveCardConfirmationScreen
import stubs.m
import stubs.s
import usecase.HasFullAccessUseCase

/** M48 saving and replacing a card: the dialogs' view models through the card gateway's step, down to PaymentApi on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = LoginChain.preferences(context)
    private lateinit var repository: PaymentRepositoryImpl

    @Before
    fun setUp() {
        // The base URL is set before any API client is built, so the login call and the repository
        // both reach this server.
        System.setProperty("meltalix.baseUrl", StubServer.start())
        val user = StubServer.state.m("user")
        // The grant is issued for the user the server holds, using that user's stored email and
        // password.
        val grant = StubServer.idmToken(user.s("email")!!, user.s("password")!!)!!
        val token = runBlocking { LoginChain.loginApi().login(LoginChain.CLIENT_SECRET, LoginRequest(grant)).body()!!.accessToken!! }
        // Every request from the repository carries the bearer token.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        repository = paymentRepository(client, context, preferences)
        // Stores the idm login type in the same preferences that HasFullAccessUseCase reads.
        preferences.edit().putString("PREFS_LOGIN_TYPE", LoginType.IdmLogin.value).commit()
    }

    @After
    fun tearDown() {
        StubServer.shutdown()
        // Cleared so that later tests do not point at a server that has stopped.
        System.clearProperty("meltalix.baseUrl")
    }

    /**
     * Card ids in the repository's current state; this fails with a cast error if the state is not
     * a success.
     */
    private fun cards() = (repository.paymentState.value as PaymentMethodsResult.PaymentMethodsSuccess).paymentMethodItems.map { it.id }

    /**
     * Builds a new plan use case on each call, over the shared repository and an access check that
     * reads the same preferences.
     */
    private fun refresh() = SetPlanUseCase(repository, HasFullAccessUseCase(preferences))

    private fun review() = reviewPoints(preferences, LogEventUseCase(FirebaseAnalyticsLogger(context)))

    @Test
    fun `M48 a card the gateway does not confirm (the user sent home) offers the way back`() {
        val viewModel = SaveCardConfirmationViewModel(SyncUseCase(repository), refresh(), LogEventUseCase(FirebaseAnalyticsLogger(context)), review())
        // submitCard starts the gateway step, and the state becomes a JccResult whose callback the
        // test then calls directly.
        viewModel.submitCard()
        awaitMain { viewModel.buttonState.value != null }
        val jcc = viewModel.buttonState.value as PaymentAction.JccResult
        // Coming back with Home counts as a card that was not confirmed, so the view model moves
        // on to a retry.
        jcc.onJccResult(Destination.Home)
        awaitMain { viewModel.buttonState.value is PaymentAction.Retry }
        // The retry points at the top-right grid position.
        assertEquals(GridPosition.TopRight, (viewModel.buttonState.value as PaymentAction.Retry).retryItem)
    }

    @Test
    fun `M48 on the save-card dialog a failed request shows the error, whose button closes the dialog`() {
        val viewModel = SaveCardConfirmationViewModel(SyncUseCase(repository), refresh(), LogEventUseCase(FirebaseAnalyticsLogger(context)), review())
        var dismissed = 0
        // Counts dismiss events. observeForever needs no lifecycle owner.
        viewModel.dismissEvents.observeForever { dismissed++ }
        // Stops the server before the tap, so the save request fails.
        StubServer.shutdown()
        Screen { SaveCardConfirmationScreen(viewModel) }.apply { click(context.getString(StringResIds.saveCardConfirmationConfirm)); close() }
        // Waits until loading is false; a null value does not count as finished.
        awaitMain { viewModel.loading.value == false }
        // the error is read on a dialog drawn in it (a later state change may not be redrawn after other Compose tests)
        val screen = Screen { SaveCardConfirmationScreen(viewModel) }
        // The error text is the string for the bottom-right position's row.
        assertTrue(context.getString(GridPosition.BottomRight.row) in screen.texts())
        screen.click(context.getString(StringResIds.errorButton))
        screen.close()
        // The error button dismisses the dialog exactly once.
        assertEquals(1, dismissed)
    }
}
