/*
 * Turns a plan's action button types into PlanUiItems by position. A type's index in a fixed list
 * of nine types serves as its code, and the button takes the item whose iconRes equals that code.
 */
package actionbutton

import app.model.ActionButtonType
import app.model.ActionButtonType.Type0
import app.model.ActionButtonType.Type1
import app.model.ActionButtonType.Type2
import app.model.ActionButtonType.Type3
import app.model.ActionButtonType.Type4
import app.model.ActionButtonType.Type5
import app.model.ActionButtonType.Type6
import app.model.ActionButtonType.Type7
import app.model.ActionButtonType.Type8
import app.ui.items.PlanUiItem

/**
 * No file held ProductPlanMapper's button mapper. No first-commit line names the item of a button type; each
 * PlanUiItem carries one of the backend's codes 0 to 8 (its `iconRes`, never drawn as an icon), so a button becomes
 * the item of its type's code (PlanActionButtonMapper's), in the plan's order; codes 2 and 4, which no item carries,
 * show none.
 */
class ProductPlanActionButtonUiMapper {
    /**
     * The order is the code: Type0 is 0 and Type8 is 8. A type not in this list gets -1 from
     * indexOf.
     */
    private val types = listOf(Type0, Type1, Type2, Type3, Type4, Type5, Type6, Type7, Type8)

    /**
     * A null list stays null and an empty list stays empty. mapNotNull drops buttons with no
     * matching item, so the result can be shorter than the input but keeps the buttons' order.
     */
    fun mapButtons(buttons: List<ActionButtonType>?): List<PlanUiItem>? = buttons?.mapNotNull { button ->
        val code = types.indexOf(button)
        // Fresh items are built for every button. If two items shared an iconRes, firstOrNull
        // would pick the earlier one in this list.
        listOf(
            PlanUiItem.PrimaryPlanUiItem(), PlanUiItem.SecondaryPlanUiItem(), PlanUiItem.TertiaryPlanUiItem(),
            PlanUiItem.QuaternaryPlanUiItem(), PlanUiItem.QuinaryPlanUiItem(), PlanUiItem.SenaryPlanUiItem(),
            PlanUiItem.SeptenaryPlanUiItem(),
        ).firstOrNull { it.iconRes == code }
    }
}
