/*
 * Product choice: no selection, all products, or one product identified by a String id.
 */
package dashboard.state

sealed class ProductSelection {
    object NoSelection : ProductSelection()
    object AllProducts : ProductSelection()
    class SingleProduct(val productId: String) : ProductSelection()
}
