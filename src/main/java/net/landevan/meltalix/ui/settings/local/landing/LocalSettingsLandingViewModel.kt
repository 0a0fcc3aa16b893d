/*
 * Builds the settings landing screen state once, when the view model is created: the settings item
 * list plus a footer text resource filled with the stored version name. Nothing in this class
 * updates it afterwards.
 */
package net.landevan.meltalix.ui.settings.local.landing

import util.model.TextBuilder
import app.ui.fragment.BaseViewModel
import Za.StringResIds
import app.settings.usecase.GetStoredValueUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.settings.landing.LocalSettingsLandingUiState
import app.settings.landing.SettingsItem

class LocalSettingsLandingViewModel(
    getVersionNameUseCase: GetStoredValueUseCase,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(
        LocalSettingsLandingUiState(
            items = SettingsItem.getSettingsItems(),
            footer = TextBuilder.ResourceText(
                resId = StringResIds.versionName,
                params = arrayOf(getVersionNameUseCase.execute()),
            ),
        ),
    )
    val state = mutableState.asStateFlow()
}
