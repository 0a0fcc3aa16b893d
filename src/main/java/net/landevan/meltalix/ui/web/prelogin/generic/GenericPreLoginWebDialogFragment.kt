/*
 * Shows a dialog the user cannot cancel, holding a Compose web view for a page opened before
 * login. When the view is created, the URL is resolved from the navigation arguments and handed to
 * the view model. Then the Compose content is built: it collects the view model's url, error and
 * saved-state flows and sends each web callback either to the view model or back to this fragment.
 * The view model's dialog and close events drive navigation through the NavController. Permission
 * requests from the page are remembered in permissionReasons so that the launcher's result can
 * call back the matching reason.
 */
package net.landevan.meltalix.ui.web.prelogin.generic

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dialog.BaseDialogFragment
import dialog.GenericPreLoginWebDialogArgs
import extensions.navigateTo
import extensions.openUrl
import extensions.setComposeContent
import javax.inject.Inject
import mapper.WebPermissionUiMapper
import mapper.WebPermissionUiReasonMapper
import net.landevan.meltalix.ui.composable.model.NavigationUiItem
import permission.WebPermissionUiReason
import theme.AppTheme
import webview.WebContent

class GenericPreLoginWebDialogFragment() : BaseDialogFragment() {

    private val args by navArgs<GenericPreLoginWebDialogArgs>()
    private val viewModel by viewModels<GenericPreLoginWebViewModel>()

    @Inject
    lateinit var webPermissionUiReasonMapper: WebPermissionUiReasonMapper

    @Inject
    lateinit var webPermissionUiMapper: WebPermissionUiMapper

    // To distinguish, why the permission was requested
    private var permissionReasons: List<WebPermissionUiReason> = emptyList()

    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * being created, as the Activity Result API requires. Results are delivered to
     * onPermissionsResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onPermissionsResult
    )

    override val isCancelable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        s(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is given to the view model before the Compose content starts collecting its
        // state. The LiveData observers are bound to viewLifecycleOwner, so they stop when the
        // dialog's view is destroyed.
        loadUrl()
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.dialogs.observe(viewLifecycleOwner, ::navigate)
        viewModel.closeEvents.observe(viewLifecycleOwner, ::navigateBack)
    }

    private fun navigate(targetDestination: NavigationUiItem) {
        findNavController().navigateTo(targetDestination)
    }

    /**
     * Taking a Unit parameter lets this serve as the observer for closeEvents and also be called
     * directly with Unit from the Compose callbacks.
     */
    private fun navigateBack(dummy: Unit) {
        findNavController().Q()
    }

    private fun setupViews() {
        composeView?.apply {
            setComposeContent {
                val model = viewModel
                val fragment = this@GenericPreLoginWebDialogFragment
                AppTheme {
                    val webError = model.errorState.collectAsStateWithLifecycle()
                    val webUrl = model.url.collectAsStateWithLifecycle()
                    val webViewState = model.viewState.collectAsStateWithLifecycle()
                    // Each callback is wrapped in remember, keyed on the fragment or the view
                    // model, so the same lambda instance survives recomposition instead of a new
                    // one being passed to WebContent each time.
                    WebContent(
                        url = webUrl,
                        error = webError,

                        onBack = remember(fragment) { { fragment.navigateBack(Unit) } },
                        onClose = remember(fragment) { { fragment.navigateBack(Unit) } },

                        onDeeplink = remember(model) { model::onDeeplinkTriggered },

                        onExternal = remember(fragment) { fragment::openOnExternalBrowser },

                        onPageFinished = remember(model) { model::onPageFinished },

                        onSaveState = remember(model) { model::onSaveState },

                        onUrlBar = remember(fragment) {
                            { url: String ->
                                fragment.navigateBack(Unit)
                                // The dialog is navigated back first, then the URL is opened
                                // externally. openOnExternalBrowser does nothing when activity is
                                // null.
                                fragment.openOnExternalBrowser(url)
                            }
                        },

                        onReload = remember(model) { model::onReload },

                        onPermissions = remember(fragment) { fragment::handleRequestPermission },

                        permissionUiMapper = fragment.webPermissionUiReasonMapper,

                        savedState = webViewState,
                    )
                }
            }
        }
    }

    private fun loadUrl() {
        fun getUrl(): String {
            // An explicit url is checked first, then a string resource id other than -1. Otherwise
            // the web page's domain is joined with its path resource. For example, url null and
            // urlRes -1 gives the domain followed by the path string.
            return when {
                args.url != null -> args.url.orEmpty()
                args.urlRes != -1 -> {
                    getString(args.urlRes)
                }

                else -> args.webPage.domain + getString(args.webPage.urlPathRes)
            }
        }

        viewModel.setMutableUrl(getUrl())
    }

    private fun openOnExternalBrowser(url: String) {
        activity?.let {
            it.openUrl(url)
        }
    }

    private fun handleRequestPermission(webPermissionUiReasons: List<WebPermissionUiReason>) {
        // Stored before launching so the result can map each permission string back to the reason
        // that asked for it. Each request replaces the previous list.
        permissionReasons = webPermissionUiReasons
        permissionLauncher.launch(webPermissionUiMapper.mapToPermissions(permissionReasons))
    }

    /**
     * Only granted entries act: the first reason whose permission equals the key has its onGranted
     * run. Denied permissions, and keys with no matching reason, are ignored.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        permissions.forEach { (key, isGranted) ->
            if (isGranted) {
                val reason = permissionReasons.find { it.permission == key }
                reason?.onGranted?.invoke()
            }
        }
    }
}
