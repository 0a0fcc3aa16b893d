/*
 * Loads the walkthrough pages once, while the view model is built. Init runs the
 * onboarding-tutorial use case, reads the language, and asks the tab factory for pages in that
 * language. It then publishes those pages through a read-only state flow.
 */
package net.landevan.meltalix.ui.onboarding.walkthrough

import logging.LogEventUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.settings.usecase.GetLanguageUseCase
import tutorial.DisplayOnboardingTutorialUseCase
import app.ui.fragment.BaseViewModel
import language.tabs.LanguageTabFactory
import walkthroughmodel.AnalyticCaseHandler
import app.ui.model.WalkthroughUiState

class WalkthroughViewModel(
    private val logEventUseCase: LogEventUseCase,
    displayOnboardingTutorialUseCase: DisplayOnboardingTutorialUseCase,
    getLanguageUseCase: GetLanguageUseCase,
    walkthroughPageUiMapper: LanguageTabFactory,
) : BaseViewModel() {
    /**
     * This handler is created once and placed in both the initial and the loaded state, so
     * analytic cases raised from any page go to logEventUseCase.
     */
    private val analyticCaseHandler =
        AnalyticCaseHandler { analyticCase -> logEventUseCase.logEvent(analyticCase) }
    /**
     * The empty initial list is replaced before the constructor returns, because init makes only
     * plain calls. Collectors therefore first see the loaded tabs.
     */
    private val uiState =
        MutableStateFlow(
            WalkthroughUiState(emptyList(), analyticCaseHandler),
        )

    val state = uiState.asStateFlow()

    init {
        displayOnboardingTutorialUseCase.execute()
        val language = getLanguageUseCase.execute()
        val list = walkthroughPageUiMapper.createTabs(language)
        uiState.update { WalkthroughUiState(list, analyticCaseHandler) }
    }
}
