/*
 * Shows a pre-login web page as an embedded fragment. Once the view exists, it resolves the target
 * URL from navigation arguments and passes it to the view model. The Compose content renders the
 * view model's UI state and routes close and navigation callbacks to the nav controller.
 */
package net.landevan.meltalix.ui.web.prelogin

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.navigateItemSafely as singleNavigate
import composables.renderWebContent
import ui.web.prelogin.GenericPreLoginWebDialogFragmentArgs
import ui.web.prelogin.GenericPreLoginWebDialogFragmentBase

class GenericPreLoginWebDialogFragment : GenericPreLoginWebDialogFragmentBase() {

    private val navArgs: GenericPreLoginWebDialogFragmentArgs by navArgs()
    private val viewModel: GenericPreLoginWebViewModel by viewModels()

    override fun isFullScreen(): Boolean {
        return false
    }

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val navController = findNavController()
        // First callback closes by navigating up; second forwards each navigation request.
        renderWebContent(uiState, {
            navController.navigateUp()
        }, {
            navController.singleNavigate(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Renders inside the host layout instead of a separate dialog window.
        setShowsDialog(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWebUrl()
    }

    private fun loadWebUrl() {
        // Precedence: full URL, then a string resource (-1 means unset), else domain plus path
        // resource.
        val webUrl = if (navArgs.remoteFullUrl != null) {
            navArgs.remoteFullUrl
        } else if (navArgs.remoteFullUrlRes != -1) {
            context?.getString(navArgs.remoteFullUrlRes)
        } else {
            "${navArgs.preLoginWebType.domain}${context?.getString(navArgs.preLoginWebType.urlPathRes)}"
        }
        // A null result, such as from a detached fragment in the resource branch, skips the
        // update.
        webUrl?.let { viewModel.updateUrl(it) }
    }
}
