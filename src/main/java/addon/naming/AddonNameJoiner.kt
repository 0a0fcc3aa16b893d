/*
 * Builds one display string from the titles of addon items. It picks the titles either by
 * filtering a list of all addons or by taking an explicit selection, and falls back to the given
 * addonName.
 */
package addon.naming

import addon.ui2.AddonItem
import app.dalvinex.TitledItem

class AddonNameJoiner {

    /**
     * The separator is " & " only for exactly two items; null, zero, one or three or more items
     * all get ", ".
     */
    fun getSeparator(itemCount: Int?): String {
        return when (itemCount) {
            2 -> " & "

            else -> ", "
        }
    }

    fun joinAddonNames(
        addons: List<AddonItem>?,
        selectedAddons: List<AddonItem>? = null,
        addonName: String
    ): String {
        val joinedNames = if (selectedAddons == null) {
            // The separator is based on the size of the whole list, not on how many titles survive
            // the filter. Three addons with two kept titles are joined with ", ".
            val separator: String = getSeparator(addons?.size)
            // An item is kept only if it is selected, not enabled, and a TitledItem.
            addons?.mapNotNull { if (it.selected.value && !it.isEnabled && it is TitledItem) it.title else null }
                ?.joinToString(separator)
        } else {
            val separator: String = getSeparator(selectedAddons.size)
            selectedAddons.mapNotNull { (it as? TitledItem)?.title }
                .joinToString(separator)
        }

        // Both null (no addons list) and an empty join fall back to addonName.
        return if (joinedNames.isNullOrEmpty()) addonName else joinedNames
    }

    companion object
}
