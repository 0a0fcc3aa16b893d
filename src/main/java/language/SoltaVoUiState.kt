/*
 * Holds a pending language choice, null when none, with callbacks.
 */
package language

import app.language.LanguageOption

data class SoltaVoUiState(
  val shouldChangeLanguageSettingsUiItem: LanguageOption? = null,
  val onEvent: SoltaVoUiEvent
)
