/*
 * Converts each ButtonType into a ServiceActionState with its flag fixed to false, in input order.
 * Unlike DalviNexButtonTypeMapper it takes no isActive or isPending input, so the result depends
 * only on the button types. Deactivate always gets colorSlot1 and colorSlot3.
 */
package addon.details.mapper2

import addon.types.ButtonType
import addon.ui2.ServiceActionState
import app.ui.theme.ColorPalette

class DalviNexButtonTypeTemplate2Mapper {

    fun mapButtonTypes(dalviNexButtonTypes: List<ButtonType>): List<ServiceActionState>{
        return dalviNexButtonTypes.map {
            mapButtonType(it)
        }
    }

    fun mapButtonType(buttonType: ButtonType):ServiceActionState{
        return when(buttonType){
            ButtonType.Activate -> ServiceActionState.Activate(
                false
            )
            ButtonType.Deactivate -> {
                ServiceActionState.Deactivate(
                    false,
                    ColorPalette.colorSlot1,
                    ColorPalette.colorSlot3
                )
            }
            ButtonType.Change -> ServiceActionState.Change(
                false
            )
            ButtonType.Order -> ServiceActionState.Order(
                false
            )
        }
    }


}
