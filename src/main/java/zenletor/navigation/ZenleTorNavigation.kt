/*
 * Navigates to the ZenleTor screen and registers the composable that renders it. The caller's
 * contact fields travel in the serialized route. The back-stack options travel only in the
 * destination object handed to navigateTo.
 */
package zenletor.navigation

import zenletor.ZenleTorScreen
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.animation.NavigationDestination
import navigation.navigateTo
import net.landevan.meltalix.ui.topup.base.zenletor.ZenleTorViewModel
import util.model.TextBuilder

/**
 * handler names the destination to drop from the back stack. When it is null, the stack is kept as
 * is and only single-top applies.
 */
fun NavController.zenleTorDestination(
    contactName: String?,
    contactNumber: String?,
    handler: NavigationDestination?
) {
    navigateTo(
        destination = ZenleTorDestination(
            contactName = contactName,
            contactNumber = contactNumber,
            navOptionsBuilder = {
                // Removes everything up to and including the given destination from the back stack
                handler?.let {
                    // Example: with back stack [Home, EvlaVel] and handler EvlaVelDestination, the
                    // result is [Home, ZenleTor].
                    popUpTo(handler) { inclusive = true }
                }
                launchSingleTop = true
            },
        )
    )
}

/**
 * The title and callbacks are fixed when the graph is built, so they are the same for every entry.
 * Only the contact fields vary from one navigation to the next.
 */
fun NavGraphBuilder.zenleTorScreen(
    title: TextBuilder,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: () -> Unit,
) {
    // No typeMap entries are needed because both route arguments are nullable Strings, which the
    // library handles natively.
    composable<ZenleTorDestination>(
        typeMap = emptyMap(),
        deepLinks = emptyList(),
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) { backStackEntry ->
        val destination = backStackEntry.toRoute<ZenleTorDestination>()
        // The view model is scoped to this back stack entry, so it survives recomposition and is
        // cleared when the entry is popped.
        val viewModel: ZenleTorViewModel = hiltViewModel()
        // contactName and contactNumber arrive as null whenever the caller passed null, matching
        // the route's defaults.
        ZenleTorScreen(
            uiState = viewModel.scope.collectAsStateWithLifecycle(),
            title = title,
            contactNumber = destination.contactNumber,
            contactName = destination.contactName,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
            onNavigate = onNavigate,
        )
    }
}
