/*
 * Runs a web page shown after login. Initialisation checks access and posts a SetupWebViewItem
 * carrying extra query parameters and an authorization header; setupWebView turns such an item,
 * plus parameters, into the final url and headers. The fields url, hid and headers are shared
 * state: initGenericPostLoginWebViewModel sets url and hid, setupWebView rewrites url and rebuilds
 * headers, and onPageLoaded republishes both, so calls are expected in that order. Deep links from
 * the page open a loading dialog or ask for a review, and error codes become page states.
 */
package net.landevan.meltalix.ui.web.postlogin.generic

import access.HasFullAccessUseCase
import account.GetDxlTokenUseCase
import account.GetSelectedProductIdUseCase
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import deeplink.AppDeepLink
import dialog.DialogsId
import event.SingleLiveEvent
import helper.NavigationHelper
import helper.UriUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mapper.GenericPostLoginWebUiMapper
import navigation.NavigationUiItem
import net.landevan.meltalix.ui.web.postlogin.PostLoginWebViewModel
import net.landevan.meltalix.ui.web.postlogin.model.ExtraAuthorizationHeader
import net.landevan.meltalix.ui.web.postlogin.model.ExtraQueryParameter
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginDeepLink
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.postlogin.model.SetupWebViewItem
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import points.ReviewPointsSource
import review.HandleReviewAppPointsUseCase
import uistate.GenericPostLoginWebUiState
import uistate.WebViewLoadData

/**
 * Load data goes out twice: through tokenStateFlow when setupWebView finishes and through
 * urlStateFlow on each onPageLoaded.
 */
