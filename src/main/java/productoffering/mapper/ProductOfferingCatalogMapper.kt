/*
 * Wraps a product offering catalog response: code "200" yields Success with the mapped entries,
 * and any other code yields Unavailable.
 */
package productoffering.mapper

import app.bundle.offering.BroadcastOutcome
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingCatalogResponse

class ProductOfferingCatalogMapper(
    private val melsaVikProductOfferingItemMapper: ProductOfferingItemMapper
) {

    fun mapCatalog(
        response: RemoteProductOfferingCatalogResponse,
        language: String
    ): BroadcastOutcome {
        return if (response.code == "200") {
            val productOfferings = melsaVikProductOfferingItemMapper.mapItems(
                response.entries,
                language
            )
            // A "200" response with no usable entries still counts as Success, carrying an empty
            // list.
            BroadcastOutcome.Success(productOfferings)
        } else {
            BroadcastOutcome.Unavailable
        }
    }
}
