/*
 * Builds the eshop screen. EshopScreen passes its arguments unchanged to EshopContent.
 * EshopContent creates a navigation controller and gives it, with the destination state and both
 * callbacks, to EshopNavHost, which fills the available size on the theme background colour.
 * onCloseClick and onParentNavigate reach the nested host untouched, so it can ask the enclosing
 * screen to close or to navigate outside the nested graph.
 */
package net.landevan.meltalix.ui.eshop.current.composable

import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation.eshop.EshopNavHost
import ui.composable.model.NavigationRequest
import state.EshopUiState

@Keep
@Composable
fun EshopScreen(
    uiState: State<EshopUiState.EshopDestinationUi>,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit
) {
    EshopContent(uiState, onCloseClick, onParentNavigate)
}

@Composable
fun EshopContent(
    uiState: State<EshopUiState.EshopDestinationUi>,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit
) {
    // This controller is separate from the fragment's. rememberNavController returns the same
    // instance across recompositions, so the nested back stack survives them.
    val eshopNavController: NavHostController = rememberNavController()
    EshopNavHost(
        uiState = uiState,
        navController = eshopNavController,
        onCloseClick = onCloseClick,
        onParentNavigate = onParentNavigate,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    )
}
