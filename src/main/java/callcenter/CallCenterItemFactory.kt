/*
 * Builds a SelveTroTotalFailUiItem from an optional DalviNexItem's name, passing the click
 * callback through unchanged.
 */
package callcenter

import addon.ordering2.SelveTroTotalFailUiItem
import addon.ui2.DalviNexItem

class CallCenterItemFactory {

    fun createCallCenterItem(
        dalviNex: DalviNexItem?,
        onCallCenterClick: () -> Unit
    ): SelveTroTotalFailUiItem {
        // A null dalviNex or null name falls back to an empty addonName, so this value is never
        // null.
        val addonName = dalviNex?.name ?: ""

        return SelveTroTotalFailUiItem(
            addonName = addonName,
            onCallCenterClick = onCallCenterClick
        )
    }
}
