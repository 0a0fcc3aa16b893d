/*
 * Maps an update-product response to LoadState: a code of "200" gives Loading, and anything else,
 * a null response included, gives Idle.
 */
package app.mapper

import app.model.LoadState
import net.landevan.meltalix.data.products.model.RemoteUpdateProductResponse

class UpdateProductResponseMapper {
    fun toUpdateProductResult(response: RemoteUpdateProductResponse?): LoadState =
        when (response?.code) {
            "200" -> LoadState.Loading
            else -> LoadState.Idle
        }

    companion object
}
