/*
 * Checks the eSIM result view model's logging and review-point rules without rendering any UI.
 * Each view model reads its action, line and payment type from a SavedStateHandle. It logs through
 * a LogEventUseCase that records event names in a list, and it counts review points in
 * SharedPreferences that the test reads back through accountInfos. Every view model in the test
 * shares the same preferences and the same list, so a later view model sees the points an earlier
 * one awarded.
 */
package esim

import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.analytics3.PaymentTypeAnalytics
import app.plan.mapper.PaymentTypeMapper
import app.plan.mapper.ProductActionMapper
import app.plan2.EsimUiAction
import auth.awaitMain
import logging.LogEventUseCase
import net.landevan.meltalix.ui.esim.result.ESimResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import review.accountInfos
import review.reviewPoints

/** M57/M58: the result page after an eSIM is activated or transferred: its rules (the page itself: ESimRunningAppTest). */
@RunWith(RobolectricTestRunner::class)
class ESimResultTest {

    /**
     * This is a private preferences file of the Robolectric application; reviewPoints writes to it
     * and accountInfos reads the same file.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("esim-result", Context.MODE_PRIVATE)
    private val events = mutableListOf<String>()
    /**
     * The logger keeps only each event's name, which is all the assertions compare.
     */
    private val logEvent = LogEventUseCase(object : AnalyticsLogger { override fun logEvent(analyticCase: AnalyticsEvent) { events += analyticCase.name } })

    /**
     * Each argument is a string pair, so a key that is left out is simply absent from the saved
     * state.
     */
    private fun viewModel(vararg args: Pair<String, String>) = ESimResultViewModel(
        PaymentTypeMapper(), reviewPoints(preferences, logEvent), PaymentTypeAnalytics(logEvent),
        SavedStateHandle(mapOf(*args)), ProductActionMapper(),
    )

    // the result's event follows the action and the line's payment type; the eSIM counts the account its review point once (the
    // prompt opens at three: ESimRunningAppTest)
    @Test
    fun `results log by action and payment type, an unknown type logs no result, and the eSIM's one point opens nothing`() {
        val transfer = viewModel("esimAction" to "transfer", "serviceId" to "99100002", "paymentType" to "Postpaid")
        assertEquals(EsimUiAction.TransferESimUiAction("99100002"), transfer.uiState.value)
        // Two events (the transfer result and the award point) plus the stored account sub-1 show
        // the transfer's work is done before the next view model starts.
        awaitMain { events.size == 2 && runBlocking { accountInfos(preferences).getAccountInfo("sub-1") } != null }
        // This view model, with a capitalised action and the type other, adds no event: the log
        // below has nothing between the award point and the activation.
        viewModel("esimAction" to "Transfer", "paymentType" to "other")
        // With no action given, the result is the activation of the line.
        val activated = viewModel("serviceId" to "99100001", "paymentType" to "Prepaid")
        assertEquals(EsimUiAction.SoltaRoUiAction("99100001"), activated.uiState.value)
        awaitMain { events.size == 3 }
        // The activation logs its result but no second award point, because the account was
        // already counted.
        assertEquals(listOf("esim_transferred", "review_app_awardpoint", "soeasy_esim_activated"), events)
        // The account holds one point, below the threshold for the prompt, so neither view model
        // navigates.
        assertEquals(1.0, runBlocking { accountInfos(preferences).getAccountInfo("sub-1")!!.reviewAppPoints }, 0.0)
        assertNull(transfer.navigationLiveData.value)
        assertNull(activated.navigationLiveData.value)
    }
}
