/*
 * Models loading the product details as loading, success carrying the item, or error.
 */
package app.product2

sealed class ProductDetailsResult {
    data object LoadingProductDetailsResult : ProductDetailsResult()
    class SuccessProductDetailsResult(
        val productDetailsItem: ProductDetailsItem
    ) : ProductDetailsResult()

    data object ErrorProductDetailsResult : ProductDetailsResult()
}
