/*
 * Holds the plan picker state: a DefaultState that lists MobilePlanUiType.plans, with a click
 * handler that records the chosen plan.
 */
package net.landevan.meltalix.ui.eshop.zalvoza.current

import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import evnono.EvnoNoState
import evnono.BillingPlan as MobilePlanUiType
import evnono.PlanEventHandler as PlanClickHandler

internal class ZalvoZaViewModel() : BaseViewModel() {

    private val mutableState = MutableStateFlow<EvnoNoState>(
        value = EvnoNoState.DefaultState(
            plans = MobilePlanUiType.plans,
            onEvent = PlanClickHandler(::onPlanClick)
        )
    )
    val state: StateFlow<EvnoNoState> = mutableState.asStateFlow()

    private fun onPlanClick(plan: MobilePlanUiType) {
        // If the state is not a DefaultState, the click is ignored. The selection goes into the
        // state's own selectedPlan holder instead of being emitted as a new state, so the
        // StateFlow keeps the same value object.
        val currentState = state.value as? EvnoNoState.DefaultState ?: return
        currentState.selectedPlan.value = plan
    }
}
