/*
 * Reads the eSIM action, service id and payment type from the saved-state arguments and maps the
 * action and service id once into the EsimUiAction exposed as uiState. Construction first logs an
 * analytics event chosen by the action type, then launches the review-points use case in the view
 * model scope. If that use case invokes its forceAddPoints callback, a request for the review-app
 * destination goes out through an event channel exposed as LiveData, which the dialog fragment
 * observes and turns into navigation.
 */
package net.landevan.meltalix.ui.esim.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import review.HandleReviewAppPointsUseCase
import app.analytics.AnalyticsEvent
import app.analytics3.PaymentTypeAnalytics
import Za.BillDestination
import event.EventChannel
import app.plan.mapper.PaymentTypeMapper
import app.plan.mapper.ProductActionMapper
import app.plan2.EsimUiAction
import app.review.ReviewAppType
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.composable.model.NavigationRequest as NavigationUiItem

class ESimResultViewModel(
    private val eSimPaymentTypeUiMapper: PaymentTypeMapper,
    private val handleReviewAppPointsUseCase: HandleReviewAppPointsUseCase,
    private val eSimResultLogAnalyticUseCase: PaymentTypeAnalytics,
    savedStateHandle: SavedStateHandle,
    eSimActionUiMapper: ProductActionMapper
) : BaseViewModel() {

    private val esimAction: String? = savedStateHandle.get("esimAction")

    /**
     * A missing serviceId becomes an empty string, so the mapper always gets a non-null id.
     */
    private val serviceId: String = savedStateHandle.get<String>("serviceId").orEmpty()

    private val paymentType: String? = savedStateHandle.get("paymentType")

    /**
     * Built once at construction, and nothing in this class updates it afterwards, so uiState
     * keeps this initial value.
     */
    private val actionState = MutableStateFlow(
        eSimActionUiMapper.createAction(esimAction, serviceId)
    )
    val uiState: StateFlow<EsimUiAction> = actionState.asStateFlow()

    private val navigationEvents = EventChannel<NavigationUiItem>()
    /**
     * This assignment compiles only because EventChannel is itself a LiveData of the same item
     * type.
     */
    val navigationLiveData: LiveData<NavigationUiItem> = navigationEvents

    /**
     * Property initializers run before this block, so logResult can read uiState.value here.
     */
    init {
        logResult()
        launchReviewAppPoints()
    }

    private fun launchReviewAppPoints() {
        launchInViewModelScope {
            handleReviewAppPointsUseCase.execute(
                reviewType = ReviewAppType.ESimReviewApp.INSTANCE,
                status = "esim success",
                forceAddPoints = {
                    navigationEvents.send(NavigationUiItem(BillDestination.REVIEW_APP))
                }
            )
        }
    }

    private fun logResult() {
        // paymentType may be null when the argument is absent; it is passed to the mapper
        // unchanged.
        val mappedPaymentType = eSimPaymentTypeUiMapper.fromPaymentType(paymentType)
        // The action type picks the event pair, activation or transfer, and both variants go to
        // the use case along with the mapped payment type.
        when (uiState.value) {
            is EsimUiAction.SoltaRoUiAction ->
                eSimResultLogAnalyticUseCase.logPaymentTypeEvent(
                    paymentType = mappedPaymentType,
                    onEasyPay = AnalyticsEvent.EsimActivated(),
                    onSoeasy = AnalyticsEvent.SoeasyEsimActivated()
                )

            is EsimUiAction.TransferESimUiAction ->
                eSimResultLogAnalyticUseCase.logPaymentTypeEvent(
                    paymentType = mappedPaymentType,
                    onEasyPay = AnalyticsEvent.EsimTransferred(),
                    onSoeasy = AnalyticsEvent.SoeasyEsimTransferred()
                )
        }
    }
}
