package app.recurring

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import dialogs.ClickAction
import app.common.OneArgFunction
import app.fetch.safeNavigate
import app.topup.recurring4.MelsaVikPaymentResultNavigation
import app.topup.recurring.settings.MelsaVikSettingsNavigation
import app.topup.recurring3.MelsaVikSelectPaymentMethodDestination
import app.topup.recurring3.addMelsaVikSelectPaymentMethodScreen
import jcc.registerNewCardScreen

/**
 * Configures navigation graph for recurring top-up payment method selection flow.
 *
 * All screens of the graph share the graph's back stack entry.
 *
 * @param navController The navigation controller for managing navigation state.
 * @param closeRTUTitle close button title in recurring top-up flow.
 * @param rtuScreenTitles screen titles in recurring top-up flow.
 * @param onCloseClick callback to handle the close action.
 * @param onParentNavigate callback to navigate to a parent destination.
 * @param onBackClick callback to handle the back navigation.
 */
fun NavGraphBuilder.melsaVikSelectPaymentMethodGraph(
    navController: NavController,
    closeRTUTitle: String?,
    rtuScreenTitles: Array<String>?,
    onCloseClick: ClickAction,
    onParentNavigate: OneArgFunction,
    onBackClick: ClickAction
) {
    // No type map is needed because the graph and its start destination are argument-free data
    // objects.
    navigation<MelsaVikSelectPaymentMethodNavGraph>(
        startDestination = MelsaVikSelectPaymentMethodDestination,
        typeMap = emptyMap()
    ) {
        // Every screen resolves the graph's own back stack entry inside a lambda. Calling
        // getBackStackEntry eagerly while building the graph would throw, because the graph is not
        // yet on the back stack. Deferring it until a screen is shown lets all four screens share
        // view models scoped to the graph, which stay alive while the user moves between them.
        addMelsaVikSelectPaymentMethodScreen(
            closeRTUTitle = closeRTUTitle,
            rtuScreenTitles = rtuScreenTitles,
            parentEntry = { navController.getBackStackEntry(MelsaVikSelectPaymentMethodNavGraph::class) },
            onTopUpNavigate = { destination ->
                navController.safeNavigate(destination)
            },
            navigateToHome = onCloseClick,
            onBackClick = onBackClick,
            parentDestinationNavigation = onParentNavigate
        )

        // Navigation goes through safeNavigate, as it does for every screen in this graph.
        MelsaVikSettingsNavigation.addScreen(
            navGraphBuilder = this,
            parentEntry = { navController.getBackStackEntry(MelsaVikSelectPaymentMethodNavGraph::class) },
            onTopUpNavigate = { destination ->
                navController.safeNavigate(destination)
            },
            navigateToHome = onCloseClick,
            onBackClick = onBackClick
        )

        // Although this parameter is named currentEntry, it receives the graph entry like the
        // others, so card registration shares the graph's scope.
        registerNewCardScreen(
            navGraphBuilder = this,
            currentEntry = { navController.getBackStackEntry(MelsaVikSelectPaymentMethodNavGraph::class) },
            navigateToHome = onCloseClick,
            onTopUpNavigate = { destination ->
                navController.safeNavigate(destination)
            }
        )

        // The result screen also reads the graph-scoped entry, so it sees the state left by the
        // earlier steps.
        MelsaVikPaymentResultNavigation.addScreen(
            navGraphBuilder = this,
            parentEntry = { navController.getBackStackEntry(MelsaVikSelectPaymentMethodNavGraph::class) },
            navigateToHome = onCloseClick,
            onBackClick = onBackClick,
            onTopUpNavigate = { destination ->
                navController.safeNavigate(destination)
            },
            parentDestinationNavigation = onParentNavigate
        )
    }
}
