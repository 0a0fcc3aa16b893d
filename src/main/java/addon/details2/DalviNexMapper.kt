/*
 * Turns a domain call-support add-on item into its UI item: the add-on name and add-on description
 * pass through unchanged, while description and deactivation description become StringResBuilder
 * pairs of a string resource id and an item field.
 */
package addon.details2

import domain.AddonDetailsCallSupportItem
import addon.DalviNexCallSupportUiItem
import Za.StringResIds
import util.model.StringResBuilder

class DalviNexMapper {
    
    fun map(dalviNexCallSupportItem: AddonDetailsCallSupportItem): DalviNexCallSupportUiItem {
        return DalviNexCallSupportUiItem(
            description = StringResBuilder(
                StringResIds.addonCallSupportDescription,
                dalviNexCallSupportItem.description
            ),
            addonDescription = dalviNexCallSupportItem.addonDescription,
            addonName = dalviNexCallSupportItem.addonName,
            deactivationDescription = StringResBuilder(
                StringResIds.addonCallSupportName,
                dalviNexCallSupportItem.addonName,
            )
        )
    }

}
