/*
 * Builds a PlanAction from remote plan actions, delegating buttons and renewal info to their
 * mappers and copying the two counts.
 */
package product.plan.mapper

import app.mapper.RenewalInfoMapper
import app.model.PlanAction
import net.landevan.meltalix.data.products.model.RemotePlanActions

class PlanActionsMapper(
    private val renewalInfoMapper: RenewalInfoMapper,
    private val planActionButtonMapper: PlanActionButtonMapper,
) {
    /**
     * A null input yields null rather than an empty PlanAction, and the counts are passed through
     * unchanged.
     */
    fun toPlanActions(actions: RemotePlanActions?, language: String) = if (actions != null) {
        PlanAction(
            buttons = planActionButtonMapper.toActionButtonTypes(actions.buttons),
            renewalInfo = renewalInfoMapper.toRenewalInfo(actions.renewalInfo, language),
            familyMemberCount = actions.familyMemberCount,
            deviceCount = actions.deviceCount,
        )
    } else {
        null
    }
}
