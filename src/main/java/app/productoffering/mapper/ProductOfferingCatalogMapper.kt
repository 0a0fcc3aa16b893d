/*
 * Turns a catalog response into a BroadcastOutcome. Only a code equal to the string "200" yields
 * Success with the mapped entries. Any other code, such as "201" or null, yields Unavailable and
 * ignores the entries.
 */
package app.productoffering.mapper

import app.bundle.offering.BroadcastOutcome
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingCatalogResponse

class ProductOfferingCatalogMapper(
    private val topUpProductOfferingItemMapper: ProductOfferingItemMapper
) {
    fun map(response: RemoteProductOfferingCatalogResponse, language: String): BroadcastOutcome =
        if (response.code == "200") {
            BroadcastOutcome.Success(topUpProductOfferingItemMapper.mapList(response.entries, language))
        } else {
            BroadcastOutcome.Unavailable
        }

    companion object
}
