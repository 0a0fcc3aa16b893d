package ui.settings.account.model

import settings.SettingsUiItem

/** The rows of the account settings screen. */
data class SettingsItemsState(
    val items: List<SettingsUiItem>,
)
