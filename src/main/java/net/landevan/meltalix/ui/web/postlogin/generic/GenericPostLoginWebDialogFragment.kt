/*
 * Shows a post-login web page inside a dialog fragment, drawing a Compose screen from the view
 * model's state flows. When the view is created, it sets up the Compose content and subscribes to
 * the view model's navigation, setup and finish events. It then works out the start URL from the
 * navigation arguments and initializes the view model. Web permission requests from the screen
 * become one Android runtime permission request, and each granted permission runs the action of
 * its matching reason.
 */
package net.landevan.meltalix.ui.web.postlogin.generic

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composable.GenericPostLoginWebScreen
import fragment.BaseComposeDialogFragment
import fragment.GenericPostLoginWebDialogFragmentArgs
import mapper.WebPermissionUiMapper
import mapper.WebPermissionUiReasonMapper
import net.landevan.meltalix.ui.composable.model.NavigationUiItem
import net.landevan.meltalix.ui.web.postlogin.model.SetupWebViewItem
import permission.WebPermissionUiReason
import theme.AppTheme
import utils.navigate
import utils.openUrl
import utils.setComposeContent

class GenericPostLoginWebDialogFragment : BaseComposeDialogFragment() {
    /**
     * Must be assigned before the Compose content first composes, because reading an unassigned
     * lateinit property throws.
     */
    lateinit var webPermissionUiReasonMapper: WebPermissionUiReasonMapper

    lateinit var webPermissionUiMapper: WebPermissionUiMapper

    private val args by navArgs<GenericPostLoginWebDialogFragmentArgs>()
    private val viewModel: GenericPostLoginWebViewModel by viewModels()

    /**
     * Keeps the reasons from the latest request so the launcher callback can match granted
     * permissions back to their actions. Each new request replaces the list.
     */
    private var webPermissionUiReasons: List<WebPermissionUiReason> = emptyList()

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        handlePermissionResults(permissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultToolbarVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views and observers are set up before the view model is initialized, so its first
        // emissions already have a consumer.
        setupViews()
        observeViewModel()
        loadWebView()
    }

    private fun observeViewModel() {
        viewModel.apply {
            dialogs.observe(viewLifecycleOwner, ::navigate)
            // Setup data goes through getQueryParameters, which merges in the fragment arguments
            // before calling back into the view model.
            setupItemLiveData.observe(viewLifecycleOwner, ::getQueryParameters)
            finishLiveData.observe(viewLifecycleOwner, ::navigateBack)
        }
    }

    override fun usesDefaultToolbar(): Boolean {
        return false
    }

    private fun setupViews() {
        // If no compose view is found, nothing is rendered.
        findComposeView()?.setComposeContent {
            AppTheme {
                val pageState = viewModel.pageStateFlow.collectAsStateWithLifecycle()
                val urlState = viewModel.urlStateFlow.collectAsStateWithLifecycle()
                val tokenState = viewModel.tokenStateFlow.collectAsStateWithLifecycle()
                val viewState = viewModel.viewStateFlow.collectAsStateWithLifecycle()

                GenericPostLoginWebScreen(
                    pageState = pageState,
                    urlState = urlState,
                    tokenState = tokenState,
                    viewState = viewState,
                    onBack = { navigateBack(Unit) },
                    onClose = { navigateBack(Unit) },
                    onUriReceived = viewModel::onDeeplinkTriggered,
                    onExternalUrlReceived = ::openOnExternalBrowser,
                    onErrorReceived = viewModel::onPageFinished,
                    onSaveViewState = viewModel::onSaveState,
                    onInterruptWithRedirect = { url ->
                        navigateBack(Unit)
                        openOnExternalBrowser(url)
                    },
                    onHomeNavigationClick = viewModel::onReload,
                    onUrlDataUsed = viewModel::initializeReloadWebview,
                    onAndroidPermissionsRequested = ::handleRequestPermission,
                    webPermissionUiReasonMapper = webPermissionUiReasonMapper,
                )
            }
        }
    }

    private fun loadWebView() {
        // Picks the URL in this order: an explicit remoteFullUrl, then a string resource unless
        // the id is the -1 sentinel, then the type's domain plus its path resource. For example,
        // domain "d" and path "/p" give "d/p".
        val url = when {
            args.remoteFullUrl != null -> args.remoteFullUrl.orEmpty()
            args.remoteFullUrlRes != -1 -> getString(args.remoteFullUrlRes)
            else -> {
                args.postLoginWebType.run {
                    "$domain${getString(urlPathRes)}"
                }
            }
        }

        viewModel.initGenericPostLoginWebViewModel(
            url = url,
            postLoginWebType = args.postLoginWebType,
            hid = args.hid,
            serviceId = args.serviceId,
        )
    }

    private fun handleRequestPermission(webPermissionUiReason: List<WebPermissionUiReason>) {
        webPermissionUiReasons = webPermissionUiReason
        // All mapped permissions go out in a single request.
        val permissions = webPermissionUiMapper.toPermissions(webPermissionUiReasons)
        permissionLauncher.launch(permissions)
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        navigate(findNavController(), navigationUiItem)
    }

    /**
     * The Unit parameter lets this serve as a method reference for the Unit-typed finish observer.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun openOnExternalBrowser(url: String) {
        // When the fragment is detached, activity is null and nothing is opened.
        activity?.also { openUrl(it, url) }
    }

    /**
     * The setup item's parameters come first, followed by every other argument key. A value that
     * is not a string reads as null and is sent as "". For example, an argument "tab" = "x" adds
     * ("tab", "x").
     */
    private fun getQueryParameters(setupWebViewItem: SetupWebViewItem) {
        val queryParameters = arrayListOf<Pair<String, String>>()
        queryParameters.addAll(setupWebViewItem.queryParameters)

        arguments?.also { bundle ->
            for (key in bundle.keySet()) {
                // The screen's own navigation arguments are not forwarded as query parameters
                when (key) {
                    "serviceId",
                    "hid",
                    "remoteFullUrl",
                    "remoteFullUrlRes",
                    "postLoginWebType",
                    -> continue
                }
                queryParameters.add(
                    Pair(key, bundle.getString(key).orEmpty()),
                )
            }
        }

        viewModel.setupWebView(setupWebViewItem, queryParameters)
    }

    private fun handlePermissionResults(permissions: Map<String, Boolean>) {
        permissions.forEach { (permission, granted) ->
            if (granted) {
                // Denied permissions are ignored. If two reasons share a permission, only the
                // first one's action runs.
                val reason = webPermissionUiReasons.firstOrNull { it.permission == permission }
                reason?.action?.invoke()
            }
        }
    }
}
