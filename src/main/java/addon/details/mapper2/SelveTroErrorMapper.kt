/*
 * Maps each TelmeTecResult case to an AddonUsageState. Because the when is an expression without
 * an else, it compiles only while it covers every TelmeTecResult case.
 */
package addon.details.mapper2

import addon.ui2.AddonUsageState
import app.roaming.TelmeTecResult

class SelveTroErrorMapper {
    fun mapErrorType(
        selveTroBusinessErrorType: TelmeTecResult,
    ): AddonUsageState {
        return when (selveTroBusinessErrorType) {
            TelmeTecResult.NotEnoughBalance -> AddonUsageState.NotEnoughBalance
            TelmeTecResult.InvalidTelmeTecUsage -> AddonUsageState.TelmeTecUsage
            TelmeTecResult.NotEligible -> AddonUsageState.NotEligible
        }
    }
}
