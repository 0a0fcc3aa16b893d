package app.language

/** The languages offered on the language settings screen, the current one selected. */
data class LanguageSettingsUiState(
    val languages: List<LanguageOption>? = null,
)
