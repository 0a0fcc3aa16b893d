/*
 * Hosts the top-up flow on its own navigation controller, starting at the dependant-selection
 * screen with fade transitions. TopUpNavHost creates the controller and a shared title, then
 * buildTopUpGraph registers each screen and sub-graph. Screens go forward through NavigationHelper
 * or controller helpers and go back by popping the stack. Close and parent-navigation requests are
 * passed up unchanged through onCloseClick and onParentNavigate.
 */
package topup.navigation

import zenletor.navigation.zenleTorDestination
import zenletor.navigation.zenleTorScreen
import androidx.compose.animation.AnimatedContentTransitionScope
import app.contacts.select.SelectContactUiItem
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.animation.AnimationSpecs
import app.animation.NavigationDestination
import app.fetch.NavigationHelper
import Za.StringResIds
import app.topup.selectdependant.TopUpSelectDependantDestination
import app.topup.selectdependant.talneNorSelectDependantScreen
import app.ui.theme.ThemeShapes
import zensarix.zensaRixScreen
import selectcontact.SelectContactDestination
import selectcontact.addToNavGraph
import selectcontact.selectContactScreen
import evbevo.EvteVoSetUpInfo
import evlavel.navigation.evlaVelScreen
import topup.navigation2.registerTopUpNavGraph
import topup.navigation4.addEvteVoGraph
import util.model.TextBuilder

@Composable
public fun TopUpNavHost(
    productOwnerMsisdn: String,
    isFromHistory: Boolean,
    number: String,
    preSelectedDigitalOption: String,
    onCloseClick: () -> Unit,
    onParentNavigate: (Any) -> Unit,
) {
    // Remembered so the same controller and back stack survive recomposition; it belongs to this
    // host and is not shared with the parent.
    val navController: NavHostController = rememberNavController()
    // Built once and handed to the three screens that take a title, with the subtitle id given as
    // its fallback resource.
    val title = TextBuilder.ResourceText(StringResIds.topUpNumberTitle, fallbackResId = StringResIds.topUpNumberSubtitle)
    // Fills the width, draws the theme background in the ThemeShapes.contentPadding shape, and
    // animates size changes as destinations swap.
    NavHost(
        navController = navController,
        startDestination = TopUpSelectDependantDestination,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background,  ThemeShapes.contentPadding)
            .animateContentSize(),
        enterTransition = { dialogRoute() },
        exitTransition = { topUpNavHostEntry() },
        popEnterTransition = { dialogComposable() },
        popExitTransition = { topUpComposable() },
    ) {
        // Arguments are positional and in a different order from TopUpNavHost's parameters, so
        // number must come before productOwnerMsisdn here.
        buildTopUpGraph(
            number,
            productOwnerMsisdn,
            isFromHistory,
            onCloseClick,
            onParentNavigate,
            navController,
            preSelectedDigitalOption,
            title,
        )
    }

}

/**
 * Each of the four transition helpers returns the shared fade spec, so forward and back moves look
 * the same.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.topUpComposable(): ExitTransition {
    return AnimationSpecs.fadeOutSpec
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.dialogRoute(): EnterTransition {
    return AnimationSpecs.fadeInSpec
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.topUpNavHostEntry(): ExitTransition {
    return AnimationSpecs.fadeOutSpec
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.dialogComposable(): EnterTransition {
    return AnimationSpecs.fadeInSpec
}

/**
 * Registers every destination of the flow, each sharing the close and parent-navigation callbacks
 * from TopUpNavHost's caller.
 */
private fun NavGraphBuilder.buildTopUpGraph(
    number: String,
    productOwnerMsisdn: String,
    isFromHistory: Boolean,
    onCloseClick: () -> Unit,
    onParentNavigate: (Any) -> Unit,
    navController: NavHostController,
    preSelectedDigitalOption: String,
    title: TextBuilder.ResourceText,
) {

        // Start destination; its navigate lambda casts the emitted value to NavigationDestination,
        // so any other type throws ClassCastException.
        talneNorSelectDependantScreen(
            number,
            productOwnerMsisdn,
            isFromHistory,
            { destination -> navigateTo(navController, destination as NavigationDestination) },
            onCloseClick,
            onParentNavigate,
        )
        addEvteVoGraph(
            navController,
            EvteVoSetUpInfo(productOwnerMsisdn, preSelectedDigitalOption, isFromHistory),
            onCloseClick,
            onParentNavigate,
        )
        // Receives this host's controller plus a back lambda that pops one entry from its stack.
        registerTopUpNavGraph(
            navController,
            productOwnerMsisdn,
            isFromHistory,
            onCloseClick,
            onParentNavigate,
            { popBackStack(navController) },
        )
        // Back pops one entry; forward moves go through navigateToRoute, which also delegates to
        // NavigationHelper.
        evlaVelScreen(
            { navController.popBackStack() },
            onCloseClick,
            onParentNavigate,
            { destination -> navigateToRoute(navController, destination) },
        )
        zenleTorScreen(
            title,
            onCloseClick,
            { navController.popBackStack() },
            { navController.addToNavGraph() },
        )
        // Picking a contact calls zenleTorDestination with the name, trimmed number and
        // SelectContactDestination; +35799123456 and 0035799123456 both become 99123456, other
        // numbers pass unchanged.
        selectContactScreen(
            title,
            onCloseClick,
            { navController.popBackStack() },
            // The Cyprus country code is dropped so the number is kept in local form
            { item: SelectContactUiItem -> navController.zenleTorDestination(
                item.name,
                item.phoneNumber
                    .removePrefix("+357")
                    .removePrefix("00357"),
                SelectContactDestination
            ) },
        )
        zensaRixScreen(
            title,
            onCloseClick,
            { navController.popBackStack() },
        )

}

/**
 * Identical to navigateToRoute; the two differ only in which screen uses them.
 */
private fun navigateTo(navController: NavHostController, navigationDestination: NavigationDestination) {
    NavigationHelper.navigate(navController, navigationDestination)
}

private fun navigateToRoute(navController: NavHostController, navigationDestination: NavigationDestination) {
    NavigationHelper.navigate(navController, navigationDestination)
}

/**
 * Pops a single entry; the Boolean result of popBackStack is ignored.
 */
private fun popBackStack(navController: NavHostController) {
    navController.popBackStack()
}
