/*
 * Three selection states, and only Selected carries a ProductItem.
 */
package app.model

sealed class ProductSelection {
    object Unselected : ProductSelection()
    object Cleared : ProductSelection()
    class Selected(val productItem: ProductItem) : ProductSelection()
}
