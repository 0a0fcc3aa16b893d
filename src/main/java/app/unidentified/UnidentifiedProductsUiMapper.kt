/*
 * Picks which identification item, if any, to show from an UnidentifiedServicesResult.
 */
package app.unidentified

import app.services.identification.ServicesIdentificationItem
import services.unidentified.UnidentifiedServicesResult

class UnidentifiedProductsUiMapper {

    fun map(
        unidentifiedProductsItem: UnidentifiedServicesResult,
        onUncheckedServicesClick: () -> Unit,
        onUnidentifiedServicesClick: (List<String>) -> Unit
    ): ServicesIdentificationItem? {
        // The hasUnidentifiedServices flag takes priority. When it is true the result is the error
        // item, whatever the list holds. When it is false and the list is empty, nothing is shown.
        if (unidentifiedProductsItem.unidentifiedServices.isEmpty() && !unidentifiedProductsItem.hasUnidentifiedServices) return null
        if (unidentifiedProductsItem.hasUnidentifiedServices) return ServicesIdentificationItem.ServicesIdentificationErrorItem(
            onUncheckedServicesClick
        )

        // If the flag is false and the list holds, say, ["a"], the result is this item. Its click
        // hands the same captured list to onUnidentifiedServicesClick.
        return ServicesIdentificationItem.UnidentifiedServicesItem(unidentifiedProductsItem.unidentifiedServices) {
            onUnidentifiedServicesClick(unidentifiedProductsItem.unidentifiedServices)
        }
    }
}
