/*
 * Prepares the request parameters for a post-login web view and turns web-view events into
 * one-shot LiveData events for the screen. initOnboardingWebView checks full access. If access is
 * granted, it posts WebViewParams built by handleWebViewExtras. If not, it posts a connection
 * error. It also remembers the URL so reloadWebView can rebuild the same parameters later, for
 * example after onWebViewNavigation reports an expired token. A flag kept in SavedStateHandle
 * ensures review-point handling runs only once per saved state.
 */
package net.landevan.meltalix.ui.web.postlogin

import navigation.ActivityResultCode
import navigation.NavigationCommand
import destinations.NavDestinations
import extensions.NavigationHelper
import extensions.toAuthorizationHeader
import extensions.urlPath
import livedata.SingleLiveEvent
import account.GetDxlTokenUseCase
import account.GetSelectedProductIdUseCase
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import access.HasFullAccessUseCase
import kotlinx.coroutines.delay
import net.landevan.meltalix.ui.web.postlogin.model.AuthorizationHeader
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUrls
import net.landevan.meltalix.ui.web.postlogin.model.QueryParameter
import net.landevan.meltalix.ui.web.postlogin.model.WebViewParams
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import review.HandleReviewAppPointsUseCase
import transaction.ReviewAppTransactionType
import web.WebUrls
import base.BaseViewModel

