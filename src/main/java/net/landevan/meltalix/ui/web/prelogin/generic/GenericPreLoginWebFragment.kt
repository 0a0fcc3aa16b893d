/*
 * Hosts a pre-login web page as a Compose screen inside a view-binding fragment, and the view
 * model owns the URL, error and view state. When the view is created, the Compose content is set
 * first, then dialog and close events are observed, and last the start URL is resolved from the
 * navigation arguments and handed to the view model. Screen callbacks send deep links,
 * page-finish, state saving and reloads to the view model, while going back and opening the
 * external browser stay in the fragment. A web permission request stores its reasons so the result
 * callback can run the matching granted action.
 */
package net.landevan.meltalix.ui.web.prelogin.generic

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import G.ComposeModifierHelper
import javax.inject.Inject
import Lq.WebPermissionUiMapper
import Lq.WebPermissionUiReasonMapper
import Mq.WebPermissionUiReason
import Os.IntentUtils
import Os.NavigationHelper
import Os.setComposeContent
import Wq.BaseViewBindingFragment
import Wq.GenericPreLoginWebFragmentArgs
import Yc.GenericPreLoginWebBinding
import Yq.GenericPreLoginWebScreen
import pi.NavigationUiItem

internal class GenericPreLoginWebFragment : BaseViewBindingFragment<GenericPreLoginWebBinding>() {
    private val navArgs: GenericPreLoginWebFragmentArgs by navArgs()

    @Inject lateinit var webPermissionUiReasonMapper: WebPermissionUiReasonMapper

    @Inject lateinit var webPermissionUiMapper: WebPermissionUiMapper

    private val viewModel: GenericPreLoginWebViewModel by viewModels()

    /**
     * Holds the reasons from the latest request only; each new request replaces them, so results
     * from an earlier request can only trigger callbacks from the newer list.
     */
    private var permissionReasons: List<WebPermissionUiReason> = emptyList()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionsResult(permissions)
        }

    // Runs the granted callback of the reason that matches each granted permission.
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Denied permissions are skipped, and if two reasons share a permission, find runs only
        // the first one's callback.
        permissions.forEach { (permission, isGranted) ->
            if (isGranted) permissionReasons.find { it.permission == permission }?.onGranted?.invoke()
        }
    }

    override fun inflateBinding(): GenericPreLoginWebBinding = GenericPreLoginWebBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        loadUrl()
    }

    private fun setupViews() {
        // The flows are collected with lifecycle awareness, so collection pauses while the view is
        // below the started state.
        binding.composeView.setComposeContent {
            GenericPreLoginWebScreen(
                errorState = viewModel.errorState.collectAsStateWithLifecycle(),
                url = viewModel.url.collectAsStateWithLifecycle(),
                viewState = viewModel.viewState.collectAsStateWithLifecycle(),
                onNavigateBack = { navigateBack(Unit) },
                onGoToHome = { navigateBack(Unit) },
                handleUri = viewModel::onDeeplinkTriggered,
                handleUriExternal = ::openOnExternalBrowser,
                showError = viewModel::onPageFinished,
                setViewState = viewModel::onSaveState,
                onCloseAndOpenExternal = { url ->
                    navigateBack(Unit)
                    openOnExternalBrowser(url)
                },
                clearError = viewModel::onReload,
                checkAndAskPermissions = ::handleRequestPermission,
                webPermissionUiReasonMapper = webPermissionUiReasonMapper,
                modifier = ComposeModifierHelper.screenModifier(Modifier),
            )
        }
    }

    private fun loadUrl() {
        // An explicit url wins; otherwise a urlRes other than -1 is read as a string resource;
        // otherwise the domain is joined to the path resource, e.g. domain "a" with path "/b"
        // gives "a/b".
        val url = navArgs.url
            ?: if (navArgs.urlRes != -1) getString(navArgs.urlRes)
            else navArgs.domainAndPath.domain + getString(navArgs.domainAndPath.urlPathRes)
        viewModel.setMutableUrl(url)
    }

    private fun observeViewModel() {
        viewModel.apply {
            dialogs.observe(viewLifecycleOwner, ::navigate)
            closeEvents.observe(viewLifecycleOwner, ::navigateBack)
        }
    }

    private fun openOnExternalBrowser(url: String) {
        // Does nothing while the fragment is detached from an activity.
        activity?.let { IntentUtils.openInBrowser(it, url) }
    }

    private fun handleRequestPermission(reasons: List<WebPermissionUiReason>) {
        // Stored before launching so onPermissionsResult can match the granted results against
        // these reasons.
        permissionReasons = reasons
        permissionLauncher.launch(webPermissionUiMapper.map(permissionReasons))
    }

    private fun navigate(navigationUiItem: NavigationUiItem) =
        NavigationHelper.navigate(findNavController(), navigationUiItem)

    /**
     * The Unit parameter lets this method be passed by reference as the observer for closeEvents.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().navigateUp()
    }
}
