/*
 * Picks the NavigationAction to follow the login check and passes popToId through to whichever
 * action results; users who fail the checks below go to Login when the onboarding tutorial status
 * is true, otherwise to Welcome.
 */
package app.login.destination

import kotlinx.coroutines.flow.first
import app.navigation2.NavigationAction
import app.session2.CheckLoggedInUseCase
import login.usecase.GetLoginInfoUseCase
import biometric.IsEmailBiometricallyRegisteredUseCase
import onboarding.GetOnboardingTutorialStatusUseCase
import nextdestination.GetLoginNextDestinationUseCase

class LoginDestinationResolver(
    private val hasDxlTokenUseCase: CheckLoggedInUseCase,
    private val getLoginInfoUseCase: GetLoginInfoUseCase,
    private val isEmailBiometricallyRegisteredUseCase: IsEmailBiometricallyRegisteredUseCase,
    private val getOnboardingTutorialStatusUseCase: GetOnboardingTutorialStatusUseCase,
    private val getLoginNextDestinationUseCase: GetLoginNextDestinationUseCase
) {

    suspend fun resolveNextDestination(popToId: Int): NavigationAction =
        if (hasDxlTokenUseCase.isLoggedIn() && getLoginInfoUseCase.getLoginInfo().sub != null && isEmailBiometricallyRegisteredUseCase.invoke().first() != true) {
            getLoginNextDestinationUseCase.invoke(popToId)
        } else {
            when {
                getOnboardingTutorialStatusUseCase.invoke() -> NavigationAction.Login(popToId)
                else -> NavigationAction.Welcome(popToId)
            }
        }
}
