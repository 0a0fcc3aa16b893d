package app.topup.edit

import state.UiStateContainer
import l0.C0_2
import util.model.TextBuilder

/**
 * shouldNavigateUp defaults to null; a non-null Unit marks that navigation up is requested.
 */
data class CalleRenUiStateHolder(
    val calleRenUiState: UiStateContainer<C0_2<CalleRenState>?>,
    val msisdn: String?,
    val name: String?,
    val isLoading: C0_2<Boolean>,
    val title: TextBuilder,
    val shouldNavigateUp: Unit? = null,
    val onEvent: CalleRenUiEvent
)
