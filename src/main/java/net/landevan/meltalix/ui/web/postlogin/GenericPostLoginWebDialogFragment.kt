/*
 * Hosts a post-login web page inside a fragment that is not shown as a dialog, and routes the
 * screen's callbacks to navigation. Once the view exists, the URL is resolved from the navigation
 * arguments and passed to the view model with the web type, serviceId and hid. The screen renders
 * the view model's scope, collected with lifecycle awareness. The business-logic callback sets a
 * true result under deeplink_close_key before navigating up.
 */
package net.landevan.meltalix.ui.web.postlogin

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import web.postlogin.GenericPostLoginWebDialogFragmentArgs
import web.postlogin.HiltGenericPostLoginWebDialogFragment
import app.fetch.setFragmentResult
import app.fetch.navigateItemSafely as singleNavigate
import webscreen.PostLoginWebScreen

class GenericPostLoginWebDialogFragment : HiltGenericPostLoginWebDialogFragment() {

    private val navArgs: GenericPostLoginWebDialogFragmentArgs by navArgs()
    private val viewModel by viewModels<GenericPostLoginWebViewModel>()

    override fun isFullScreen(): Boolean = false

    @Composable
    override fun Content() {
        val collectedState = viewModel.scope.collectAsStateWithLifecycle()
        PostLoginWebScreen(
            state = collectedState,
            onCloseClicked = {
                findNavController().navigateUp()
            },
            onDestinationClicked = { navigateToDestination ->
                findNavController().singleNavigate(navigateToDestination)
            },
            onBusinessLogicClicked = {
                deeplinkClose()
            }
        )
    }

    private fun deeplinkClose() {
        findNavController().apply {
            setFragmentResult(
                this,
                "deeplink_close_key",
                true
            )
            navigateUp()
        }
    }

    private fun loadPostLoginUrl() {
        // An explicit full URL wins, then a URL string resource whose id is not -1, then the web
        // type's domain followed by its path resource.
        val fullPostLoginUrl = navArgs.remoteFullUrl
            ?: if (navArgs.remoteFullUrlRes != -1) {
                context?.getString(navArgs.remoteFullUrlRes)
            } else {
                navArgs.postLoginWebType.domain + context?.getString(navArgs.postLoginWebType.urlPathRes)
            }

        // Loading is skipped only when the resource branch has no context.
        fullPostLoginUrl?.let {
            viewModel.loadUrl(
                fullPostLoginUrl,
                navArgs.postLoginWebType,
                navArgs.serviceId,
                navArgs.hid
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment's content is embedded rather than shown in a dialog window.
        setShowsDialog(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPostLoginUrl()
    }


}
