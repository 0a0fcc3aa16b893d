/*
 * Shows a pre-login web page by picking a URL from the navigation arguments, passing it to the
 * view model and rendering the view model's state through renderWebContent. Back and in-page
 * navigation go to this fragment's NavController, so the view model never touches navigation
 * itself.
 */
package net.landevan.meltalix.ui.web.prelogin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composables.renderWebContent
import app.fetch.navigateItemSafely as singleNavigate
import ui.web.prelogin.GenericPreLoginWebFragmentArgs
import ui.web.prelogin.GenericPreLoginWebFragmentBase
import layout.screenPadding

class GenericPreLoginWebFragment: GenericPreLoginWebFragmentBase() {

    private val args: GenericPreLoginWebFragmentArgs by navArgs()

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<GenericPreLoginWebViewModel>()
        // Collected with the lifecycle, so state updates stop reaching the UI while the fragment
        // is below the started state.
        val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // Keyed on all three URL arguments, so the URL is worked out and pushed again only when
        // one of them changes, not on every recomposition.
        LaunchedEffect(
            key1 = args.remoteFullUrl,
            key2 = args.remoteFullUrlRes,
            key3 = args.preLoginWebType,
        ) {
            // An explicit URL wins, then a URL resource, then the type's domain and path
            val url = when {
                args.remoteFullUrl != null -> args.remoteFullUrl
                args.remoteFullUrlRes != -1 -> context.getString(args.remoteFullUrlRes)
                else -> args.preLoginWebType.domain + context.getString(args.preLoginWebType.urlPathRes)
            }
            if (url != null) {
                viewModel.updateUrl(url)
            }
        }
        renderWebContent(
            uiStateHolder = uiStateHolder,
            onBackClick = findNavController()::navigateUp,
            navigateItemSafely = findNavController()::singleNavigate,
            modifier = Modifier.screenPadding(),
        )
    }
}
