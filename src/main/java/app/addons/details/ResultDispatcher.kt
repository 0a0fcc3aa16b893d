/*
 * Turns one invocation into callbacks that report a TitledItem's current selection state.
 */
package app.addons.details

import app.dalvinex.TitledItem

// Reports the item's selection state through the given callbacks.
internal class ResultDispatcher(
    private val item: TitledItem,
    private val onSelected: (Boolean) -> Unit,
    private val onTitle: (String) -> Unit,
    private val onUnselected: (TitledItem) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The Boolean argument is not read; the branch follows item.selected.value at call time.
        if (item.selected.value) {
            onSelected(true)
            onTitle(item.title)
        } else {
            // When unselected, the item is reported before onSelected(false).
            onUnselected(item)
            onSelected(false)
        }
    }
}
