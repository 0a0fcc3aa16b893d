/*
 * Draws a column with a dialog header that closes through onBackClick, then a loading cover over a
 * box holding the web page and, on error, an error view with retry. Two one-off values from the
 * state, a navigation request and a close flag, are handled in lifecycle-aware effects, each
 * passed to the caller before the matching onEvent call runs. Every way out (header, close flag,
 * leaving the page) ends in onBackClick.
 */
package composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.buttons.loadingContent
import app.ui.error.ErrorView
import androidx.compose.ui.res.stringResource
import Za.StringResIds
import com.google.accompanist.web.rememberWebViewNavigator
import dialogs.DialogHeader
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiState
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiStateHolder
import screens.WebPage
import sideeffect.launchedNonNullWithLifecycle
import ui.composable.model.NavigationRequest

/**
 * The pre-login web page of [net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebViewModel]'s
 * state: the page once its URL is set, hidden until it has loaded, its error with a retry that
 * reloads it, and the login and close links handed to the caller.
 */
@Composable
fun renderWebContent(
    uiStateHolder: State<PreLoginWebUiStateHolder>,
    onBackClick: () -> Unit,
    navigateItemSafely: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier,
) {
    val navigator = rememberWebViewNavigator()
    // Taken from the holder once per composition and shared by both effects, the page and the
    // retry.
    val onEvent = uiStateHolder.value.onEvent
    launchedNonNullWithLifecycle({ uiStateHolder.value.onNavigate }) {
        navigateItemSafely(it)
        onEvent.initializeOnNavigate()
    }
    launchedNonNullWithLifecycle({ uiStateHolder.value.shouldClose }) {
        onBackClick()
        onEvent.initializeShouldClose()
    }
    Column(modifier) {
        DialogHeader(onCloseClick = onBackClick)
        val holder = uiStateHolder.value
        // The cover shows only while the state is LoadingState; the box takes the modifier that
        // loadingContent hands to its content.
        loadingContent(Modifier.fillMaxSize(), isLoading = holder.state is PreLoginWebUiState.LoadingState) {
            Box(it) {
                // The page is not created until the URL is non-empty, so an empty URL leaves the
                // box blank apart from a possible error view.
                if (holder.url.isNotEmpty()) {
                    WebPage(
                        url = holder.url,
                        headers = emptyMap(),
                        isPdf = holder.isPdf,
                        alpha = holder.alpha,
                        captureBackPresses = holder.captureBackPresses,
                        navigator = navigator,
                        onDeeplinkTriggered = onEvent.onDeeplinkTriggered,
                        onPageFinished = onEvent.onPageFinished,
                        onLeave = onBackClick,
                    )
                }
                // Drawn after the page inside the same Box, so the error view lies on top of it.
                // Retry reloads the web view first, then tells the state holder through onReload.
                if (holder.state is PreLoginWebUiState.ErrorState) {
                    ErrorView(Modifier.fillMaxSize(), stringResource(StringResIds.errorDescription)) {
                        navigator.reload()
                        onEvent.onReload()
                    }
                }
            }
        }
    }
}
