/*
 * Maps a list of usage items and an optional banner type to the usage screen state. Two warning
 * flags are read from the first item of two offer kinds and are used only for the out-of-plan
 * banner. Other known banners map to fixed states, and a null or unmatched banner yields null.
 */
package app.usage.state

import app.model.OfferKind
import app.model.BrareTia
import app.product2.LocalBannerType
import app.productdetails.OutOfPlanMessage
import app.productdetails.UsageUiState

class UsageStateMapper() {

    /**
     * The both-flags case is checked first so that it takes precedence over the single-flag
     * branch.
     */
    private fun resolveDisplayMode(hasMins: Boolean, hasSms: Boolean): OutOfPlanMessage {
        return when {
            hasMins && hasSms -> OutOfPlanMessage.MinsAndSmsOutOfPlan
            hasSms -> OutOfPlanMessage.MinsOutOfPlan
            else -> OutOfPlanMessage.SmsOutOfPlan
        }
    }

    fun toUiState(
    usageItems: List<BrareTia>,
    bannerType: LocalBannerType?
): UsageUiState? {

    // Only the first OfferKindEight item counts, and a missing item gives false through the
    // null-safe comparison with true.
    val hasMins =
        usageItems
            .firstOrNull { it.type == OfferKind.OfferKindEight }
            ?.showWarningAlert == true

    val hasSms =
        usageItems
            .firstOrNull { it.type == OfferKind.OfferKindOne }
            ?.showWarningAlert == true

    return when (bannerType) {
        is LocalBannerType.RoamingChargeBannerType -> UsageUiState.RoamingChargeState
        is LocalBannerType.OutOfPlanBannerType ->
            UsageUiState.OutOfPlan(resolveDisplayMode(hasMins, hasSms))
        is LocalBannerType.RoamingRocBannerType -> UsageUiState.RoamingRocState
        is LocalBannerType.ChangeSoEasyPlanBannerType -> UsageUiState.ChangeSoEasyPlanState
        is LocalBannerType.ChangeServiceNameBannerType -> UsageUiState.ChangeServiceNameState
        else -> null
    }
}

}
