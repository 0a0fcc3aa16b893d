/*
 * Backs a post-login web screen by turning a target URL plus per-type settings into a loadable URL
 * and header map, and pushing everything the screen needs through one StateFlow of
 * GenericPostLoginWebUiStateHolder. loadUrl checks full access, then buildSetupItem gathers query
 * parameters and an optional Authorization value, collectQueryParameters merges in extra
 * saved-state keys, and prepareWebView rewrites url and headers. LOYALTY pages are shown at once;
 * other types raise updateWebSession, and the UI answers through the matching callback. A failed
 * session update falls back to the OTP path, which ends in openCsmPolicy. One-shot fields in the
 * holder are set by this class and must be cleared by the UI through the initialize* callbacks.
 */
package net.landevan.meltalix.ui.web.postlogin

import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.lifecycle.SavedStateHandle
import usecase.HasFullAccessUseCase
import review.HandleReviewAppPointsUseCase
import app.action.WebAction
import app.auth2.AzureBuilderLogin
import app.auth2.AzureCsmPolicyUseCase
import usecase.FetchResultUseCase as GetBiometricsOtpUseCase
import Za.BillDestination
import Za.StringResIds
import app.fetch.Base64Utils
import app.fetch.NavigationHelper
import app.logging.Logger
import biometrics.BiometricsOtpResult
import app.product.GetExpiryTimeUseCase
import app.product.ReLoginUseCase
import app.review.ReviewAppType
import result.AcquireTokenResult
import app.ui.fragment.BaseViewModel
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.landevan.meltalix.ui.web.postlogin.model.AuthorizationHeaderSpec
import net.landevan.meltalix.ui.web.postlogin.model.DeepLink
import net.landevan.meltalix.ui.web.postlogin.model.GenericPostLoginWebUiEvent
import net.landevan.meltalix.ui.web.postlogin.model.GenericPostLoginWebUiItem
import net.landevan.meltalix.ui.web.postlogin.model.GenericPostLoginWebUiState
import net.landevan.meltalix.ui.web.postlogin.model.GenericPostLoginWebUiStateHolder
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.postlogin.model.QueryParameterSpec
import net.landevan.meltalix.ui.web.postlogin.model.SetupWebViewItem
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import startup.gate.SetupCompleter
import ui.composable.model.ErrorButtonsUiItem
import ui.composable.model.NavigationRequest

