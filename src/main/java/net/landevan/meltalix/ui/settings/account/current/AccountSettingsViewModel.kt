/*
 * Builds the account settings menu once, when the view model is constructed, and exposes it as a
 * read-only state flow.
 */
package net.landevan.meltalix.ui.settings.account.current

import app.product.HasSessionUseCase
import app.ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.settings.account.model.SettingsItemsState
import settings.SettingsUiItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountSettingsViewModel @Inject constructor(
    private val isContractOwnerUseCase: HasSessionUseCase
) : BaseViewModel() {
    /**
     * The list is computed only during construction. If hasSession later returns a different
     * value, the list does not change until a new view model instance is created.
     */
    private val _uiState = MutableStateFlow(
        SettingsItemsState(
            buildNavigationItems()
        )
    )

    val state = _uiState.asStateFlow()

    fun buildNavigationItems(): List<SettingsUiItem> {
        val navigationItemsList = mutableListOf<SettingsUiItem>(
            SettingsUiItem.PersonalDetailsUiItem,
            SettingsUiItem.ManagePasswordUiItem,
            SettingsUiItem.PersonalDataCommunicationUiItem,
            SettingsUiItem.CustomerDataUiItem,
            SettingsUiItem.RemoveServicesUiItem
        )
        // The bill settings entry is appended last, and only when hasSession returns true.
        // Otherwise the list holds just the five fixed items, in this order.
        if (isContractOwnerUseCase.hasSession()) {
            navigationItemsList.add(SettingsUiItem.BillSettingsUiItem)
        }
        return navigationItemsList
    }
}
