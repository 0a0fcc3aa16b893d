/*
 * Loads TV packages once, when the view model is created, and exposes the outcome as a read-only
 * state flow that starts as Loading. A successful fetch is mapped with the current language into a
 * Default state with the first package preselected and a click handler that changes that
 * selection. An empty result gives a Default state with no packages, and an error gives an Error
 * state whose event reruns the whole load. The selection is a Compose mutable state held inside
 * the Default state, so a click changes it without emitting a new flow value.
 */
package net.landevan.meltalix.ui.eshop.tv

import androidx.compose.runtime.mutableStateOf
import app.ui.fragment.BaseViewModel
import app.normetor.NormetorInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.settings.usecase.GetLanguageUseCase
import app.tvpackage.NormetorItemsUiMapper
import tv.packages.TvPackageSelectEvent as TvPackageDefaultUiEvent
import tv.packages.TvPackageErrorEvent as TvPackageErrorUiEvent
import tv.packages.TvPackageUiItem
import tv.packages.TvPackageUiState
import braletor.NormetorResult
import braletor.ProductCode

class TvPackageViewModel(
    private val tvPackageUiMapper: NormetorItemsUiMapper,
    private val getNormetorProductInstancesUseCase: NormetorInteractor,
    private val languageUseCase: GetLanguageUseCase,
) : BaseViewModel() {
    private val mutableUiState: MutableStateFlow<TvPackageUiState> = MutableStateFlow(TvPackageUiState.Loading)
    val uiState: StateFlow<TvPackageUiState> = mutableUiState.asStateFlow()

    init {
        getTvPackages()
    }

    private fun getTvPackages() {
        launchInViewModelScope {
            // Going back to Loading first matters when the Error state's retry calls this again,
            // so the screen shows loading during the new fetch.
            mutableUiState.update { TvPackageUiState.Loading }
            val newState = when (val instances =
                getNormetorProductInstancesUseCase.fetchNormetor(ProductCode.all)) {
                is NormetorResult.Success -> {
                    val language = languageUseCase.execute()
                    val tvPackages = tvPackageUiMapper.map(instances.normetorProductInstanceItems, language)
                    TvPackageUiState.Default(
                        tvPackages,
                        mutableStateOf(tvPackages.getOrNull(0)),
                        TvPackageDefaultUiEvent(::onPackageClick)
                    )
                }
                // Nothing to show, so package clicks are ignored
                NormetorResult.EmptyResult -> TvPackageUiState.Default(
                    emptyList(),
                    onEvent = TvPackageDefaultUiEvent {}
                )
                // Passing ::getTvPackages lets the error screen retry the full fetch, language
                // lookup and mapping.
                NormetorResult.ErrorResult -> TvPackageUiState.Error(TvPackageErrorUiEvent(::getTvPackages))
            }
            mutableUiState.update { newState }
        }
    }

    /**
     * The click only takes effect while the current state is Default; in Loading or Error the cast
     * yields null and the click is dropped.
     */
    private fun onPackageClick(tvPackage: TvPackageUiItem) {
        (uiState.value as? TvPackageUiState.Default)?.selectedPackage?.value = tvPackage
    }
}
