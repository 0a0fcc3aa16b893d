/*
 * Holds the screen state for choosing a billing plan and keeps the selection in Compose mutable
 * state, so changing it recomposes readers such as titleRes.
 */
package evnono

import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.runtime.mutableStateOf as stateOf
import Za.StringResIds
import ui.eshop.EshopTabUiItem

sealed class EvnoNoState {

    data class DefaultState(
        val plans: List<BillingPlan>,
        val selectedPlan: MutableStateHolder<BillingPlan?> =
            stateOf(plans.firstOrNull()),
        val onEvent: PlanEventHandler,
    ) : EvnoNoState() {
        val planNames: List<EshopTabUiItem> = plans.map { it.header }

        /**
         * Any selection other than Monthly, null included, gives the SoEasy title.
         */
        val titleRes: Int
            get() =
                when (selectedPlan.value) {
                    is BillingPlan.Monthly -> StringResIds.monthlyPlanTitle
                    else -> StringResIds.soEasyPlanTitle
                }
    }

}
