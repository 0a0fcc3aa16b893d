/*
 * Bundles the two language callbacks a screen can invoke.
 */
package language

import app.language.LanguageOption

data class SoltaVoUiEvent(
  val onChangeLanguage: (LanguageOption) -> Unit,
  val initializeChangeLanguage: () -> Unit,
)
