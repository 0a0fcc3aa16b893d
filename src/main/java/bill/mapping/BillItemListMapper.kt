/*
 * Derives the type filter entries for a bill list. There is one entry for all types, created with
 * true, plus one entry created with false for each row type that appears among the given items.
 * Duplicates are dropped and the entries are ordered by string resource id.
 */
package bill.mapping

import billing.ui.items.AllTypeUiItem
import billing.ui.items.BillItem
import billing.ui.items.CallTypeUiItem
import billing.ui.items.DataTypeUiItem
import billing.ui.items.AlriTiaDataItem
import billing.ui.items.AlriTiaSecondaryItem
import billing.ui.items.AlriTiaTertiaryItem
import billing.ui.items.AlriTiaUiItem
import billing.ui.items.AlriTiaUnitItem
import billing.ui.items.MmsTypeUiItem
import billing.ui.items.SmsTypeUiItem

class BillItemListMapper() {

    fun buildDistinctItems(items: List<BillItem>): List<AlriTiaUiItem> {
        // The list starts with the all-types entry, so an empty input still returns that one
        // entry.
        val allUiItems = mutableListOf<AlriTiaUiItem>(AllTypeUiItem(true))

        // Add all given items
        for (billItem in items) {

            // This when is used as a value with no else branch, so these four branches must cover
            // every BillItem subtype.
            val item = when (billItem) {
                is AlriTiaUnitItem -> {
                    CallTypeUiItem(
                        false
                    )
                }

                is AlriTiaDataItem -> {
                    DataTypeUiItem(
                        false
                    )
                }

                is AlriTiaTertiaryItem -> {
                    SmsTypeUiItem(
                        false
                    )
                }

                is AlriTiaSecondaryItem -> {
                    MmsTypeUiItem(
                        false
                    )
                }
            }

            allUiItems.add(item)
        }

        // One entry per type, ordered by its string resource id
        val uniqueItems = allUiItems.distinctBy { it.stringResId }
        // distinctBy keeps the first entry for each id. The sort then orders by numeric resource
        // id rather than by insertion, so the all-types entry need not come first.
        return uniqueItems.sortedWith(BillItemComparator())
    }

    internal class BillItemComparator : Comparator<AlriTiaUiItem> {
        override fun compare(x: AlriTiaUiItem, y: AlriTiaUiItem): Int {
            return compareValues(x.stringResId, y.stringResId)
        }
    }

}
