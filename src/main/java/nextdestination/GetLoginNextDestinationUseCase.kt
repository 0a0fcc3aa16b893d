/*
 * Both entry points pass popToId straight to StartupRouter.resolveStartupDestination, so
 * getNavigationAction(n) returns exactly what invoke(n) returns.
 */
package nextdestination

import app.navigation2.NavigationAction
import startup.gate.StartupRouter

/** Where a signed-in user goes after the login: permissions, what's new or the dashboard. */
class GetLoginNextDestinationUseCase(private val getSuccessLoginDestinationUseCase: StartupRouter) {
    operator fun invoke(popToId: Int): NavigationAction = getSuccessLoginDestinationUseCase.resolveStartupDestination(popToId)

    fun getNavigationAction(popToId: Int) = invoke(popToId)
}
