/*
 * Pairs each addon usage outcome with the string resource id the UI shows for it.
 */
package addon.ui2

import Za.StringResIds

sealed class AddonUsageState(val labelResId: Int) {

    data object NotEligible : AddonUsageState(StringResIds.not_eligible)

    data object NotEnoughBalance : AddonUsageState(StringResIds.not_enough_balance)

    data object TelmeTecUsage : AddonUsageState(StringResIds.roaming_limit_usage)
}
