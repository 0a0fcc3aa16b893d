package app.simtype2

import l0.C0_2

/**
 * Only Loading sets loading to true; Default keeps the false default.
 */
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
        val selectedTab: C0_2,
        val eSimCompatible: Boolean,
        val eSimBenefits: List<ESimBenefit>,
        val onEvent: SimTypeDefaultUiEvent
    ) : SimTypeUiState() {
        /**
         * Tab labels follow the order of simTypes, so the label index matches the SimType index.
         */
        val simTypeLabels = simTypes.map { it.header }
    }
}
