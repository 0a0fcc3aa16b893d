/*
 * Drives the contact picker's screen state from the read-contacts permission result. The state
 * starts as loading and carries a callback that the UI calls with a PermissionStatus. A grant
 * loads the filtered phone contacts, maps them and publishes either an empty or a populated
 * granted state. A denial publishes a denied state that holds whether the permission was already
 * requested, plus callbacks to report a new status or to record that a request was made. Consumers
 * observe only the read-only state flow.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package net.landevan.meltalix.ui.topup.base.selectcontact

import app.contactdetails.ContactDetailsMapper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import app.contacts.select.SelectContactDeniedUiEvent
import app.contacts.select.SelectContactState
import app.phone.PhoneNumberFilter
import app.settings.usecase.HasPermissionUseCase
import app.settings.usecase.SetPermissionUseCase
import app.ui.fragment.BaseViewModel
import com.google.accompanist.permissions.PermissionStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import permission.Permission

internal class SelectContactViewModel(
    private val getContactsUseCase: PhoneNumberFilter,
    private val selectContactUiMapper: ContactDetailsMapper,
    private val hasAlreadyRequestedPermissionUseCase: HasPermissionUseCase,
    private val updateHasAlreadyRequestedPermissionUseCase: SetPermissionUseCase,
) : BaseViewModel() {

    /**
     * The initial loading state already holds onPermissionUpdate, so the UI can report the first
     * permission result before any contacts are loaded.
     */
    private val uiState: MutableStateFlow<SelectContactState> =
        MutableStateFlow(
            SelectContactState.LoadingState(
                permissionUpdate = ::onPermissionUpdate
            )
        )
    internal val state: StateFlow<SelectContactState> = uiState.asStateFlow()

    private fun onPermissionUpdate(permissionStatus: PermissionStatus) =
        when (permissionStatus) {
            PermissionStatus.Granted -> loadContacts()
            is PermissionStatus.Denied -> showPermissionRationale()
        }

    private fun loadContacts() {
        // Returns to loading before the coroutine starts, so a repeated grant shows progress
        // instead of the previous contact list.
        uiState.update {
            SelectContactState.LoadingState(
                permissionUpdate = ::onPermissionUpdate
            )
        }

        launchInViewModelScope {
            val contacts = selectContactUiMapper.map(getContactsUseCase.filterPhoneNumbers())
            // An empty mapped list yields EmptyGranted rather than a DefaultGranted with no items.
            val newState = if (contacts.isEmpty()) {
                SelectContactState.EmptyGranted
            } else {
                SelectContactState.DefaultGranted(
                    contacts = contacts
                )
            }
            uiState.update { newState }
        }
    }

    private fun showPermissionRationale() {
        uiState.update {
            // hasAlreadyRequestedPermission is read once while this state is built; recording a
            // request later does not change it until another denial rebuilds the state.
            SelectContactState.Denied(
                hasAlreadyRequestedPermission = hasAlreadyRequestedPermissionUseCase.execute(
                    permission = Permission.ReadContact
                ),
                onEvent = SelectContactDeniedUiEvent(
                    permissionUpdate = ::onPermissionUpdate,
                    updatePermissionRequested = ::updateHasAlreadyRequestedPermission
                )
            )
        }
    }

    private fun updateHasAlreadyRequestedPermission() {
        updateHasAlreadyRequestedPermissionUseCase.execute(
            permission = Permission.ReadContact
        )
    }
}
