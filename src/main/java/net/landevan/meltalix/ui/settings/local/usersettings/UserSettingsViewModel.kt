/*
 * Holds the user settings screen state, which is computed once when the view model is built and
 * then exposed read-only to observers.
 */
package net.landevan.meltalix.ui.settings.local.usersettings

import usecase.HasFullAccessUseCase
import app.permission.mapping.PermissionMapper
import app.settings.usecase.GetPreferencesUseCase
import app.ui.fragment.BaseViewModel
import app.ui.settings.UserSettingsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserSettingsViewModel(
    hasFullAccessUseCase: HasFullAccessUseCase,
    getUserPermissionsStatusUseCase: GetPreferencesUseCase,
    userPermissionsMapper: PermissionMapper
) : BaseViewModel() {

    /**
     * The access check, the preference lookup and the permission mapping all run in the
     * constructor. Nothing in this class writes mutableState afterwards.
     */
    private val mutableState = MutableStateFlow(
        UserSettingsUiState(
            items = userPermissionsMapper.mapPermissions(
                permissions = getUserPermissionsStatusUseCase.execute(
                    hasFullAccess = hasFullAccessUseCase.hasFullAccess(),
                )
            ),
        )
    )

    val state = mutableState.asStateFlow()
}
