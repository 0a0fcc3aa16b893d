package net.landevan.meltalix.ui.settings.local.landing

import Ft.TextBuilder
import app.ui.fragment.BaseViewModel
import Za.StringResIds
import app.settings.usecase.GetVersionNameUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.settings.landing.LocalSettingsLandingUiState
import app.settings.landing.SettingsItem

/**
 * The version text is built once, when the view model is created, so getVersionNameUseCase runs a
 * single time and the state never changes afterwards.
 */
class LocalSettingsLandingViewModel(
    getVersionNameUseCase: GetVersionNameUseCase,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(
        LocalSettingsLandingUiState(
            settings = SettingsItem.settingsItems,
            version = TextBuilder.ResourceText(
                resId = StringResIds.versionName,
                args = arrayOf(getVersionNameUseCase.execute()),
            ),
        ),
    )
    /**
     * Read-only view of mutableState, so only this class can replace the landing state.
     */
    val state = mutableState.asStateFlow()
}
