/*
 * Hosts a WebView whose start URL is built from navigation arguments plus the SetupWebViewItem the
 * view model emits on webViewParams. onViewCreated draws the top bar, subscribes to the view
 * model's LiveData and then asks it to initialise. setupWebView wires the web clients to
 * view-model callbacks and either loads the URL or restores saved history. Back presses go to a
 * tagged child WebView first, then to the main WebView's history, then to navigation. File-chooser
 * and permission requests from the chrome client go through activity-result launchers, with the
 * pending callback or reasons held in fields until the result arrives.
 */
package net.landevan.meltalix.ui.web.postlogin

import action.ScreenAction

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import common.BaseFragment
import common.PostLoginWebFragmentArgs

import contract.PickMultipleFilesContract

import databinding.FragmentPostLoginWebBinding

import extensions.encodeUrl
import extensions.hideKeyboard
import extensions.openOnExternalBrowser
import extensions.safeNavigate
import extensions.safeNavigateById
import extensions.setComposeContent

import mapper.WebPermissionUiMapper
import mapper.WebPermissionUiReasonMapper

import net.landevan.meltalix.ui.composable.noRippleClickable
import net.landevan.meltalix.ui.web.postlogin.model.SetupWebViewItem

import overlay.LoadingOverlay

import permission.WebPermissionUiReason

import res.R

import statescreen.StateScreen

import theme.AppTheme

import timber.log.Timber

import topbar.WebTopBar

import tracking.UiTracker

import webclient.PostLoginWebChromeClient
import webclient.PostLoginWebViewClient

class PostLoginWebFragment : BaseFragment<FragmentPostLoginWebBinding>() {
    /**
     * Must be assigned before setupWebView runs, which hands it to the chrome client.
     */
    lateinit var webPermissionUiReasonMapper: WebPermissionUiReasonMapper
    /**
     * Turns permission reasons into the permission strings passed to permissionLauncher.
     */
    lateinit var webPermissionUiMapper: WebPermissionUiMapper
    lateinit var uiTracker: UiTracker

    private val argsViewModel: PostLoginWebFragmentArgs by navArgs()
    private val viewModel: PostLoginWebViewModel by viewModels()
    /**
     * Filled in onDestroyView and kept by the fragment instance after its view is gone, so a
     * non-empty bundle makes the next setupWebView restore history instead of loading the URL.
     */
    private var webViewState: Bundle = Bundle()

    /**
     * Pending callback from the chrome client's file request; set in showFileChooser and cleared
     * after a single delivery.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Reasons from the latest permission request, kept so granted permissions can be matched back
     * to their onGranted actions.
     */
    private var permissionReasons: List<WebPermissionUiReason> = emptyList()

    /**
     * Both launchers are registered as field initialisers, so registration happens while the
     * fragment is being constructed, before it is created.
     */
    private val fileChooserLauncher =
        registerForActivityResult(PickMultipleFilesContract()) {
            deliverFileChooserResult(it)
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(it)
        }

    /**
     * Extra parameters come first, then every remaining argument. For example, extras [(lang, en)]
     * with arguments {hid, source=app} give [(lang, en), (source, app)].
     */
    private fun buildQueryParameters(
        extraQueryParameters: List<Pair<String, String>>,
    ): List<Pair<String, String>> {
        val filteredQueryParameters = mutableListOf<Pair<String, String>>()
        filteredQueryParameters.addAll(extraQueryParameters)

        // Skips the five argument keys this screen reads itself, so they are not forwarded as
        // query parameters.
        arguments?.keySet()?.forEach { key ->
            when (key) {
                "serviceId" -> Unit
                "hid" -> Unit
                "remoteFullUrl" -> Unit
                "remoteFullUrlRes" -> Unit
                "postLoginWebType" -> Unit
                else -> {
                    // Bundle.getString yields null for a missing or non-String value, which
                    // becomes an empty value here.
                    filteredQueryParameters.add(Pair(key, arguments?.getString(key).orEmpty()))
                }
            }
        }
        return filteredQueryParameters
    }

