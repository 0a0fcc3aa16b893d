/*
 * Subclasses report whether they are selectable and return a copy with the given flag.
 */
package billing.ui.items

sealed class AlriTiaUiItem(
    val stringResId: Int,
    val secondValue: Int
) {
    abstract fun copyWithFlag(flag: Boolean): AlriTiaUiItem
    abstract fun isSelectable(): Boolean
}
