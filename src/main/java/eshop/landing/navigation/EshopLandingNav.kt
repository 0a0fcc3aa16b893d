/*
 * Registers the landing screen in a navigation graph: when the destination opens, it gets a Hilt
 * view model, collects its state with lifecycle awareness, and hands that state and the caller's
 * callbacks to screen.
 */
package eshop.landing.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import eshop.landing.screen
import net.landevan.meltalix.ui.eshop.landing.EshopLandingViewModel

fun NavGraphBuilder.eshopLandingScreen(
    onCloseClick: () -> Unit,
    onNavigate: (Any) -> Unit,
    onParentNavigate: (Any) -> Unit,
) {
    composable<EshopLandingDestination> {
        val eshopLandingViewModel = hiltViewModel<EshopLandingViewModel>()
        val eshopLandingState = eshopLandingViewModel.state.collectAsStateWithLifecycle()
        // Arguments go by position: state, close, parent navigation, then in-screen navigation.
        screen(
            eshopLandingState,
            onCloseClick,
            onParentNavigate,
            onNavigate,
        )
    }
}
