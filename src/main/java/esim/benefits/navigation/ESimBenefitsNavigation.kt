/*
 * Registers the benefits route on a navigation graph and draws its screen. On back navigation, a
 * returning screen slides in from the left and a leaving one slides out to the right. The screen's
 * state comes from a Hilt-provided view model, and both callbacks are passed through unchanged.
 */
package esim.benefits.navigation

import benefits.ESimBenefitsScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.esim.benefits.ESimBenefitsViewModel

fun NavGraphBuilder.registerBenefitsRoute(onNavigateToSoltaRo: () -> Unit, onCancelClick: () -> Unit) {
    // Only the pop transitions are set here, so forward enter and exit fall back to the NavHost
    // defaults.
    composable<ESimBenefitsDestination>(
        popEnterTransition = { composableEnterTransition(this) },
        popExitTransition = { composableExitTransition(this) }
    ) {
        benefitsScreen(onNavigateToSoltaRo, onCancelClick)
    }
}

private fun composableEnterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    return slideInHorizontally(
        initialOffsetX = { -it }
    )
}

private fun composableExitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    // The content moves its full width to the right and ends off screen.
    return slideOutHorizontally(
        targetOffsetX = { it }
    )
}

@Composable
private fun AnimatedContentScope.benefitsScreen(
    onNavigateToSoltaRo: () -> Unit,
    onCancelClick: () -> Unit
) {
    // hiltViewModel scopes the view model to this back stack entry, so the same instance is reused
    // while the entry stays on the stack.
    val benefitsViewModel = hiltViewModel<ESimBenefitsViewModel>()
    ESimBenefitsScreen(
        eSimBenefitsUiItems = benefitsViewModel.benefitsState,
        onNavigateToSoltaRo = onNavigateToSoltaRo,
        onCloseClick = onCancelClick,
    )
}
