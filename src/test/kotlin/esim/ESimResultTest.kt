package esim

import Za.BillDestination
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
import review.HandleReviewAppPointsUseCase
import androidx.compose.runtime.collectAsState
import app.esim.result.ESimResultScreen
import net.landevan.meltalix.R
import org.junit.Assert.assertTrue

/** M57/M58: the success page after an eSIM is activated or transferred. */
@RunWith(RobolectricTestRunner::class)
class ESimResultTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("esim-result", Context.MODE_PRIVATE)
    private val events = mutableListOf<String>()
    private val logEvent = LogEventUseCase(object : AnalyticsLogger { override fun logEvent(analyticCase: AnalyticsEvent) { events += analyticCase.name } })

    private fun viewModel(vararg args: Pair<String, String>) = ESimResultViewModel(
        PaymentTypeMapper(), HandleReviewAppPointsUseCase(preferences, logEvent), PaymentTypeAnalytics(logEvent),
        SavedStateHandle(mapOf(*args)), ProductActionMapper(),
    )

    @Test
    fun `an activation's third success counts its brand's event and opens the review prompt`() {
        preferences.edit().putInt(HandleReviewAppPointsUseCase.KEY_POINTS, 2).commit()
        val viewModel = viewModel("serviceId" to "99100001", "paymentType" to "Prepaid")
        assertEquals(EsimUiAction.SoltaRoUiAction("99100001"), viewModel.uiState.value)
        awaitMain { viewModel.navigationLiveData.value != null }
        assertEquals(BillDestination.REVIEW_APP, viewModel.navigationLiveData.value!!.destinationId)
        assertEquals(listOf("soeasy_esim_activated", "review_app_awardpoint"), events)
        assertEquals(0, preferences.getInt(HandleReviewAppPointsUseCase.KEY_POINTS, -1))
    }

    @Test
    fun `a transfer logs by payment type, an unknown type logs no result, and points below three open nothing`() {
        val transfer = viewModel("esimAction" to "transfer", "serviceId" to "99100002", "paymentType" to "Postpaid")
        assertEquals(EsimUiAction.TransferESimUiAction("99100002"), transfer.uiState.value)
        awaitMain { events.size == 2 }
        viewModel("esimAction" to "Transfer", "paymentType" to "other")
        awaitMain { events.size == 3 }
        assertEquals(listOf("esim_transferred", "review_app_awardpoint", "review_app_awardpoint"), events)
        assertNull(transfer.navigationLiveData.value)
        assertEquals(2, preferences.getInt(HandleReviewAppPointsUseCase.KEY_POINTS, -1))
    }

    // M57: the activation's result page reads out its title, description and action, and closes on its button
    @Test
    fun theActivationResultPageReadsOutItsTextsAndClosesOnItsButton() {
        val viewModel = viewModel("serviceId" to "99100001", "paymentType" to "Prepaid")
        var closed = false
        val screen = inbox.Screen { ESimResultScreen(viewModel.uiState.collectAsState(), onCloseClick = { closed = true }) }
        val context = RuntimeEnvironment.getApplication()
        awaitMain { screen.texts().isNotEmpty() }
        assertTrue(screen.texts().containsAll(listOf(R.string.soltaRoTitleAccessibility, R.string.soltaRoDescriptionAccessibility,
            R.string.soltaRoActionLabelAccessibility).map(context::getString)))
        screen.click(context.getString(R.string.close))
        assertTrue(closed)
        screen.close()
    }
}