    private fun navigateBack(unit: Unit) {
        findNavController().Q()
    }

    /**
     * Overloads let the navigation and activityResult observers pick a target by value type; the
     * current destination id is passed to safeNavigate.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions, R.id.postLoginWebFragment)
    }

    private fun navigate(triple: Triple<Int, Bundle, NavOptions>) {
        findNavController().safeNavigateById(triple.first, triple.second, triple.third)
    }

    override fun inflateBinding(): FragmentPostLoginWebBinding = FragmentPostLoginWebBinding.inflate(layoutInflater)

    private fun reloadOnboardingWebView(unit: Unit) {
        binding.webView.reload()
    }

    private fun observeViewModel() {
        viewModel.navigation.observe(viewLifecycleOwner, ::navigate)
        viewModel.activityResult.observe(viewLifecycleOwner, ::navigate)
        // Connectivity and error screens are separate Compose views toggled by their own LiveData.
        viewModel.loadingOverlay.observe(viewLifecycleOwner, ::handleConnectivityViews)
        viewModel.retryPrompt.observe(viewLifecycleOwner, ::handleSomethingWentWrongViews)
        // A loaderHidden event needs no action here; the overlay follows webViewLoading.
        viewModel.loaderHidden.observe(viewLifecycleOwner) { _ -> }
        // Each reloadSignal event reloads the main WebView.
        viewModel.reloadSignal.observe(viewLifecycleOwner, ::reloadOnboardingWebView)
        // Each webViewParams value reconfigures the WebView and loads or restores it.
        viewModel.webViewParams.observe(viewLifecycleOwner, ::setupWebView)
    }

    /**
     * Sets visibility and replaces the Compose content on every call. The overlay itself follows
     * webViewLoading, treated as visible until the first value arrives.
     */
    private fun handleConnectivityViews(isVisible: Boolean) {
        binding.composeConnectivityView.isVisible = isVisible
        binding.composeConnectivityView.setComposeContent {
            val loadingOverlay =
                viewModel.webViewLoading.observeAsState(true)
            val loaderModifier =
                Modifier
                    .noRippleClickable()
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
                    .background(AppTheme.colors.bgPrimary)
            LoadingOverlay(
                isVisible = loadingOverlay.value,
                modifier = loaderModifier,
                image = {
                    StateScreen(
                        contentDescription = stringResource(R.string.web_error_title),
                        title = stringResource(R.string.no_connection_message),
                        actions =
                            listOf(
                                ScreenAction(
                                    text = R.string.try_again,
                                    onClick = { viewModel.reloadWebView(argsViewModel.postLoginWebType) },
                                ),
                            ),
                    )
                },
            )
        }
    }

