package net.landevan.meltalix.ui.settings.local.usersettings

import access.HasFullAccessUseCase
import app.permission.mapping.PermissionMapper
import app.settings.usecase.GetPreferencesUseCase
import app.ui.fragment.BaseViewModel
import settings.UserSettingsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserSettingsViewModel(
    hasFullAccessUseCase: HasFullAccessUseCase,
    getUserPermissionsStatusUseCase: GetPreferencesUseCase,
    userPermissionsMapper: PermissionMapper
) : BaseViewModel() {

    /**
     * The state is computed once, at construction; a later change to access or permissions is not
     * reflected until a new view model is created.
     */
    private val mutableState = MutableStateFlow(
        UserSettingsState(
            userPermissions = userPermissionsMapper.mapPermissions(
                userPermissions = getUserPermissionsStatusUseCase.execute(
                    hasFullAccess = hasFullAccessUseCase.hasFullAccess(),
                )
            ),
        )
    )

    /**
     * Read-only view so only this class can emit new states.
     */
    val state = mutableState.asStateFlow()
}
