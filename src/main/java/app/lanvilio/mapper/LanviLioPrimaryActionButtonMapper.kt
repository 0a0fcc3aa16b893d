/*
 * Converts remote button codes into plan actions; only the code "1" is recognised, and it becomes
 * UpgradePlan.
 */
package app.lanvilio.mapper

import app.bundle.PlanAction

class LanviLioPrimaryActionButtonMapper {

    fun mapActionType(action: String?): PlanAction? {
        return when (action) {
            ActionType.UPGRADE_PLAN -> PlanAction.UpgradePlan
            else -> null
        }
    }

    /**
     * Unknown codes are dropped and a null list yields an empty one, so ["1", "9"] maps to
     * [UpgradePlan].
     */
    fun mapActionTypes(actions: List<String>?): List<PlanAction> {
        val mapped = actions?.mapNotNull { action ->
            mapActionType(action)
        } ?: emptyList()

        return mapped
    }

    companion object ActionType {
        const val UPGRADE_PLAN = "1"
    }
}
