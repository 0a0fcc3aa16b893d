/*
 * Shows a post-login web page inside a Compose view and connects the screen's callbacks to the
 * view model. It also turns view model events into navigation, external browser launches and
 * runtime permission requests. When the view is created, the Compose content is set first, then
 * the LiveData observers, and last the start URL is resolved from the navigation arguments and
 * passed to the view model. When the view model emits a setup item, the fragment adds its own
 * extra string arguments as key/value pairs and hands the item back. The reasons behind a
 * permission request are kept in a field so the launcher callback can run the action for each
 * granted permission.
 */
package net.landevan.meltalix.ui.web.postlogin.generic

import base.BaseFragment
import base.WebArgs
import mapper.WebPermissionUiMapper
import mapper.WebPermissionUiReasonMapper
import modifiers.withDefaults
import permission.WebPermissionUiReason
import util.ComposeViewUtils
import util.IntentUtils
import util.NavigationHelper
import util.NavigationResults
import screen.GenericPostLoginWebScreen
import databinding.FragmentPostLoginWebBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.landevan.meltalix.ui.composable.model.NavigationUiItem
import net.landevan.meltalix.ui.web.postlogin.model.SetupWebViewItem

@AndroidEntryPoint
class GenericPostLoginWebFragment : BaseFragment<FragmentPostLoginWebBinding>() {
    private val viewModel by viewModels<GenericPostLoginWebViewModel>()
    private val webArgs by navArgs<WebArgs>()

    /** Reasons of the last permission request, used to call [WebPermissionUiReason.onGranted] on grant */
    private var permissionReasons: List<WebPermissionUiReason> = emptyList()

    @Inject
    lateinit var webPermissionUiMapper: WebPermissionUiMapper

    @Inject
    lateinit var webPermissionUiReasonMapper: WebPermissionUiReasonMapper

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * while the fragment is being created. Denied permissions are skipped. For each granted
     * permission, only the first reason with a matching permission has its onGranted run.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        result.forEach { (permission, granted) ->
            if (!granted) return@forEach
            permissionReasons.find { it.permission == permission }?.onGranted?.invoke()
        }
    }

    override fun inflateBinding(): FragmentPostLoginWebBinding = FragmentPostLoginWebBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
        loadPage()
    }

    private fun observeViewModel() {
        with(viewModel) {
            dialogs.observe(viewLifecycleOwner, ::navigate)
            reviewLiveData.observe(viewLifecycleOwner, ::deeplinkClose)
            // This is a round trip: the setup item comes back through getQueryParameters, which
            // calls viewModel.setupWebView with the combined parameters.
            setupItemLiveData.observe(viewLifecycleOwner, ::getQueryParameters)
            finishLiveData.observe(viewLifecycleOwner, ::navigateBack)
        }
    }

    private fun setupViews() = with(binding) {
        ComposeViewUtils.setContent(composeView) {
            val modifier = Modifier.withDefaults()
            val pageState = viewModel.pageStateFlow.collectAsStateWithLifecycle()
            val urlState = viewModel.urlStateFlow.collectAsStateWithLifecycle()
            val tokenState = viewModel.tokenStateFlow.collectAsStateWithLifecycle()
            val viewState = viewModel.viewStateFlow.collectAsStateWithLifecycle()

            GenericPostLoginWebScreen(
                pageStateFlow = pageState,
                urlStateFlow = urlState,
                tokenStateFlow = tokenState,
                viewStateFlow = viewState,
                onClose = { navigateBack(Unit) },
                onBack = { navigateBack(Unit) },
                onDeepLinkTriggered = viewModel::onDeeplinkTriggered,
                onOpenExternalBrowser = ::openOnExternalBrowser,
                onPageFinished = viewModel::onPageFinished,
                onViewState = viewModel::onSaveState,
                onUrlTriggered = { url ->
                    navigateBack(Unit)
                    openOnExternalBrowser(url)
                },
                onReload = viewModel::onReload,
                onReinitializeUrl = viewModel::initializeReloadWebview,
                onPermissionRequested = ::handleRequestPermission,
                permissionUiReasonMapper = webPermissionUiReasonMapper,
                modifier = modifier,
            )
        }
    }

    private fun loadPage() {
        val type = webArgs.postLoginWebType
        // Order of choice: the explicit remoteFullUrl, then the string resource unless it is the
        // -1 sentinel, then domain plus path. For example, a domain D and a path resource that
        // resolves to P give "DP", with no separator added.
        val finalUrl = webArgs.remoteFullUrl ?: run {
            if (webArgs.remoteFullUrlRes != -1) {
                getString(webArgs.remoteFullUrlRes)
            } else {
                "${type.domain}${getString(type.urlPathRes)}"
            }
        }
        viewModel.initGenericPostLoginWebViewModel(finalUrl, type, webArgs.serviceId, webArgs.hid)
    }

    private fun deeplinkClose(unit: Unit) {
        findNavController().apply {
            // Stores true under KEY_DEEPLINK_CLOSED before popping, so the destination shown next
            // can read that the page closed through a deeplink.
            NavigationResults.set(this, KEY_DEEPLINK_CLOSED, true)
            navigateUp()
        }
    }

    private fun navigate(item: NavigationUiItem) {
        NavigationHelper.navigate(findNavController(), item)
    }

    private fun navigateBack(item: Unit) {
        findNavController().navigateUp()
    }

    private fun openOnExternalBrowser(url: String) {
        // Does nothing if the fragment is not attached to an activity.
        activity?.let { IntentUtils.openUrl(it, url) }
    }

    /**
     * Additional arguments handling
     */
    private fun getQueryParameters(item: SetupWebViewItem) {
        val items = item.items.toMutableList()

        // These keys are already read through WebArgs in loadPage, so they are not sent again.
        // Every other argument is added as a pair. A value that is missing or not a string becomes
        // "" through orEmpty. Keys that already exist in items are not deduplicated.
        val hiddenKeys = arrayOf(SERVICE_ID, HID, REMOTE_FULL_URL, REMOTE_FULL_URL_RES, POST_LOGIN_WEB_TYPE)
        arguments?.keySet()?.forEach { key ->
            if (hiddenKeys.contains(key)) return@forEach
            val values = arguments?.getString(key).orEmpty()
            items.add(Pair(key, values))
        }

        viewModel.setupWebView(item, items)
    }

    private fun handleRequestPermission(reasons: List<WebPermissionUiReason>) {
        // Stored before launching so the result callback can match each granted permission back to
        // its reason. A new request replaces the previous reasons.
        permissionReasons = reasons
        permissionLauncher.launch(webPermissionUiMapper.map(permissionReasons))
    }

    companion object {
        /**
         * Argument names that getQueryParameters leaves out of the extra parameters.
         */
        private const val SERVICE_ID = "serviceId"
        private const val HID = "hid"
        private const val REMOTE_FULL_URL = "remoteFullUrl"
        private const val REMOTE_FULL_URL_RES = "remoteFullUrlRes"
        private const val POST_LOGIN_WEB_TYPE = "postLoginWebType"
        /**
         * Result key set by deeplinkClose for the previous destination.
         */
        private const val KEY_DEEPLINK_CLOSED = "deeplink_close_key"
    }
}
