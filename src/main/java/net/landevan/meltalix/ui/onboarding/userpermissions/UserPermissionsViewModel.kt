/*
 * Holds the state for the permissions onboarding screen and turns the continue action into a
 * navigation request. The init block loads the permission list once and, if user info is not
 * valid, queues a privacy policy navigation. A pending navigation is kept as a field of the state
 * until initializeNavigationUiItem clears it.
 */
package net.landevan.meltalix.ui.onboarding.userpermissions

import whatsnew.GetWhatsNewStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import Za.BillDestination
import usecase.HasFullAccessUseCase
import app.fetch.NavigationHelper
import app.permission.mapping.PermissionMapper
import app.settings.usecase.GetPreferencesUseCase
import app.ui.fragment.BaseViewModel
import app.userpermissions.UserPermissionsUiEvent
import app.userpermissions.UserPermissionsUiState
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ui.composable.model.NavigationRequest
import userinfo.CheckUserInfoUseCase
import userinfo.UpdateUserInfoUseCase

class UserPermissionsViewModel(
    private val displayUserPermissionsUseCase: UpdateUserInfoUseCase,
    private val getWhatsNewStatusUseCase: GetWhatsNewStatusUseCase,
    getPrivacyPolicyStatusUseCase: CheckUserInfoUseCase,
    hasFullAccessUseCase: HasFullAccessUseCase,
    getUserPermissions: GetPreferencesUseCase,
    userPermissionsMapper: PermissionMapper,
) : BaseViewModel() {

    /**
     * The event callbacks live inside the state, so the screen gets its data and its handlers from
     * one flow; the permission list starts empty until init fills it.
     */
    private val uiStateFlow = MutableStateFlow(
        UserPermissionsUiState(
            userPermissions = emptyList(),
            onEvent = UserPermissionsUiEvent(
                onContinueClick = ::onDisplayUserPermissionsClick,
                initializeNavigationUiItem = ::initializeNavigationUiItem,
            )
        )
    )

    private val uiState = uiStateFlow.asStateFlow()

    val state: StateFlow<UserPermissionsUiState>
        get() = uiState

    init {
        // This runs in the constructor, so the mapped list is in place before any observer can
        // read state.
        val userPermissions = userPermissionsMapper.mapPermissions(
            getUserPermissions.execute(hasFullAccess = hasFullAccessUseCase.execute())
        )
        uiStateFlow.update { it.copy(userPermissions = userPermissions) }
        // When the user info check fails, a privacy policy request is set right after the list, so
        // the first state seen already asks to navigate.
        if (!getPrivacyPolicyStatusUseCase.isUserInfoValid())
            uiStateFlow.update { it.copy(onNavigate = NavigationRequest(BillDestination.privacyPolicyDestination)) }
    }

    private fun initializeNavigationUiItem() {
        // Clearing the request to null keeps a request that has already been handled from staying
        // in the state.
        uiStateFlow.update { it.copy(onNavigate = null) }
    }

    private fun onDisplayUserPermissionsClick() {
        // This update runs before the destination is chosen, so it happens on every continue tap
        // in either branch.
        displayUserPermissionsUseCase.update()
        if (getWhatsNewStatusUseCase.execute()) {
            uiStateFlow.update {
                it.copy(
                    onNavigate = NavigationRequest(
                        navUiItem = BillDestination.whatsNewDestination,
                        navOptions = NavigationHelper.createArgs(
                            BillDestination.userPermissionsDestination,
                            showToolbar = true,
                        )
                    )
                )
            }
        } else {
            // Both branches build arguments from the permissions destination with the toolbar
            // shown; they differ only in the target and in createArgs versus createArgsSimple.
            uiStateFlow.update {
                it.copy(
                    onNavigate = NavigationRequest(
                        navUiItem = BillDestination.defaultDestination,
                        navOptions = NavigationHelper.createArgsSimple(
                            BillDestination.userPermissionsDestination,
                            showToolbar = true,
                        )
                    )
                )
            }
        }
    }
}
