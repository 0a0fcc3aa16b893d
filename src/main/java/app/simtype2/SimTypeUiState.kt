/*
 * Models the sim type screen as Loading or Default; only Loading sets the shared loading flag to
 * true.
 */
package app.simtype2

import androidx.compose.runtime.MutableState

sealed class SimTypeUiState(
    val loading: Boolean = false
) {
    data class Loading(
        val onEvent: SimTypeUiEvent
    ) : SimTypeUiState(
        loading = true
    )

    data class Default(
        val simTypes: List<SimType>,
        val selectedTab: MutableState<SimType>,
        val eSimCompatible: Boolean,
        val eSimBenefits: List<ESimBenefit>,
        val onEvent: SimTypeDefaultUiEvent
    ) : SimTypeUiState() {
        /**
         * Computed once when the state is built, giving the tab headers in simTypes order.
         */
        val simTypeLabels = simTypes.map { it.header }
    }
}