class PostLoginWebViewModel(
    private val hasFullAccessUseCase: HasFullAccessUseCase,
    private val getDxlTokenUseCase: GetDxlTokenUseCase,
    private val getSelectedProductIdUseCase: GetSelectedProductIdUseCase,
    private val handleReviewAppPointsUseCase : HandleReviewAppPointsUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Set by initOnboardingWebView and reused by reloadWebView. It stays null if reloadWebView
     * runs before init. It is a plain field, not part of the saved state.
     */
    private var webViewUrl: String? = null

    // save state with delegate
    private var isAlreadyCreated: Boolean? by SaveStateDelegate(savedStateHandle, "SAVE_STATE_PRE_LOGIN_WEB_VIEW")

    private fun getSavedLoginState(): Boolean? {
        return isAlreadyCreated
    }

    private fun setSavedLoginState(state: Boolean?) {
        isAlreadyCreated = state
    }
    // end save State

    // LiveData Fields
    private val navigateEvent = SingleLiveEvent<NavigationCommand>()
    val navigation: LiveData<NavigationCommand> = navigateEvent

    private val activityResultEvent = SingleLiveEvent<Triple<Int, Bundle?, ActivityResultCode?>>()
    val activityResult: LiveData<Triple<Int, Bundle?, ActivityResultCode?>> = activityResultEvent

    private val enableProgressView = MutableLiveData(true)
    val progressView: LiveData<Boolean> = enableProgressView

    private val homeIsLoaded = SingleLiveEvent<Unit>()
    val homeLoaded: LiveData<Unit> = homeIsLoaded


    private val shouldHideSplash = MutableLiveData(true)
    val hideSplash: LiveData<Boolean> = shouldHideSplash

    private val userInternetConnectionError = SingleLiveEvent<Boolean>()
    val internetConnectionError: LiveData<Boolean> = userInternetConnectionError

    private val isReloadUrlTokenExpired = SingleLiveEvent<Unit>()
    val reloadUrlTokenExpired: LiveData<Unit> = isReloadUrlTokenExpired

    private val webViewParams = SingleLiveEvent<WebViewParams>()
    val postLoginWebViewParams: LiveData<WebViewParams> = webViewParams

    /**
     * Must run before reloadWebView for the stored URL to be set. The access check decides which
     * event is posted, but the review-point logic below runs in either case.
     */
    fun initOnboardingWebView(postLoginWebUiType: PostLoginWebUiType,webUrl:String?) {
        launchSafely {
            webViewUrl = webUrl
            if (hasFullAccessUseCase()) {
                webViewParams.postValue(
                    handleWebViewExtras(
                        postLoginWebUiType,
                        webUrl
                    )
                )
            } else {
                userInternetConnectionError.postValue(true)
            }
            // review points are handled only once per saved state
            if(getSavedLoginState() == true) {
                return@launchSafely
            }
            // Only the LOYALTY type triggers review points. The use case's callback posts the
            // reviewAppPoints destination with no bundle and no result code.
            if (postLoginWebUiType == PostLoginWebUiType.LOYALTY) {
                handleReviewAppPointsUseCase(transactionType = ReviewAppTransactionType.Loyalty, screenName = "loyalty") {
                    activityResultEvent.postValue(
                        Triple(
                            NavDestinations.reviewAppPoints,
                            null,
                            null
                        )
                    )
                }
            }
            // The flag is set for every UI type, not only LOYALTY. A later LOYALTY init within the
            // same saved state therefore skips review handling.
            setSavedLoginState(true)
        }
    }

    fun hideLoadingView() {
        launchSafely {
            // Each call launches its own coroutine, which hides the splash after 600 ms.
            delay(600)
            shouldHideSplash.postValue(false)
        }
    }

    /**
     * Builds a fresh WebViewParams each time from the UI type's declared query parameters and
     * headers. The value passed as productId is the stored URL string.
     */
    private suspend fun handleWebViewExtras(
        postLoginWebUiType: PostLoginWebUiType,
        productId: String?
    ): WebViewParams {
        return WebViewParams().apply {
            postLoginWebUiType.extraQueryParameters.forEach { queryParameter ->
                when (queryParameter) {
                    is QueryParameter.ServiceId -> {
                        // ServiceId falls back to the selected product id when productId is null.
                        // For example, productId null and a use case result of 42 gives
                        // serviceId=42. If both are null, no parameter is added.
                        val serviceId = productId ?: getSelectedProductIdUseCase()
                        serviceId?.let {
                            addQueryParameters(listOf(Pair("serviceId", serviceId.toString())))
                        }
                    }

                    // Unlike ServiceId, Default has no fallback and adds serviceId only when
                    // productId is non-null.
                    QueryParameter.Default -> {
                        productId?.let {
                            addQueryParameters(listOf(Pair("serviceId", productId)))
                        }
                    }
                }
            }
            postLoginWebUiType.extraAuthorizationHeader.forEach { authorizationHeader ->
                when (authorizationHeader) {
                    AuthorizationHeader.TokenHeader -> {
                        val authToken = getDxlTokenUseCase()
                        // An empty token clears the header (null) rather than sending an empty
                        // authorization value.
                        setAuthorizationToken(if (authToken.isNotEmpty()) authToken.toAuthorizationHeader() else null)
                    }
                }
            }
        }
    }

    fun showProgressView(show: Boolean) {
        // Uses setValue, so it must be called on the main thread, unlike the postValue calls used
        // elsewhere.
        enableProgressView.value = show
    }

    fun onHomePageLoaded() {
        // Emits a one-shot event telling observers that the home page has loaded.
        homeIsLoaded.postValue(Unit)
    }

    fun onWebViewNavigation(uri: Uri) {
        // Paths that match neither case below are ignored.
        val urlPath = uri.urlPath()
        when (urlPath) {
            PostLoginWebUrls.OnlineConsultationOrderConfirmation.path -> {
                activityResultEvent.postValue(
                    Triple(
                        NavDestinations.orderConfirmation,
                        null,
                        NavigationHelper.buildActivityResultCode()
                    )
                )
            }

            // Signals the screen that the token has expired. The screen is then expected to call
            // reloadWebView, which fetches the token again in handleWebViewExtras.
            WebUrls.UsersToken.path -> {
                isReloadUrlTokenExpired.postValue(Unit)
            }
        }
    }

    fun reloadWebView(postLoginWebUiType: PostLoginWebUiType) {
        launchSafely {
            // Shows the splash again before the rebuilt parameters are posted. hideLoadingView
            // later clears it.
            shouldHideSplash.postValue(true)
            webViewParams.postValue(
                handleWebViewExtras(
                    postLoginWebUiType,
                    webViewUrl
                )
            )
        }
    }

    companion object
}
