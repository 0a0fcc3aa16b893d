/*
 * Hosts the post-login web screen in a Hilt fragment. It resolves one URL from the navigation
 * arguments, passes it to the view model's loadUrl and renders GenericPostLoginWebScreen from the
 * view model's collected state. The deeplink-close path posts a result before navigating up.
 */
package net.landevan.meltalix.ui.web.postlogin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.setFragmentResult
import app.fetch.navigateItemSafely as singleNavigate
import modifiers.screenDefaults
import screens.GenericPostLoginWebScreen
import web.postlogin.GenericPostLoginWebFragmentArgs
import web.postlogin.HiltGenericPostLoginWebFragment

class GenericPostLoginWebFragment : HiltGenericPostLoginWebFragment() {

    private val args by navArgs<GenericPostLoginWebFragmentArgs>()

    @Composable
    override fun Content() {

        val viewModel = hiltViewModel<GenericPostLoginWebViewModel>()

        val uiState = viewModel.scope.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // Keyed on every argument that feeds the URL, so the load runs when the composable first
        // appears and again only if one of these changes, not on each recomposition.
        LaunchedEffect(
            args.remoteFullUrl,
            args.remoteFullUrlRes,
            args.postLoginWebType,
            args.serviceId,
            args.hid
        ) {
            val resolvedRemoteFullUrl = when {
                args.remoteFullUrl != null -> args.remoteFullUrl
                args.remoteFullUrlRes != -1 -> context.getString(args.remoteFullUrlRes)
                else -> {
                    args.postLoginWebType.domain + context.getString(args.postLoginWebType.urlPathRes)
                }
            }
            resolvedRemoteFullUrl?.let {
                viewModel.loadUrl(it, args.postLoginWebType, args.serviceId, args.hid)
            }
        }

        GenericPostLoginWebScreen(
            modifier = Modifier.screenDefaults(),
            state = uiState,
            onNavigateUp = findNavController()::navigateUp,
            onNavigate = findNavController()::singleNavigate,
            onDeeplinkClose = ::deeplinkClose)
    }

    /**
     * The result is set before navigateUp, so it is already in place when this screen leaves.
     */
    private fun deeplinkClose() {
        val navController = findNavController()
        setFragmentResult(navController, "deeplink_close_key", true)
        navController.navigateUp()
    }
}
