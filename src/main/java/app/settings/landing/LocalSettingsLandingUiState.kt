/*
 * Pairs the settings landing items with an optional footer text.
 */
package app.settings.landing

import util.model.TextBuilder

data class LocalSettingsLandingUiState(
    val items: List<SettingsItem>,
    val footer: TextBuilder?
)
