/*
 * Runs ReviewAppViewModel against a real account-info repository in its own preferences file and
 * an auth chain built over MsalStandIn. It checks which events each choice emits and which
 * review-point records remain afterwards. The dashboard repository is a reflection proxy that
 * answers only observeDashboard, so the display-name lookup needs no server. JUnit creates a new
 * instance for each test method, so every test gets new field-built objects, and each test signs
 * in under its own account id.
 */
package review

import accountinfo.AddAccountInfoUseCase
import accountinfo.LocalAccountInfoStore
import analytics.firebase.FirebaseAnalyticsLogger
import app.account.ResetAccountInfo
import app.account.model.AccountInfoItem
import app.accountinfo.mapper.AccountInfoMapper
import app.accountinfo.mapper.LocalAccountInfoMapper
import app.accountinfo.repository.LocalAccountInfoRepositoryImpl
import app.di.NetworkModule
import app.review.ui.FeedbackUiItem
import auth.LoginChain
import androidx.compose.runtime.collectAsState
import app.shape.ReviewAppScreen
import inbox.Screen
import inbox.awaitMain
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import logging.LogEventUseCase
import login.usecase.GetUserIdUseCase
import navigation.NavDestinations
import net.landevan.meltalix.ui.reviewapp.ReviewAppViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.PhoneNumberRepository
import stubs.MsalStandIn
import user.GetDisplayNameUseCase
import java.lang.reflect.Proxy

/** M65: the rate-the-app prompt, its choices and the review points it clears on the device. */
@RunWith(RobolectricTestRunner::class)
class ReviewAppJobTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Records are stored in the review-test preferences through the Moshi store and its two
     * mappers; the tests read them back with fetchAccountInfos to check what changed.
     */
    private val accounts = LocalAccountInfoRepositoryImpl(
        LocalAccountInfoStore(app.getSharedPreferences("review-test", 0), NetworkModule.moshi()),
        LocalAccountInfoMapper(), AccountInfoMapper(),
    )
    private val auth = LoginChain.authRepository(app, MsalStandIn(app))
    /**
     * Every method except observeDashboard throws UnsupportedOperationException, so a call to
     * anything else fails the test. observeDashboard returns a flow that holds null, which means
     * no dashboard.
     */
    private val displayName = GetDisplayNameUseCase(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneNumberRepository::class.java)) { _, method, _ ->
        if (method.name == "observeDashboard") MutableStateFlow(null) else throw UnsupportedOperationException(method.name)
    } as PhoneNumberRepository)
    private val viewModel = ReviewAppViewModel(
        displayName, ResetAccountInfo(AddAccountInfoUseCase(accounts)), GetUserIdUseCase(auth), LogEventUseCase(FirebaseAnalyticsLogger(app)),
    )

    @Test
    fun `a choice clears the signed-in account's review points and leads to the e-mail form or the rating`() {
        // Two accounts are stored so the test can show that only the signed-in one is reset while
        // the other keeps its values.
        runBlocking { accounts.saveAccountInfos(listOf(AccountInfoItem("sub-1", 2.0, true, true), AccountInfoItem("sub-2", 1.0, false, true))) }
        auth.saveCredentials("jane@example.com", "99100001", "sub-1")
        viewModel.loadSelectionItems()
        // The items are read right after loadSelectionItems with no wait, so that call sets the
        // state before it returns.
        assertEquals(listOf(FeedbackUiItem.CouldBeBetterUiItem, FeedbackUiItem.LoveItUiItem), viewModel.selectionStateFlow.value!!.reviewAppSelectionUiItems)

        viewModel.onReviewAppSelectionItemClick(FeedbackUiItem.CouldBeBetterUiItem)
        awaitMain { viewModel.navigationEventLiveData.value != null }
        val request = viewModel.navigationEventLiveData.value!!
        assertEquals(NavDestinations.preLoginWeb, request.destinationId)
        // The argument is compared by its string form, which matches a String or any value whose
        // toString gives SEND_EMAIL.
        assertEquals("SEND_EMAIL", request.args!!.get("preLoginWebType").toString())
        // sub-1 goes from 2.0, true, true to 0.0, false, false, and sub-2 keeps 1.0, false, true.
        assertEquals(
            listOf(AccountInfoItem("sub-1", 0.0, false, false), AccountInfoItem("sub-2", 1.0, false, true)),
            runBlocking { accounts.fetchAccountInfos() },
        )

        viewModel.onReviewAppSelectionItemClick(FeedbackUiItem.LoveItUiItem)
        awaitMain { viewModel.rateAppEventLiveData.value != null }
    }

    @Test
    fun `an account with no review points yet gets a cleared record of its own`() {
        auth.saveCredentials(null, null, "sub-3")
        // Ask me later sets closeEventLiveData before it returns, so no wait is needed.
        viewModel.onAskMeLaterSelectionItemClick()
        assertEquals(Unit, viewModel.closeEventLiveData.value)
        viewModel.onReviewAppSelectionItemClick(FeedbackUiItem.LoveItUiItem)
        awaitMain { viewModel.rateAppEventLiveData.value != null }
        // sub-3 had no record before, so the choice adds a new cleared record for it instead of
        // leaving the list empty.
        assertEquals(listOf(AccountInfoItem("sub-3", 0.0, false, false)), runBlocking { accounts.fetchAccountInfos() })
    }

    @Test
    fun `ReviewAppScreen shows both choices, and its buttons rate the app or ask later`() {
        auth.saveCredentials(null, null, "sub-4")
        viewModel.loadSelectionItems()
        val screen = Screen {
            // The screen collects the same state flow and passes clicks to the view model's own
            // handlers, so a click runs the same code the other tests call directly.
            ReviewAppScreen(viewModel.selectionStateFlow.collectAsState(), viewModel::onAskMeLaterSelectionItemClick, viewModel::onReviewAppSelectionItemClick)
        }
        assertEquals(listOf(true, true), listOf("Love it", "Could be better").map { it in screen.texts() })
        screen.click("Love it")
        awaitMain { viewModel.rateAppEventLiveData.value != null }
        assertEquals(Unit, viewModel.rateAppEventLiveData.value)
        screen.click("Ask me later")
        assertEquals(Unit, viewModel.closeEventLiveData.value)
        screen.close()
    }
}
