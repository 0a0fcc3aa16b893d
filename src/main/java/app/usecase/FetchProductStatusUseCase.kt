/*
 * Maps a product's selection state, looked up by product id, to a top-up input status.
 */
package app.usecase

import talnenor.TopUpInputStatus
import app.model.ContactState
import app.model.ProductSelection
import app.product.FetchListUseCase

class FetchProductStatusUseCase(
    private val getProductInfoUseCase: FetchListUseCase,
){
    suspend fun fetchProductStatus(
        productId: String,
    ): TopUpInputStatus {
        val productSate = getProductInfoUseCase.fetchList(productId)
        // Selected gives Done only when the item's paymentType equals ContactState.Loaded, and
        // Pending otherwise. Cleared gives Pending and Unselected gives Idle. Exceptions from the
        // lookup are not caught here.
        return when (productSate) {
            is ProductSelection.Selected -> if (productSate.productItem.paymentType == ContactState.Loaded) {
                TopUpInputStatus.Done
            } else {
                TopUpInputStatus.Pending
            }

            ProductSelection.Cleared -> TopUpInputStatus.Pending
            ProductSelection.Unselected -> TopUpInputStatus.Idle
        }
    }
}
