/*
 * Extensions exposing two view models' state under getter names, plus an initialize that accepts a
 * nullable purchase.
 */
package syrotro.navigation

import esim.prepaid.BuyPlanItem
import kotlinx.coroutines.flow.StateFlow
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import net.landevan.meltalix.ui.buyplan.prepaid.compatibility.SyroTroCompatibilityViewModel

/** The compatibility route's names for its view models' members. */
internal fun SyroTroCompatibilityViewModel.getUiState() = uiState

internal fun SyroTroViewModel.getPurchaseInfoFlow(): StateFlow<BuyPlanItem?> = purchaseInfoFlow

/** The purchase as the host holds it: the check starts once the paid purchase is known. */
internal fun SyroTroCompatibilityViewModel.initialize(buyPlanItem: BuyPlanItem?) {
    // A null purchase is ignored, so nothing starts until a call passes a non-null item.
    if (buyPlanItem != null) initialize(buyPlanItem)
}
