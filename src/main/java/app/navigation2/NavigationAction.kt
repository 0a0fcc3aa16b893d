/*
 * Each navigation target is a data class that builds its NavigationRequest when the action is
 * constructed and exposes it as route. Every target passes NavigationHelper.navOptions(popToId,
 * true), so they differ only in the destination and in the optional destination array. Data class
 * equality looks only at popToId and the subtype, not at route.
 */
package app.navigation2

import app.fetch.NavigationHelper
import ui.composable.model.NavigationRequest
import Za.BillDestination

sealed class NavigationAction(val route: NavigationRequest) {
    /**
     * This is the only target whose array holds welcomeRoot. UserPermissions, UpdateIxneRix and
     * WhatsNew pass login there, and Login and Dashboard pass no array.
     */
    data class Welcome(val popToId: Int) : NavigationAction(
        NavigationRequest(
        BillDestination.welcome, arrayOf(BillDestination.welcomeRoot),
        navOptions = NavigationHelper.navOptions(popToId, true)
    ))

    data class Login(val popToId: Int) : NavigationAction(NavigationRequest(
        BillDestination.login,
        navOptions = NavigationHelper.navOptions(popToId, true)
    ))

    data class UserPermissions(val popToId: Int) : NavigationAction(NavigationRequest(
        BillDestination.userPermissions, arrayOf(BillDestination.login),
        navOptions = NavigationHelper.navOptions(popToId, true)
    ))

    data class Dashboard(val popToId: Int) : NavigationAction(NavigationRequest(
        BillDestination.dashboard,
        navOptions = NavigationHelper.navOptions(popToId, true)
    ))

    data class UpdateIxneRix(val popToId: Int) : NavigationAction(NavigationRequest(
        BillDestination.updateIxneRix, arrayOf(BillDestination.login),
        navOptions = NavigationHelper.navOptions(popToId, true)
    ))

    data class WhatsNew(val popToId: Int) : NavigationAction(NavigationRequest(
        BillDestination.whatsNew, arrayOf(BillDestination.login),
        navOptions = NavigationHelper.navOptions(popToId, true)
    ))
}
