/*
 * Turns remote integer codes for plan action buttons into ActionButtonType values, one code for
 * each type from 0 to 8.
 */
package product.plan.mapper

import app.model.ActionButtonType

class PlanActionButtonMapper {
    private companion object {
        const val PLAN_BUTTON_TYPE_0 = 0
        const val PLAN_BUTTON_TYPE_1 = 1
        const val PLAN_BUTTON_TYPE_2 = 2
        const val PLAN_BUTTON_TYPE_3 = 3
        const val PLAN_BUTTON_TYPE_4 = 4
        const val PLAN_BUTTON_TYPE_5 = 5
        /**
         * Codes 7 and 6 are listed out of order here and below, which changes nothing because each
         * branch compares a distinct value.
         */
        const val PLAN_BUTTON_TYPE_7 = 7
        const val PLAN_BUTTON_TYPE_6 = 6
        const val PLAN_BUTTON_TYPE_8 = 8
    }

    fun toActionButtonType(value: Int?): ActionButtonType? = when (value) {
        PLAN_BUTTON_TYPE_0 -> ActionButtonType.Type0
        PLAN_BUTTON_TYPE_1 -> ActionButtonType.Type1
        PLAN_BUTTON_TYPE_2 -> ActionButtonType.Type2
        PLAN_BUTTON_TYPE_3 -> ActionButtonType.Type3
        PLAN_BUTTON_TYPE_4 -> ActionButtonType.Type4
        PLAN_BUTTON_TYPE_5 -> ActionButtonType.Type5
        PLAN_BUTTON_TYPE_7 -> ActionButtonType.Type7
        PLAN_BUTTON_TYPE_6 -> ActionButtonType.Type6
        PLAN_BUTTON_TYPE_8 -> ActionButtonType.Type8
        else -> null
    }

    /**
     * Unknown or null codes are dropped instead of failing the list. A null list gives null.
     * Example: [0, 9, null, 8] gives [Type0, Type8].
     */
    fun toActionButtonTypes(list: List<Int?>?): List<ActionButtonType>? = list?.mapNotNull {
        toActionButtonType(it)
    }
}
