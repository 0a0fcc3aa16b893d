/*
 * Hosts a full-screen WebView for pages shown before sign-in, with a Compose toolbar above it and
 * a Compose no-connection overlay. Navigation, connectivity and loading signals go from the
 * WebView and Chrome clients into PreLoginWebViewModel. Its LiveData streams are observed back
 * here to navigate, reload, close or toggle the overlay. File-upload and runtime-permission
 * requests from pages go through two activity-result launchers, and the pending callback or reason
 * list waits in a field until the result arrives. WebView state is saved into a bundle when the
 * view is destroyed, and restored instead of reloaded when the view is rebuilt.
 */
package net.landevan.meltalix.ui.web.prelogin

import S1.b0_2
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import animation.FadeVisibility
import base.BaseFragment
import base.PreLoginWebArgs
import buttons.ButtonItem
import contracts.GetMultipleContentsContract
import databinding.FragmentPreLoginWebBinding
import factory.ViewModelFactory
import feedback.InfoMessageScreen
import net.landevan.meltalix.ui.composable.noRippleClickable
import permissionmodel.WebPermissionUiReason
import permissions.WebPermissionUiMapper
import permissions.WebPermissionUiReasonMapper
import resources.R
import timber.log.Timber
import toolbar.WebViewToolbar
import utils.onViewPaused
import utils.onViewResumed
import utils.openUrl
import utils.safeNavigate
import utils.safeNavigateTo
import utils.setThemedContent
import webclient.AppWebChromeClient
import webclient.AppWebViewClient

class PreLoginWebFragment() : BaseFragment<FragmentPreLoginWebBinding>() {

    /**
     * The three lateinit fields must be assigned before onViewCreated, because setupWebView reads
     * both mappers; reading one unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var webPermissionUiMapper: WebPermissionUiMapper

    lateinit var webPermissionUiReasonMapper: WebPermissionUiReasonMapper

    /**
     * Holds the WebView's pending file-chooser callback between showFileChooser and the picker
     * result; it is null while no request is pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val args: PreLoginWebArgs by navArgs()

    private val viewModel: PreLoginWebViewModel by viewModels()

    override fun inflateBinding(): FragmentPreLoginWebBinding =
        FragmentPreLoginWebBinding.inflate(layoutInflater)

    /**
     * Lives on the fragment instance, not the view, so it survives view destruction while the
     * fragment stays on the back stack.
     */
    private var webViewState: Bundle = bundleOf()

