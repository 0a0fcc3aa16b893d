package app.ui.settings

/** The user permissions shown on the user settings screen. */
data class UserSettingsUiState(
    val items: List<SettingsUiItem>? = null,
)
