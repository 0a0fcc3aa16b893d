/*
 * Runs app startup for the splash screen. When the view model is created, it first runs the
 * security checks. If those report nothing, it checks versioning. That result can set a
 * force-update URL, log out a signed-in user and store the force-logout version, or just pause
 * briefly. Every result reaches the UI through one state flow, which is copied on each update.
 * navigationRoute is set only when the function held by navigateEvent is invoked.
 */
package net.landevan.meltalix.ui.splash

import Za.BillDestination
import app.login.destination.LoginDestinationResolver
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import login.usecase.LoginSuccessHandler
import securitycheck.RunSecurityChecksUseCase
import securitystate.SecurityUiState
import app.security.SecurityResultMapper
import app.session2.CheckLoggedInUseCase
import app.session2.ForceLogoutStore
import app.session2.ForceLogoutUseCase
import splashstate.NavigateEvent
import splashstate.SplashUiState
import versioncheck.GetVersioningUseCase
import session.logout.ForceUpdateStatus
import app.ui.fragment.BaseViewModel

class SplashViewModel(
    private val getVersioningUseCase: GetVersioningUseCase,
    private val getSuccessLoginDestinationUseCase: LoginSuccessHandler,
    private val hasDxlTokenUseCase: CheckLoggedInUseCase,
    private val getSplashNextDestinationUseCase: LoginDestinationResolver,
    private val fullLogoutUseCase: ForceLogoutUseCase,
    private val updateLocalForceLogoutVersionUseCase: ForceLogoutStore,
    private val runSecurityChecksUseCase: RunSecurityChecksUseCase,
    private val securityUiMapper: SecurityResultMapper
) : BaseViewModel() {
    /**
     * The initial state has no loading flag, security content, update URL or route. navigateEvent
     * holds a reference to navigateToNextDestination.
     */
    private val uiState = MutableStateFlow(
        SplashUiState(
            isLoading = false,
            securityContent = null,
            forceUpdateUrl = null,
            navigationRoute = null,
            navigateEvent = NavigateEvent(::navigateToNextDestination)
        )
    )
    val state = uiState.asStateFlow()

    init {
        // Called from init, so the checks start as soon as the view model is constructed.
        startup()
    }

    // Returns null when the security checks have nothing to report.
    private fun mapSecurityChecks(): SecurityUiState? {
        val securityState = securityUiMapper.mapSecurityResult(runSecurityChecksUseCase.execute())

        // An Unavailable mapping is treated the same as no finding, so startup continues.
        if (securityState is SecurityUiState.Unavailable) {
            return null
        }

        return securityState
    }

    private suspend fun resolveStartup() {
        when (val versioningStatus = getVersioningUseCase.execute()) {
            is ForceUpdateStatus.ForceUpdate -> {
                // A force update leaves isLoading false and returns early, which skips the logout
                // and version storage.
                uiState.update { current ->
                    current.copy(forceUpdateUrl = versioningStatus.forceUpdateUrl)
                }
                return
            }
            is ForceUpdateStatus.NoUpdate -> {
                // With no update and no logout, startup waits a fixed 300 ms before setting
                // isLoading.
                delay(300)
            }
            is ForceUpdateStatus.NoneUpdateWithForceLogout -> {
                // Logout runs only for a signed-in user, but the force-logout version is stored
                // either way.
                if (hasDxlTokenUseCase.isLoggedIn()) {
                    fullLogoutUseCase.execute()
                }
                updateLocalForceLogoutVersionUseCase.storeForceLogoutVersion(
                    versioningStatus.forceLogoutVersion
                )
            }
        }

        uiState.update { current ->
            current.copy(isLoading = true)
        }
    }

    private fun startup() {
        launchInViewModelScope {
            // A security finding stops the regular startup flow.
            val securityState = mapSecurityChecks()
            if (securityState != null) {
                // Only the state's content is kept, and returning here means versioning is never
                // checked.
                uiState.update { current -> current.copy(securityContent = securityState.content) }
                return@launchInViewModelScope
            }

            resolveStartup()
        }
    }

    private fun navigateToNextDestination() {
        launchInViewModelScope {
            // Each call launches a new coroutine, and the latest resolved route overwrites
            // navigationRoute.
            val next = getSplashNextDestinationUseCase.resolveNextDestination(BillDestination.DESTINATION_ID)
            uiState.update { current -> current.copy(navigationRoute = next.route) }
        }
    }
}