    /**
     * The reasons from the most recent permission request, used to match each granted permission
     * back to its onGranted action.
     */
    private var permissionReasons: List<WebPermissionUiReason> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner and enabled from the start, so system
        // back is routed through onBackBehaviour while this fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackBehaviour()
        })
    }

    override fun onDestroyView() {
        // Cleared first so saveState does not mix with state from an earlier view; the save must
        // come before destroy, which tears the WebView down.
        webViewState.clear()
        binding.webView.saveState(webViewState)
        binding.webView.destroy()
        super.onDestroyView()
    }


    override fun onPause() {
        // WebView.onPause and onResume pause and resume the page's extra processing, such as
        // animations, to match the fragment lifecycle.
        binding.webView.onPause()
        b0_2.y0(binding.root, null)
        binding.root.onViewPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.root.onViewResumed()
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val filePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        GetMultipleContentsContract(),
    ) { uriList ->
        filePathCallback?.let { callback ->
            callback.onReceiveValue(uriList.toTypedArray())
            // Cleared after one delivery, so each chooser request gets exactly one answer; a
            // result with no request pending is dropped.
            filePathCallback = null
        }
    }

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsResults ->
            for ((perPermission, permissionResult) in permissionsResults) {
                // Denied permissions are skipped without feedback; for a granted one, find picks
                // the first reason whose permission string matches.
                if (permissionResult) {
                    val permission = permissionReasons.find { it.permission == perPermission }
                    permission?.onGranted?.invoke()
                }
            }
        }

    private fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = filePathCallback
        // The MIME filter accepts any content type.
        filePickerLauncher.launch("*/*")
    }

    private fun handleRequestPermission(webPermissionUiReason: List<WebPermissionUiReason>) {
        permissionReasons = webPermissionUiReason
        permissionLauncher.launch(
            webPermissionUiMapper.map(permissionReasons),
        )
    }

    private fun setupViews() {
        binding.composeView.setThemedContent {
            WebViewToolbar(
                title = null,
                containerModifier = Modifier
                    .windowInsetsPadding(
                        WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
                    )
                    .background(MaterialTheme.colorScheme.background),
                isFullscreen = true,
                backOnClick = ::onBackBehaviour,
                closeOnClick = {
                    navigateBack(Unit)
                },
            )
        }
        // Runs after the toolbar is set, so the WebView and its clients exist before
        // observeViewModel starts delivering events.
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webView
        // Clearing history and cache, including disk files, starts each fresh load from an empty
        // WebView. A later restoreState can still bring back saved history.
        webView.clearHistory()
        webView.clearCache(true)
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.setSupportMultipleWindows(true)

        // The clients report back through view-model references, so a page event reaches this
        // fragment only through the observed LiveData.
        with(viewModel) {
            webView.webViewClient = AppWebViewClient(
                viewModel::onDeeplinkTriggered,
                ::openOnExternalBrowser,
                viewModel::handleConnectivityViews,
                viewModel::hideLoadingView,
            )

            webView.webChromeClient = AppWebChromeClient(
                viewModel::onDeeplinkTriggered,
                ::openOnExternalBrowser,
                viewModel::handleConnectivityViews,
                viewModel::hideLoadingView,
                ::showFileChooser,
                ::handleRequestPermission,
                webPermissionUiReasonMapper,
            )
        }

        // Precedence is explicit url, then a string resource id (-1 means unset), then the type's
        // domain joined directly to its path string with no separator added.
        val urlToLoad: String = when {
            args.url != null -> args.url ?: ""
            args.fetchedUrlRes != -1 -> getString(args.fetchedUrlRes)
            else -> "${args.preLoginWebType.domain}${getString(args.preLoginWebType.urlPathRes)}"
        }

        // A URL ending in .pdf is also handed to the activity's openUrl, and this screen calls
        // navigateBack.
        if (urlToLoad.endsWith(".pdf")) {
            navigateBack(Unit)
            activity?.openUrl(urlToLoad)
        }

        Timber.tag(PreLoginWebFragment::class.simpleName.toString()).b("PreloadUrl")
        // A non-empty bundle means the view is being rebuilt, so saved history is restored rather
        // than loading urlToLoad again.
        if (!webViewState.isEmpty) webView.restoreState(webViewState) else {
            webView.loadUrl(urlToLoad)
        }
        Timber.tag(PreLoginWebFragment::class.simpleName.toString())
            .b("AfterloadUrl")
    }

    /**
     * A child WebView tagged NEW_TAB_WEB_VIEW_TAG, which can exist because multiple windows are
     * enabled, takes precedence. It goes back if it can, and otherwise it is removed. Only with no
     * child does the main WebView go back, and only at its first page does the fragment call
     * navigateBack.
     */
    private fun onBackBehaviour() {
        val webView: WebView? =
            binding.webView.findViewWithTag<View>("NEW_TAB_WEB_VIEW_TAG") as? WebView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else if (webView != null && !webView.canGoBack()) {
            binding.webView.removeView(webView)
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            navigateBack(Unit)
        }
    }

    private fun openOnExternalBrowser(url: String) {
        activity?.openUrl(url)
    }

    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions, R.id.preLoginWebFragment)
    }

    /**
     * The triple carries the destination id, its argument bundle and the navigation options.
     */
    private fun navigate(triple: Triple<Int, Bundle, NavOptions>) {
        findNavController().safeNavigateTo(triple.first, triple.second, triple.third)
    }

    /**
     * The Unit parameter lets this serve directly as the observer for closeEvents and as the
     * toolbar close action.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().Q()
    }

    private fun reloadOnboardingWebView(any: Unit) {
        binding.webView.reload()
    }

    /**
     * Each call toggles the container and also resets its Compose content. Inside, FadeVisibility
     * follows visibilityLive, which starts as true until the view model emits.
     */
    private fun handleConnectivityViews(isVisible: Boolean) {
        binding.composeConnectivityView.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.composeConnectivityView.setThemedContent {
            val visibility by viewModel.visibilityLive.observeAsState(true)
            FadeVisibility(
                visibility,
                Modifier
                    .noRippleClickable(true) {}
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
                    .background(MaterialTheme.colorScheme.background),
            ) {
                InfoMessageScreen(
                    title = stringResource(R.string.no_internet_title),
                    description = stringResource(R.string.no_internet_description),
                    buttons = listOf(
                        ButtonItem(
                            R.string.retry,
                            viewModel::reloadWebView,
                        ),
                    ),
                )
            }
        }
    }

    private fun observeViewModel() {
        val visibilityObserver = Observer(::handleConnectivityViews)

        // Every observer is bound to viewLifecycleOwner, so each stops when the view is destroyed
        // and is attached again for a new view.
        viewModel.events.observe(viewLifecycleOwner, ::navigate)
        viewModel.activityResults.observe(viewLifecycleOwner, ::navigate)
        viewModel.showConnectivityViews.observe(viewLifecycleOwner, visibilityObserver)
        viewModel.reloadEvents.observe(viewLifecycleOwner, ::reloadOnboardingWebView)
        viewModel.closeEvents.observe(viewLifecycleOwner, ::navigateBack)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Called last, so all observers are attached before the view model starts from the
        // requested page type.
        viewModel.initOnboardingWebView(args.preLoginWebType)
    }

    companion object
}
