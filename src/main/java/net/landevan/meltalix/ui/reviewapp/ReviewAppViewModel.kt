/*
 * Drives the review-app prompt: loadSelectionItems logs an analytics event and publishes a state
 * holding two choices and the user's display name, and each click handler logs an event and emits
 * one event for the dialog to act on. Picking a choice first passes the user id to
 * clearReviewAppPointsUseCase inside a launched block, then either requests navigation to the
 * pre-login web page or asks the dialog to start the rating flow.
 */
package net.landevan.meltalix.ui.reviewapp

import app.analytics.AnalyticsEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.ui.fragment.BaseViewModel
import event.EventChannel
import app.fetch.NavigationHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.LogEventUseCase
import navigation.NavDestinations
import ui.composable.model.NavigationRequest as NavigationUiItem
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import user.GetDisplayNameUseCase
import app.review.ui.FeedbackUiItem as ReviewAppSelectionUiItem
import app.review.ui.ReviewAppUiItem
import app.account.ResetAccountInfo
import login.usecase.GetUserIdUseCase

class ReviewAppViewModel(
    private val getDisplayNameUseCase: GetDisplayNameUseCase,
    private val clearReviewAppPointsUseCase: ResetAccountInfo,
    private val getUserInfoSubUseCase: GetUserIdUseCase,
    private val logEventUseCase: LogEventUseCase
) : BaseViewModel() {

    /**
     * Starts as null, so the screen receives null until loadSelectionItems runs; each call
     * replaces the whole value.
     */
    private var selectionState = MutableStateFlow<ReviewAppUiItem?>(null)
    val selectionStateFlow: StateFlow<ReviewAppUiItem?> = selectionState

    private var closeEvent = EventChannel<Unit>()
    val closeEventLiveData: LiveData<Unit> = closeEvent
    private val navigationEvent = EventChannel<NavigationUiItem>()
    val navigationEventLiveData: LiveData<NavigationUiItem> = navigationEvent
    private val rateAppEvent = EventChannel<Unit>()
    val rateAppEventLiveData: LiveData<Unit> = rateAppEvent

    fun loadSelectionItems() {
        logEventUseCase.logEvent(AnalyticsEvent.ReviewApp())
        // The list always holds exactly these two items, and the display name is read at each call
        // rather than cached.
        selectionState.value = ReviewAppUiItem(
            reviewAppSelectionUiItems = listOf(
                ReviewAppSelectionUiItem.CouldBeBetterUiItem,
                ReviewAppSelectionUiItem.LoveItUiItem
            ),
            userName = getDisplayNameUseCase.getDisplayName()
        )
    }

    fun onAskMeLaterSelectionItemClick() {
        logEventUseCase.logEvent(AnalyticsEvent.ReviewAppAskMeLater())
        // Only logs and closes; unlike a selection click, it does not touch the review-app points.
        closeEvent.send(Unit)
    }

    fun onReviewAppSelectionItemClick(reviewAppSelectionUiItem: ReviewAppSelectionUiItem) {
        launchInViewModelScope {
            // Clear the user's review-app points before handling the choice
            val userId = getUserInfoSubUseCase.getUserId()
            // With no user id, the points step is skipped and the choice is still handled.
            userId?.let {
                clearReviewAppPointsUseCase.addAccountInfo(userId)
            }

            when (reviewAppSelectionUiItem) {
                ReviewAppSelectionUiItem.CouldBeBetterUiItem -> {
                    // The request asks to pop the back stack up to and including popUpTarget, then
                    // open preLoginWeb with SEND_EMAIL as its preLoginWebType argument.
                    navigationEvent.send(
                        NavigationUiItem(
                            destinationId = NavDestinations.preLoginWeb,
                            args = bundleOf("preLoginWebType" to PreLoginWebUiType.SEND_EMAIL),
                            navOptions = NavigationHelper.navOptions(
                                popUpToId = NavDestinations.popUpTarget,
                                inclusive = true
                            )
                        )
                    )
                    logEventUseCase.logEvent(AnalyticsEvent.ReviewAppNegative())
                }

                ReviewAppSelectionUiItem.LoveItUiItem -> {
                    // The dialog reacts by launching the in-app review and then navigating up.
                    rateAppEvent.send(Unit)
                    logEventUseCase.logEvent(AnalyticsEvent.ReviewAppPositive())
                }
            }
        }
    }
}