class GenericPostLoginWebViewModel(
    private val hasFullAccessUseCase: HasFullAccessUseCase,
    private val getDxlTokenUseCase: ReLoginUseCase,
    private val getSelectedProductIdUseCase: GetExpiryTimeUseCase,
    private val handleReviewAppPointsUseCase: HandleReviewAppPointsUseCase,
    private val getBiometricsOtpUseCase: GetBiometricsOtpUseCase,
    private val clearWebkitCookiesUseCase: SetupCompleter,
    private val useAzureCsmPolicyUseCase: AzureCsmPolicyUseCase,
    private val updateWebSessionUseCase: AzureBuilderLogin,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    companion object

    private val state = MutableStateFlow(
        GenericPostLoginWebUiStateHolder(
            state = GenericPostLoginWebUiState.LoadingState,
            onEvent = GenericPostLoginWebUiEvent(
                onDeeplinkTriggered = ::onDeeplinkTriggered,
                onPageFinished = ::onPageFinished,
                onSaveState = ::onSaveState,
                openCsmPolicy = ::openCsmPolicy,
                updateWebSession = ::updateWebSession,
                initializeOnCloseWeb = ::initializeOnCloseWeb,
                initializeReloadWebview = ::initializeReloadWebview,
                initializeOnNavigate = ::initializeOnNavigate,
                initializeDeeplinkClose = ::initializeDeeplinkClose
            )
        )
    )
    /**
     * Read-only view of the holder for the UI; every change goes through state.update so each copy
     * starts from the latest value.
     */
    val scope = state.asStateFlow()

    /**
     * Stored in savedStateHandle under a key that collectQueryParameters skips, so the flag never
     * leaks into the URL; it makes the loyalty handling in loadUrl run once per saved state.
     */
    private var isAlreadyCreated by SaveStateDelegate<Boolean?>(
        savedStateHandle,
        "SAVE_STATE_GENERIC_POST_LOGIN_WEB_VIEW"
    )

    /**
     * Set only by a successful OTP fetch and read by openCsmPolicy; while null or empty,
     * openCsmPolicy does nothing.
     */
    private var accessToken: String? = null

    /**
     * url, headers and uiType are shared by loadUrl, prepareWebView, setWebContentState and
     * onReload, so a reload always uses the last rewritten URL.
     */
    private var url = ""
    private var headers = hashMapOf<String, String>()
    private var uiType: PostLoginWebUiType = PostLoginWebUiType.DEFAULT
    /**
     * Publishes the current url and headers as the content item and leaves the loading or error
     * state for the default state.
     */
    private fun setWebContentState() {
        state.update {
            it.copy(
                postLoginWebUiItem = GenericPostLoginWebUiItem(
                    url = url,
                    headers = headers
                ),
                state = GenericPostLoginWebUiState.DefaultState
            )
        }
    }

    /**
     * Shows loading, then either stores the token, calls complete() and raises
     * onGetBiometricsOtpSuccess for the UI to answer with openCsmPolicy, or shows an error whose
     * retry button calls this method again.
     */
    private fun getBiometricsOtp() {
        launchInViewModelScope {
            state.update {
                it.copy(state = GenericPostLoginWebUiState.LoadingState)
            }
            when (val result = getBiometricsOtpUseCase.execute()) {
                is BiometricsOtpResult.BiometricsOtpSuccess -> {
                    accessToken = result.token
                    clearWebkitCookiesUseCase.complete()
                    state.update {
                        it.copy(
                            onGetBiometricsOtpSuccess = Unit
                        )
                    }
                }

                BiometricsOtpResult.BiometricsOtpEmpty -> {
                    state.update {
                        it.copy(
                            state = GenericPostLoginWebUiState.ErrorState(
                                description = StringResIds.otpErrorDescription,
                                errorButtonsUiItems = listOf(
                                    ErrorButtonsUiItem(
                                        buttonRes = StringResIds.retryButtonText,
                                        onButtonClick = ::getBiometricsOtp
                                    )
                                )
                            )
                        )
                    }
                }

            }
        }
    }

    private var serviceId: String? = null
    /**
     * Read by prepareWebView to fill the "&hid=" placeholder in url.
     */
    private var hid: String? = null
    /**
     * Walks every saved-state key, skipping navigation arguments and the created flag, and turns
     * each remaining key into a (key, value) pair, with a missing value becoming "". Example:
     * saved keys serviceId and campaign="spring", and a setup item holding ("serviceId","7"), give
     * [("campaign","spring"), ("serviceId","7")]. Saved-state pairs always come first.
     */
    private fun collectQueryParameters(setupWebViewItem: SetupWebViewItem) {
        var index = 0
        val queryParameters = mutableListOf<Pair<String, String>>().apply {
            while (index < savedStateHandle.keys().size) {
                addAll(
                    listOfNotNull(
                        when (savedStateHandle.keys().elementAt(index)) {
                            "serviceId", "hid", "remoteFullUrl", "remoteFullUrlRes", "postLoginWebType", "SAVE_STATE_GENERIC_POST_LOGIN_WEB_VIEW" -> {
                                null
                            }

                            else -> {
                                val value = savedStateHandle.keys().elementAt(index)
                                Pair(
                                    value, savedStateHandle.get<String>(value).orEmpty()
                                )
                            }
                        }
                    )
                )
                index++
            }
        }
        prepareWebView(setupWebViewItem, queryParameters + setupWebViewItem.queryParameters)
    }

    /**
     * Only LOYALTY pages call the review-points handler; the trailing lambda, if the use case
     * invokes it, routes to the loyalty points screen.
     */
    private suspend fun handleLoyalty(type: PostLoginWebUiType) {
        if (type == PostLoginWebUiType.LOYALTY) {
            handleReviewAppPointsUseCase.handle(
                reviewAppType = ReviewAppType.LoyaltyReviewApp.INSTANCE,
                pointType = "loyalty",
            ) {
                showLoyaltyError()
            }
        }
    }

    /**
     * Shows no message itself; it raises a navigation request that the UI must clear with
     * initializeOnNavigate.
     */
    private fun showLoyaltyError() {
        state.update {
            it.copy(
                onNavigate = NavigationRequest(
                    destinationId = BillDestination.loyaltyPointsDestination
                )
            )
        }
    }

    /**
     * Fills a fresh SetupWebViewItem from the type's specs and hands it to collectQueryParameters.
     * Each matching query spec replaces the whole list, so the last one wins.
     */
    private suspend fun buildSetupItem(
        type: PostLoginWebUiType,
        productId: String?,
    ) {
        val setupWebViewItem = SetupWebViewItem()

        // The loyalty spec falls back to getExpiryTime() when productId is null, while the prepaid
        // spec uses productId only. If neither yields a value, no serviceId is added.
        type.extraQueryParameters.forEach {
            when (it) {
                is QueryParameterSpec.LoyaltyQueryParameter -> {
                    (productId ?: getSelectedProductIdUseCase.getExpiryTime())?.let { serviceId ->
                        setupWebViewItem.apply {
                            queryParameters = listOf(
                                Pair("serviceId", serviceId.toString())
                            )
                        }
                    }
                }

                QueryParameterSpec.PrepaidIdentificationQueryParameter -> {
                    productId?.let { serviceId ->
                        setupWebViewItem.apply {
                            queryParameters = listOf(
                                Pair("serviceId", serviceId)
                            )
                        }
                    }
                }
            }
        }
        type.extraAuthorizationHeader.forEach {
            when (it) {
                AuthorizationHeaderSpec.LoyaltyAuthorizationHeader -> {
                    // An empty token leaves authorization null, so no Authorization header is
                    // sent; a non-empty one is passed through Base64Utils.decode first.
                    val token = getDxlTokenUseCase.refreshAndLoadProducts()
                    setupWebViewItem.apply {
                        authorization = token.takeIf { it.isNotEmpty() }?.let { Base64Utils.decode(it) }
                    }
                }
            }
        }

        collectQueryParameters(setupWebViewItem)
    }

    /**
     * Each initialize* callback clears a one-shot field after the UI has acted on it, so
     * collecting the flow again does not repeat the action.
     */
    private fun initializeDeeplinkClose() {
        state.update {
            it.copy(deepLinkClose = null)
        }
    }

    private fun initializeOnCloseWeb() {
        state.update {
            it.copy(onCloseWeb = null)
        }
    }

    private fun initializeOnNavigate() {
        state.update {
            it.copy(onNavigate = null)
        }
    }

    private fun initializeReloadWebview() {
        state.update {
            it.copy(reloadWebUiItem = null)
        }
    }

    /**
     * Paths other than the view-bills deep link and the close action are ignored.
     */
    private fun onDeeplinkTriggered(uri: Uri) {
        when (Base64Utils.uriPath(uri)) {
            DeepLink.ViewBills.url -> {
                state.update {
                    it.copy(
                        onNavigate = NavigationRequest(
                            destinationId = BillDestination.viewBillsDestination,
                            navOptions = NavigationHelper.navOptions(),
                        )
                    )
                }
            }

            WebAction.CloseWebAction.url -> {
                state.update {
                    it.copy(deepLinkClose = Unit)
                }
            }
        }
    }

    /**
     * Example: ERROR_TIMEOUT gives an error state that carries the code and a retry button calling
     * onReload, while a null code is not in the list and gives the default state.
     */
    private fun onPageFinished(errorCode: Int?) {
        state.update { // connection errors show a retry state, anything else the default state
            it.copy(
                state = if (errorCode in listOf(
                        WebViewClient.ERROR_HOST_LOOKUP,
                        WebViewClient.ERROR_CONNECT,
                        WebViewClient.ERROR_TIMEOUT
                    )
                ) {
                    GenericPostLoginWebUiState.ErrorState(
                        errorCode = errorCode,
                        description = StringResIds.connectionErrorDescription,
                        errorButtonsUiItems = listOf(
                            ErrorButtonsUiItem(
                                buttonRes = StringResIds.retryButtonText,
                                onButtonClick = ::onReload
                            )
                        )
                    )
                } else GenericPostLoginWebUiState.DefaultState
            )
        }
    }

    /**
     * Uses reloadWebUiItem rather than the content item, so the UI can tell a reload from a first
     * load; initializeReloadWebview clears it afterwards.
     */
    private fun onReload() {
        state.update {
            it.copy(
                reloadWebUiItem = GenericPostLoginWebUiItem(url = url, headers = headers),
                state = GenericPostLoginWebUiState.LoadingState
            )
        }
    }

    /**
     * Keeps the web view's saved Bundle in the holder so a recreated view can restore it.
     */
    private fun onSaveState(viewState: Bundle?) {
        state.update {
            it.copy(viewState = viewState)
        }
    }

    /**
     * The OTP flag is cleared before anything else so the UI does not call this twice. Without a
     * stored token nothing else happens, and the screen keeps its current state.
     */
    private fun openCsmPolicy(builder: AcquireTokenParameters.Builder) {
        state.update {
            it.copy(onGetBiometricsOtpSuccess = null)
        }
        accessToken.takeUnless { it.isNullOrEmpty() }?.let { token ->
            launchInViewModelScope {
                useAzureCsmPolicyUseCase.execute(builder, token)
                setWebContentState()
            }
        }
    }

    /**
     * Any result other than Success, including failures, falls back to getBiometricsOtp.
     */
    private fun updateWebSession(builder: AcquireTokenParameters.Builder) {
        state.update {
            it.copy(updateWebSession = null)
        }
        launchInViewModelScope {
            when (updateWebSessionUseCase.loginWithBuilder(builder)) {
                is AcquireTokenResult.Success -> {
                    setWebContentState()
                }

                else -> {
                    getBiometricsOtp()
                }
            }
        }
    }

    /**
     * Stores the arguments for later steps. Without full access it shows an error whose close
     * button raises onCloseWeb, and no setup is built.
     */
    fun loadUrl(
        url: String,
        type: PostLoginWebUiType,
        productId: String?,
        hid: String?
    ) {
        launchInViewModelScope {
            this.serviceId = productId
            this.url = url
            this.hid = hid
            uiType = type
            if (hasFullAccessUseCase.hasFullAccess().not()) {
                state.update { holder ->
                    holder.copy(
                        state = GenericPostLoginWebUiState.ErrorState(
                            description = StringResIds.noFullAccessDescription,
                            errorButtonsUiItems = listOf(
                                ErrorButtonsUiItem(
                                    buttonRes = StringResIds.closeButtonText,
                                    onButtonClick = {
                                        state.update { current ->
                                            current.copy(onCloseWeb = Unit)
                                        }
                                    }
                                )
                            )
                        )
                    )
                }
            } else {
                buildSetupItem(
                    type = type,
                    productId = productId
                )
            }

            // Runs whether or not access was granted, and marks the flag so later calls in the
            // same saved state skip it.
            if (isAlreadyCreated != true) { // consider this to do things only on create
                handleLoyalty(type = type)
                isAlreadyCreated = true
            }
        }
    }

    /**
     * Rewrites url and headers from the collected parameters, then either shows the content or
     * asks the UI to update the web session.
     */
    fun prepareWebView(
        setupWebViewItem: SetupWebViewItem,
        queryParameters: List<Pair<String, String>>,
    ) {
        launchInViewModelScope {
            // Example: "…?a=1&hid=" with hid "42" becomes "…?a=1&hid=42", and with hid null the
            // placeholder is removed.
            val urlVariable = "&hid="
            if (url.contains(urlVariable)) {
                url = url.replace(
                    urlVariable, if (hid == null) {
                        ""
                    } else {
                        "$urlVariable$hid"
                    }
                )
            }
            // When the URL carries returnurl or returnpage, the parameters are not added to the
            // outer URL. They are joined into queryToAppend and folded into that parameter's
            // value.
            if (queryParameters.isNotEmpty()) {
                try {

                    val parsedUrl = Uri.parse(url)
                    val uriAppender = parsedUrl.buildUpon()
                    // getQueryParameter returns decoded values, so the value is rebuilt from plain
                    // text before encoding. Example: "?returnurl=/a&x=1" with ("serviceId","7")
                    // becomes "x=1&returnurl=" followed by Base64Utils.encode("/a&serviceId=7").
                    val returnurl = parsedUrl.getQueryParameter("returnurl")
                    val returnpage = parsedUrl.getQueryParameter("returnpage")
                    var queryToAppend = ""
                    queryParameters.forEach {
                        if (returnurl != null || returnpage != null) {
                            queryToAppend += "&${it.first}=${it.second}"
                        } else {
                            uriAppender.appendQueryParameter(it.first, it.second)
                        }
                    }
                    // The other parameters on the original URL, such as hid, are kept.
                    // returnurl takes precedence when both returnurl and
                    // returnpage are present.
                    if (returnurl != null) {
                        uriAppender.encodedQuery(replaceQueryParameter(parsedUrl, "returnurl", Base64Utils.encode("$returnurl$queryToAppend")))
                    } else if (returnpage != null) {
                        uriAppender.encodedQuery(replaceQueryParameter(parsedUrl, "returnpage", Base64Utils.encode("$returnpage$queryToAppend")))
                    }
                    url = uriAppender.build().toString()
                } catch (exception: Exception) {
                    Logger.tagged(GenericPostLoginWebViewModel::class.simpleName.toString())
                        .d(exception)
                }
            }
            // Rebuilt on every call, so an old Authorization value never survives a setup item
            // without one.
            headers = hashMapOf<String, String>().apply {
                setupWebViewItem.authorization?.let {
                    this["Authorization"] = it
                }
            }
            // LOYALTY content is shown directly; every other type waits for the UI to call
            // updateWebSession.
            if (uiType != PostLoginWebUiType.LOYALTY) {
                state.update {
                    it.copy(updateWebSession = Unit)
                }
            } else {
                setWebContentState()
            }
        }
    }

    /**
     * Works on the raw encoded query, dropping empty segments and every segment with the same
     * name, then appends the new pair unencoded at the end. Example: "a=1&returnurl=x&&b=2" with
     * value "Zz" gives "a=1&b=2&returnurl=Zz".
     */
    private fun replaceQueryParameter(uri: Uri, name: String, encodedValue: String): String =
        (
            uri.encodedQuery.orEmpty().split("&")
                .filter { it.isNotEmpty() && it.substringBefore("=") != name } + "$name=$encodedValue"
        ).joinToString("&")

}
