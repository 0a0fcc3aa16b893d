/*
 * Builds the top-up flow as a nested navigation graph whose route is
 * TopUpSelectPaymentMethodNavGraph and whose start is the select-payment-method screen, followed
 * by the close, pay and back (payment result) screens. The NavController supplies each screen's
 * callbacks as bound references: getters for the nested graph's back stack entry, wrappers around
 * navigateTo, and back-stack pops. Caller lambdas for close, back and parent navigation pass
 * through unchanged.
 */
package topup.navigation2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import app.animation.NavigationDestination
import navigation.navigateTo
import topup.result.navigation.topUpPaymentResultScreen as BackScreen
import app.ui.topup.topUpJccScreen as CloseScreen
import topup.paymentconfirmation.topUpPaymentConfirmationScreen as PayScreen
import app.topup5.TopUpSelectPaymentMethodDestination as SelectPaymentMethodRoute
import app.topup5.topUpSelectPaymentMethodScreen as SelectPaymentMethodScreen

fun NavGraphBuilder.registerTopUpNavGraph(
    navController: NavController,
    parentRoute: String?,
    continueTopUpFlag: Boolean,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
    onBackClick: () -> Unit,
) {
    // The builder lambda runs with the nested NavGraphBuilder as receiver; passing this registers
    // every screen inside the nested graph rather than the outer one.
    navigation<TopUpSelectPaymentMethodNavGraph>(
        startDestination = SelectPaymentMethodRoute,
        builder = {
            navController.buildTopUpNavGraph(
                parentRoute,
                continueTopUpFlag,
                onCloseClick,
                onBackClick,
                onParentNavigate,
                this,
            )
        },
    )
}

private fun NavController.buildTopUpNavGraph(
    parentRoute: String?,
    continueTopUpFlag: Boolean,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
    navigation: NavGraphBuilder,
) {
    // Arguments are positional, and onCloseClick and onBackClick are both () -> Unit, so swapping
    // them here or in the outer call would still compile.
    navigation.SelectPaymentMethodScreen(
        parentRoute,
        continueTopUpFlag,
        this::getTopUpBackStackEntry,
        this::navigateToSelectedDestination,
        onCloseClick,
        onBackClick,
        onParentNavigate,
    )
    navigation.CloseScreen(
        this::getCloseBackStackEntry,
        onCloseClick,
        this::navigateToCloseDestination,
    )
    navigation.PayScreen(
        this::getPayBackStackEntry,
        this::navigateToPayDestination,
        onCloseClick,
        this::popBackStackForPay,
    )
    navigation.BackScreen(
        this::getBackBackStackEntry,
        onCloseClick,
        this::popBackStackForBack,
        this::navigateToBackDestination,
        onParentNavigate,
    )
}

/**
 * All four entry getters return the nested graph's own entry; getBackStackEntry throws
 * IllegalArgumentException when that graph is not on the back stack.
 */
private fun NavController.getTopUpBackStackEntry(): NavBackStackEntry {
    return getBackStackEntry<TopUpSelectPaymentMethodNavGraph>()
}

private fun NavController.navigateToSelectedDestination(destination: NavigationDestination) {
    navigateTo(destination)
}

private fun NavController.getCloseBackStackEntry(): NavBackStackEntry {
    return getBackStackEntry<TopUpSelectPaymentMethodNavGraph>()
}

private fun NavController.navigateToCloseDestination(destination: NavigationDestination) {
    navigateTo(destination)
}

private fun NavController.getPayBackStackEntry(): NavBackStackEntry {
    return getBackStackEntry<TopUpSelectPaymentMethodNavGraph>()
}

private fun NavController.navigateToPayDestination(destination: NavigationDestination) {
    navigateTo(destination)
}

/**
 * Pops only the top destination and discards popBackStack's Boolean result.
 */
private fun NavController.popBackStackForPay() {
    popBackStack()
}

private fun NavController.getBackBackStackEntry(): NavBackStackEntry {
    return getBackStackEntry<TopUpSelectPaymentMethodNavGraph>()
}

private fun NavController.popBackStackForBack() {
    popBackStack()
}

private fun NavController.navigateToBackDestination(destination: NavigationDestination) {
    navigateTo(destination)
}
