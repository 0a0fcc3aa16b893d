/*
 * Converts selection items into TitledItem instances used as AddonItem. A null or empty input
 * returns null rather than an empty list, which leaves DalviNexTemplate2Mapper's status null.
 */
package addon.details.mapper2

import addon.details.DalviNexTemplate2Item as SelectionTemplate2Item
import addon.ui2.AddonItem
import androidx.compose.runtime.mutableStateOf
import app.dalvinex.TitledItem

class SelectionTemplate2Mapper {

    fun mapSelectionTemplates(selectionTemplate1Items: List<SelectionTemplate2Item>?): List<AddonItem>?{
        if(selectionTemplate1Items.isNullOrEmpty()){
            return null
        }
        return selectionTemplate1Items.map {
            mapSelectionTemplate(it)
        }
    }

    fun mapSelectionTemplate(selectionTemplate2Item: SelectionTemplate2Item):AddonItem{
        // isEnabled and the initial selected value both come from isActivated. selected is wrapped
        // in its own mutable state, so it can change later.
        return TitledItem(
            itemId = selectionTemplate2Item.id,
            isEnabled = selectionTemplate2Item.isActivated,
            selected = mutableStateOf(selectionTemplate2Item.isActivated),
            title = selectionTemplate2Item.title,
            imageUrl = selectionTemplate2Item.imageUrl,
            type = selectionTemplate2Item.chargeType
        )
    }



}
