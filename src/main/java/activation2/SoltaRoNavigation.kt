/*
 * Registers the SoltaRo screen in a navigation graph under the SoltaRoDestination type, with
 * horizontal slide animations. The screen reads the view model's activation state as
 * lifecycle-aware Compose state and sends clicks back to the view model or the caller.
 */
package activation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.esim.activate.SoltaRoScreen
import net.landevan.meltalix.ui.esim.activate.SoltaRoViewModel

fun NavGraphBuilder.soltaRoScreen(
    viewModel: SoltaRoViewModel,
    serviceNumber: String?,
    onCloseClick: () -> Unit,
) {
    // Forward navigation slides the new screen in from the right while the old one leaves to the
    // left, and popping mirrors this, so the motion matches back-stack direction.
    composable<SoltaRoDestination>(
        enterTransition = { enterFromRight() },
        exitTransition = { exitToLeft() },
        popEnterTransition = { enterFromLeft() },
        popExitTransition = { exitToRight() },
    ) {
        // Collection pauses when the lifecycle falls below STARTED, and the State holder itself is
        // passed, so the screen reads the value during its own composition.
        val activationState = viewModel.activationStateLiveData.collectAsStateWithLifecycle()
        SoltaRoScreen(
            activicationState = activationState,
            serviceNumber = serviceNumber,
            onCloseClick = onCloseClick,
            onCompatibleDevicesClick = viewModel::onESimCompatibleDevicesClick,
        )
    }
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterFromRight(): EnterTransition {
    // The lambda receives the full width, so +it starts the content one whole width to the right,
    // fully off-screen.
    return slideInHorizontally(initialOffsetX = { +it })
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitToLeft(): ExitTransition {
    return slideOutHorizontally(targetOffsetX = { -it })
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterFromLeft(): EnterTransition {
    return slideInHorizontally(initialOffsetX = { -it })
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitToRight(): ExitTransition {
    return slideOutHorizontally(targetOffsetX = { +it })
}