    /**
     * Full-screen error state whose only action is the view model's close handler.
     */
    private fun handleSomethingWentWrongViews(isVisible: Boolean) {
        binding.composeNotFullAccessView.isVisible = isVisible
        binding.composeNotFullAccessView.setComposeContent {
            StateScreen(
                modifier =
                    Modifier
                        .noRippleClickable()
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
                        .background(AppTheme.colors.bgPrimary),
                contentDescription = stringResource(R.string.web_error_title),
                title = stringResource(R.string.something_went_wrong_message),
                actions =
                    listOf(
                        ScreenAction(R.string.close, viewModel::onCloseClick),
                    ),
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackBehaviour()
                }
            },
        )
    }

    /**
     * A child WebView tagged NEW_TAB_WEB_VIEW_TAG steps back through its own history and is
     * removed once it has none. Only without such a child does the main WebView go back, and only
     * with no history left does the screen leave.
     */
    private fun onBackBehaviour() {
        val webview = binding.webView.findViewWithTag<View>("NEW_TAB_WEB_VIEW_TAG") as? WebView
        if (webview?.canGoBack() == true) {
            webview.goBack()
        } else if (webview?.canGoBack() == false) {
            binding.webView.removeView(webview)
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            navigateBack(Unit)
        }
    }

    override fun onDestroyView() {
        // Clearing first keeps stale entries out of the bundle; the state is saved before destroy
        // because a destroyed WebView can no longer report it.
        webViewState.clear()
        binding.webView.saveState(webViewState)
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pauses WebView processing while the fragment is in the background and hides the soft
        // keyboard.
        binding.webView.onPause()
        binding.root.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.root.hideKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Runs after observeViewModel, so the resulting webViewParams value reaches setupWebView.
        viewModel.initOnboardingWebView(
            argsViewModel.postLoginWebType,
            argsViewModel.serviceId,
        )
    }

    private fun setupViews() {
        binding.composeView.setComposeContent {
            val modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
                )
                .background(AppTheme.colors.bgPrimary)

            // The top-bar back button shares onBackBehaviour with the system back press, while
            // close leaves the screen directly.
            WebTopBar(
                null,
                modifier = modifier,
                showCloseButton = true,
                onBackBehaviourClick = ::onBackBehaviour,
                onCloseClick = { navigateBack(Unit) },
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(setupWebViewItem: SetupWebViewItem) {
        // History and cache are wiped on every setup, and LOAD_NO_CACHE keeps later requests off
        // the cache.
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            domStorageEnabled = true
            // Lets window-open requests from pages reach the chrome client instead of replacing
            // the current page.
            setSupportMultipleWindows(true)
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webView.webViewClient =
            PostLoginWebViewClient(
                viewModel::onDeeplinkTriggered,
                ::openOnExternalBrowser,
                viewModel::handleConnectivityViews,
                viewModel::hideLoadingView,
            )
        binding.webView.webChromeClient =
            PostLoginWebChromeClient(
                viewModel::onDeeplinkTriggered,
                ::openOnExternalBrowser,
                viewModel::handleConnectivityViews,
                viewModel::hideLoadingView,
                ::showFileChooser,
                ::handleRequestPermission,
                webPermissionUiReasonMapper,
            )
        // Chooses the URL by priority: an explicit remoteFullUrl, then a string resource unless it
        // is -1, then the web type's domain plus its path resource.
        val url =
            when {
                argsViewModel.remoteFullUrl != null -> argsViewModel.remoteFullUrl.orEmpty()
                argsViewModel.remoteFullUrlRes != -1 -> getString(argsViewModel.remoteFullUrlRes)
                else -> argsViewModel.postLoginWebType.domain + getString(argsViewModel.postLoginWebType.urlPathRes)
            }
        // Only the "&hid=" marker is touched. With hid 42, "...&hid=&x=1" becomes
        // "...&hid=42&x=1"; with no hid the marker is removed, giving "...&x=1".
        val urlWithHid =
            if (url.contains("&hid=")) {
                url.replace("&hid=", argsViewModel.hid?.let { "&hid=$it" }.orEmpty())
            } else {
                url
            }

        val queryParams = buildQueryParameters(setupWebViewItem.queryParameters)

        var newParams = ""
        val modifiedUrl =
            try {
                // With a returnurl or returnpage parameter, the extras go inside that nested value
                // instead of onto the outer query.
                if (queryParams.isNotEmpty()) {
                    val uri = Uri.parse(urlWithHid)
                    val builder = uri.buildUpon()
                    val returnurl = uri.getQueryParameter("returnurl")
                    val returnpage = uri.getQueryParameter("returnpage")

                    queryParams.forEach {
                        // If the returnurl/returnpage is present, append every value as "param=value"
                        if (returnurl != null || returnpage != null) {
                            newParams = "$newParams&${it.first}=${it.second}"
                        } else {
                            builder.appendQueryParameter(it.first, it.second)
                        }
                    }

                    if (returnurl != null) {
                        builder.encodedQuery(replaceQueryParameter(uri, "returnurl", (returnurl + newParams).encodeUrl()))
                    } else if (returnpage != null) {
                        builder.encodedQuery(replaceQueryParameter(uri, "returnpage", (returnpage + newParams).encodeUrl()))
                    }
                    builder.build().toString()
                } else {
                    urlWithHid
                }
            } catch (e: Exception) {
                Timber.tag(PostLoginWebViewModel::class.simpleName.toString())
                urlWithHid
            }

        val headersMap = mutableMapOf<String, String>()
        // The Authorization header is sent only when isPostLoginDomainUrl accepts the final URL
        // and the item carries a token.
        if (isPostLoginDomainUrl(modifiedUrl)) {
            setupWebViewItem.authorization?.let { headersMap["Authorization"] = it }
        }

        // A URL ending in ".pdf" makes the screen navigate back and hands the URL to an external
        // browser.
        if (modifiedUrl.endsWith(".pdf")) {
            navigateBack(Unit)
            activity?.openOnExternalBrowser(modifiedUrl)
        }
        Timber.tag(PostLoginWebFragment::class.simpleName.toString()).d("PreloadUrl url:$modifiedUrl")
        // Load from a back stack if there is any
        if (webViewState.isEmpty) {
            binding.webView.loadUrl(modifiedUrl, headersMap)
        } else {
            binding.webView.restoreState(webViewState)
        }
        Timber.tag(PostLoginWebFragment::class.simpleName.toString()).d("AfterloadUrl url:$modifiedUrl")
    }

    /**
     * Drops empty segments and any existing parameter with that name, then appends the new pair at
     * the end. For example, "a=1&returnurl=x&b=2" becomes "a=1&b=2&returnurl=V".
     */
    private fun replaceQueryParameter(uri: Uri, name: String, encodedValue: String): String =
        (
            uri.encodedQuery.orEmpty().split("&")
                .filter { it.isNotEmpty() && it.substringBefore("=") != name } + "$name=$encodedValue"
        ).joinToString("&")

    private fun isPostLoginDomainUrl(url: String): Boolean {
        // URLs not taken from remoteFullUrl are accepted without checks. Others must match the web
        // type's domain in scheme and host, ignoring case, and a URL without a host is rejected.
        if (argsViewModel.remoteFullUrl == null) return true
        val target = Uri.parse(url)
        val expected = Uri.parse(argsViewModel.postLoginWebType.domain)
        val targetHost = target.host ?: return false
        return target.scheme.equals(expected.scheme, ignoreCase = true) &&
            targetHost.equals(expected.host, ignoreCase = true)
    }

    private fun showFileChooser(valueCallback: ValueCallback<Array<Uri>>) {
        // Keeps the callback for deliverFileChooserResult and opens the picker for any MIME type.
        filePathCallback = valueCallback
        fileChooserLauncher.launch("*/*")
    }

    private fun openOnExternalBrowser(url: String) {
        activity?.openOnExternalBrowser(url)
    }

    private fun deliverFileChooserResult(result: List<Uri>) {
        // Passes the picked URIs to the page, then drops the callback so it is answered only once.
        filePathCallback?.onReceiveValue(result.toTypedArray())
        filePathCallback = null
    }

    private fun handleRequestPermission(webPermissionUiReason: List<WebPermissionUiReason>) {
        // Stores the reasons before launching so onPermissionsResult can find them when the result
        // comes back.
        permissionReasons = webPermissionUiReason
        val permissions = webPermissionUiMapper.map(permissionReasons)
        permissionLauncher.launch(permissions)
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // For each granted permission, the first reason with that permission has its onGranted
        // action run; denied permissions trigger nothing.
        permissions.forEach { (permission, granted) ->
            if (granted) {
                permissionReasons
                    .find { it.permission == permission }
                    ?.onGranted
                    ?.invoke()
            }
        }
    }

    companion object
}