class GenericPostLoginWebViewModel(
    private val hasFullAccessUseCase: HasFullAccessUseCase,
    private val getDxlTokenUseCase: GetDxlTokenUseCase,
    private val getSelectedProductIdUseCase: GetSelectedProductIdUseCase,
    private val handleReviewAppPointsUseCase: HandleReviewAppPointsUseCase,
    private val genericPostLoginWebUiMapper: GenericPostLoginWebUiMapper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        private const val TAG_SAVE_STATE_GENERIC_POST_LOGIN_WEB_VIEW = "SAVE_STATE_GENERIC_POST_LOGIN_WEB_VIEW"
    }

    /**
     * These are kept between calls, and url starts empty, so setupWebView or onPageLoaded before
     * initialisation works on an empty url.
     */
    private var returnUrl: String? = null
    private var url = ""
    private var hid: String? = null
    private var headers = hashMapOf<String, String>()
    private val onClick = SingleLiveEvent<NavigationUiItem>()
    val dialogs: LiveData<NavigationUiItem> = onClick
    private val onFinish = SingleLiveEvent<Unit>()
    val finishLiveData: LiveData<Unit> = onFinish
    private val onReview = SingleLiveEvent<Unit>()
    val reviewLiveData: LiveData<Unit> = onReview
    /**
     * Starts as Content, switches to NoAccess without full access or to the mapped state on
     * errors, and returns to Content when a page loads.
     */
    private val _pageState: MutableStateFlow<GenericPostLoginWebUiState> =
        MutableStateFlow(GenericPostLoginWebUiState.Content)
    val pageStateFlow: StateFlow<GenericPostLoginWebUiState> = _pageState
    private val setupWebViewItem = SingleLiveEvent<SetupWebViewItem>()
    val setupItemLiveData: LiveData<SetupWebViewItem> = setupWebViewItem
    /**
     * Both stay null until setupWebView or onPageLoaded sets them; clearUrlEvent resets only the
     * url one.
     */
    private val _tokenState: MutableStateFlow<WebViewLoadData?> = MutableStateFlow(null)
    private val _urlState: MutableStateFlow<WebViewLoadData?> = MutableStateFlow(null)
    val tokenStateFlow: StateFlow<WebViewLoadData?> = _tokenState
    val urlStateFlow: StateFlow<WebViewLoadData?> = _urlState
    private val _viewState: MutableStateFlow<Bundle?> = MutableStateFlow(null)
    val viewStateFlow: StateFlow<Bundle?> = _viewState.asStateFlow()

    private val saveStateDelegate = SaveStateDelegate<Boolean?>(
        savedStateHandle,
        TAG_SAVE_STATE_GENERIC_POST_LOGIN_WEB_VIEW
    )
    /**
     * Stored in the SavedStateHandle under the tag above, so the flag survives recreation; null
     * counts as not yet created.
     */
    private var isAlreadyCreated by saveStateDelegate

    /**
     * Does nothing for types other than LOYALTY; the loyalty dialog is posted only from the use
     * case's success callback.
     */
    private suspend fun handleLoyaltyPoints(type: PostLoginWebUiType) {
        if (type == PostLoginWebUiType.LOYALTY) {
            handleReviewAppPointsUseCase(
                key = ReviewPointsSource.Loyalty,
                source = "loyalty",
                onPostSuccess = { postLoyaltyDialog() }
            )
        }
    }

    private fun postLoyaltyDialog() {
        onClick.p(
            NavigationUiItem(
                dialogType = DialogsId.LoyaltyDiPatiSdk,
            )
        )
    }

    /**
     * Builds one SetupWebViewItem from the type's lists and posts it. Each matching query
     * parameter assigns a new one-element list rather than appending, so the last parameter that
     * yields a value wins.
     */
    private suspend fun handleWebViewExtras(type: PostLoginWebUiType, productId: String?) {
        val uiItem = SetupWebViewItem()

        type.extraQueryParameters.forEach { parameter ->
            when (parameter) {
                is ExtraQueryParameter.SelectedServiceId ->
                    (productId ?: getSelectedProductIdUseCase())?.let {
                        uiItem.queryParameters = listOf(Pair("serviceId", it.toString()))
                    }

                // Unlike SelectedServiceId there is no fallback here: a null productId leaves the
                // query parameters untouched.
                ExtraQueryParameter.ServiceId ->
                    productId?.let {
                        uiItem.queryParameters = listOf(Pair("serviceId", it))
                    }
            }
        }

        type.extraAuthorizationHeader.forEach { parameter ->
            when (parameter) {
                ExtraAuthorizationHeader.DxlToken ->
                    getDxlTokenUseCase().let { token ->
                        val headerValue =
                            if (token.isNotEmpty()) UriUtils.toAuthorizationHeader(token) else null
                        uiItem.authorizationHeader = headerValue
                    }
            }
        }

        setupWebViewItem.p(uiItem)
    }

    /**
     * Stores the inputs first so later setupWebView and onPageLoaded calls see them, then either
     * marks the page NoAccess or prepares the WebView extras.
     */
    fun initGenericPostLoginWebViewModel(
        url: String,
        type: PostLoginWebUiType,
        returnUrl: String?,
        hid: String?
    ) {
        launch {
            this.returnUrl = returnUrl
            this.url = url
            this.hid = hid
            if (!hasFullAccessUseCase()) {
                _pageState.update { GenericPostLoginWebUiState.NoAccess }
            } else {
                handleWebViewExtras(type, returnUrl)
            }
            // Checked after the access branch, so extras are prepared on every call while loyalty
            // handling runs once per saved state, even without access. The flag is set only after
            // handleLoyaltyPoints returns.
            if (isAlreadyCreated == true) return@launch
            handleLoyaltyPoints(type)
            isAlreadyCreated = true
        }
    }

    fun clearUrlEvent() {
        _urlState.value = null
    }

    /**
     * Compares the uri's deep link path with two known paths; any other path is ignored.
     */
    fun onUriReceived(uri: Uri) {
        UriUtils.getDeepLinkPath(uri).also { deepLink ->
            when (deepLink) {
                PostLoginDeepLink.Type.LOADING.path -> {
                    onClick.p(
                        NavigationUiItem(
                            dialogType = DialogsId.Loading,
                            requestKey = NavigationHelper.createRequestKey(),
                        )
                    )
                }

                AppDeepLink.Type.REVIEW.path -> onReview.p(Unit)
            }
        }
    }

    /**
     * A null code is passed to the mapper as it is.
     */
    fun onErrorReceived(errorCode: Int?) {
        val uiState = genericPostLoginWebUiMapper(errorCode)
        _pageState.update { uiState }
    }

    /**
     * Republishes the current url and headers, so it reflects the latest setupWebView rewrite.
     */
    fun onPageLoaded() {
        _pageState.update { GenericPostLoginWebUiState.Content }
        _urlState.value = WebViewLoadData(
            url = url,
            headers = headers
        )
    }

    fun setViewState(viewState: Bundle?) {
        _viewState.update { viewState }
    }

    /**
     * The item supplies only the authorization header; the query parameters come in separately.
     */
    fun setupWebView(
        setupWebViewItem: SetupWebViewItem,
        queryParameters: List<Pair<String, String>>
    ) {
        // Fill the hid placeholder, or drop it when no hid is set
        if (url.contains("&hid=")) {
            // For example "&hid=&x=1" with hid "42" becomes "&hid=42&x=1", and with a null hid it
            // becomes "&x=1".
            url = url.replace("&hid=", if (hid == null) "" else "&hid=$hid")
        }

        // With no parameters the url keeps only the hid change.
        if (queryParameters.isNotEmpty()) {
            try {
                val uri = Uri.parse(url)
                val uriBuilder = uri.buildUpon()
                // getQueryParameter returns decoded values, which are encoded again below once the
                // extras are appended.
                val returnUrl = uri.getQueryParameter("returnurl")
                val nextPage = uri.getQueryParameter("returnpage")

                // When the url nests a page in returnurl or returnpage, the parameters are
                // gathered as "&serviceId=5" to go inside that value; otherwise each is appended
                // to the outer query and the accumulator stays empty. For example "?x=1" with
                // serviceId=5 becomes "?x=1&serviceId=5".
                val extraQueryParametersValue = queryParameters.fold("") { acc, next ->
                    if (returnUrl != null || nextPage != null)
                        "$acc&${next.first}=${next.second}"
                    else {
                        uriBuilder.appendQueryParameter(next.first, next.second)
                        acc
                    }
                }

                // If both are present, returnurl is the one rewritten; returnpage is rewritten
                // only when returnurl is absent.
                if (returnUrl != null) {
                    // This replaces returnurl alone, so other outer parameters such as hid stay.
                    // For example, "?returnurl=/a" with serviceId=5
                    // becomes "?returnurl=" followed by the encoded "/a&serviceId=5".
                    uriBuilder.encodedQuery(replaceQueryParameter(uri, "returnurl", UriUtils.encode("$returnUrl$extraQueryParametersValue")))
                } else if (nextPage != null) {
                    uriBuilder.encodedQuery(replaceQueryParameter(uri, "returnpage", UriUtils.encode("$nextPage$extraQueryParametersValue")))
                }

                // A parse or build failure goes to the catch below and leaves url as it was after
                // the hid step.
                url = uriBuilder.build().toString()
            } catch (error: Exception) {
                Ct.a_2.a.f(PostLoginWebViewModel::class.simpleName.toString()).c(error)
            }
        }

        // Rebuilt on each call, so a header from an earlier item does not carry over when the new
        // item has none.
        headers = hashMapOf()
        setupWebViewItem.authorizationHeader?.let {
            headers["Authorization"] = it
        }
        _tokenState.value =
            WebViewLoadData(
                url = url,
                headers = headers
            )
    }

    /**
     * Works on the still-encoded query: it drops empty pieces and every pair called name, then
     * appends the new pair at the end, so the order changes. For example "returnurl=%2Fa&hid=7"
     * becomes "hid=7&returnurl=" followed by encodedValue, which must already be encoded.
     */
    private fun replaceQueryParameter(uri: Uri, name: String, encodedValue: String): String =
        (
            uri.encodedQuery.orEmpty().split("&")
                .filter { it.isNotEmpty() && it.substringBefore("=") != name } + "$name=$encodedValue"
        ).joinToString("&")
}
