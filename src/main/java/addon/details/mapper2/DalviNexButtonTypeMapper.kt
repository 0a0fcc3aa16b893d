/*
 * Converts each ButtonType into a ServiceActionState whose first argument is a flag derived from
 * isActive and isPending. mapButtonTypes applies mapButtonType to every element, so the output
 * keeps the input's length and order.
 */
package addon.details.mapper2

import addon.types.ButtonType
import addon.ui2.ServiceActionState
import app.ui.theme.ColorPalette

class DalviNexButtonTypeMapper {

    fun mapButtonTypes(dalviNexButtonTypes: List<ButtonType>, isActive: Boolean, isPending: Boolean): List<ServiceActionState>{
        return dalviNexButtonTypes.map {
            mapButtonType(it, isActive, isPending)
        }
    }

    fun mapButtonType(buttonType: ButtonType, isActive: Boolean, isPending: Boolean):ServiceActionState{
        return when(buttonType){
            // Activate and Order share one rule: the flag is false only when isPending is true and
            // isActive is false. For example, pending and not active gives false, and neither
            // pending nor active gives true.
            ButtonType.Activate -> ServiceActionState.Activate(
                !isPending || isActive
            )
            ButtonType.Deactivate -> {
                // Deactivate also picks its second argument from isPending: colorSlot2 while
                // pending, otherwise colorSlot1.
                val activeColor = if (isPending) ColorPalette.colorSlot2 else ColorPalette.colorSlot1
                ServiceActionState.Deactivate(
                    isActive || !isPending,
                    activeColor,
                    ColorPalette.colorSlot3
                )
            }
            // Change ignores isPending; its flag is true exactly when isActive is false.
            ButtonType.Change -> ServiceActionState.Change(
                !isActive
            )
            ButtonType.Order -> ServiceActionState.Order(
                !isPending || isActive
            )
        }
    }


}
