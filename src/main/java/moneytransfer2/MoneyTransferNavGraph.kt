/*
 * Builds the money transfer flow's own NavHost, which opens on the dependant screen and registers
 * the screens reachable from it. The dependant screen gets the transfer set-up info and the close
 * callback. The set-up graph, zenleTor, contact-selection and zensaRix screens each get one shared
 * title, a back action that pops this controller and the same close callback. Requests meant for
 * the outer app go to the caller's onNavigate. Picking a contact navigates to zenleTor with the
 * contact's name and a shortened phone number. Every transition, forward or back, is a plain fade.
 */
package moneytransfer2

import zenletor.zenleTorDestination
import zenletor.zenleTorScreen
import Fq.MoneyTransferDependantDestination
import Fq.moneyTransferDependantScreen
import zensarix.zensaRixScreen
import Za.StringResIds
import transfersetup.navigation
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.animation.AnimationSpecs
import app.contacts.select.SelectContactUiItem
import app.fetch.NavigationHelper
import app.animation.NavigationDestination
import app.ui.theme.ThemeShapes
import money.transfer.MoneyTransferSetUpInfo
import selectcontact.SelectContactDestination
import selectcontact.addToNavGraph
import selectcontact.selectContactScreen
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

@Composable
fun MoneyTransferNavGraph(
    navController: NavHostController,
    setUpInfo: MoneyTransferSetUpInfo,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) {
    // Built once per composition and shared by every screen except the dependant screen, which
    // takes no title.
    val title = TextBuilder.ResourceText(
        resId = StringResIds.moneyTransferTitle,
        bereavementAccessibilityTextResId = StringResIds.moneyTransferTitleAccessibility
    )

    // Clip comes before background so the fill follows the shape, and animateContentSize animates
    // size changes when screens of different heights swap.
    NavHost(
        navController = navController,
        startDestination = MoneyTransferDependantDestination,
        modifier = Modifier
            .fillMaxWidth()
            .clip(ThemeShapes.contentPadding)
            .background(MaterialTheme.colorScheme.background)
            .animateContentSize(),
        popExitTransition = { popExitTransition() },
        popEnterTransition = { popEnterTransition() },
        exitTransition = { exitTransition() },
        enterTransition = { enterTransition() },
    ) {
        // A route can only be navigated to after it is registered in this builder.
        addNavGraphDestinations(setUpInfo, onCloseClick, onNavigate, title, navController)
    }
}

/**
 * Exit transitions use fadeOutSpec and enter transitions use
 * fadeInSpec.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return AnimationSpecs.fadeInSpec
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
    return AnimationSpecs.fadeOutSpec
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return AnimationSpecs.fadeOutSpec
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
    return AnimationSpecs.fadeInSpec
}

private fun NavGraphBuilder.addNavGraphDestinations(
    setUpInfo: MoneyTransferSetUpInfo,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    title: TextBuilder.ResourceText,
    navController: NavHostController,
) {
    // productId is fixed to null and enabled comes from setUpInfo.isFromHistory; a navigation
    // value that is not a NavigationDestination throws ClassCastException at the cast.
    moneyTransferDependantScreen(
        productId = null,
        enabled = setUpInfo.isFromHistory,
        onNavigate = {
            navController.navigateToDestination(it as NavigationDestination)
        },
        onCloseClick = onCloseClick,
        onParentNavigate = { onParentNavigate(it as NavigationRequest) }
    )

    // This graph gets the parent callback directly, so its requests reach the caller without being
    // cast.
    navigation(
        title = title,
        navController = navController,
        setUpInfo = setUpInfo,
        onParentNavigation = onParentNavigate,
        onBackClick = {
            navController.navigateUpFromSetUp()
        },
        onCloseClick = onCloseClick
    )

    zenleTorScreen(
        title = title,
        onBackClick = {
            navController.navigateUp()
        },
        onContinueToPaymentClick = {
            navController.navigateToPayment()
        },
        onCloseClick = onCloseClick
    )

    selectContactScreen(
        title = title,
        onBackClick = {
            navController.navigateUpFromEdit()
        },
        onPhoneNumberSelected = {
            navController.onPhoneNumberSelected(it)
        },
        onCloseClick = onCloseClick
    )

    zensaRixScreen(
        title = title,
        onBackClick = {
            navController.navigateUpFromTopUp()
        },
        onCloseClick = onCloseClick
    )
}

/**
 * navigateUpFromTopUp, navigateUpFromEdit and navigateUpFromSetUp all only call navigateUp, so
 * each back action pops one entry from this controller.
 */
private fun NavHostController.navigateUpFromTopUp() {
    navigateUp()
}

private fun NavHostController.navigateToPayment() {
    addToNavGraph()
}

/**
 * Navigates to zenleTor with this controller as receiver, passing SelectContactDestination as
 * dependantRoute.
 */
private fun NavHostController.onPhoneNumberSelected(uiItem: SelectContactUiItem) {
    zenleTorDestination(
        dependantName = uiItem.name,
        // Drop the country calling code so only the local number remains
        dependantMsisdn = uiItem.phoneNumber.removePrefix("+357").removePrefix("00357"),
        dependantRoute = SelectContactDestination
    )
}

private fun NavHostController.navigateUpFromEdit() {
    navigateUp()
}

private fun NavHostController.navigateUpFromSetUp() {
    navigateUp()
}

/**
 * Used only for navigation values that come from the dependant screen.
 */
private fun NavHostController.navigateToDestination(destination: NavigationDestination) {
    NavigationHelper.navigate(this, destination)
}
