/*
 * Chooses the identification card from the unidentified-services result; the list card needs both
 * the flag and a non-empty list.
 */
package identificationui

import app.services.identification.ServicesIdentificationItem
import services.unidentified.UnidentifiedServicesResult

/**
 * The dashboard's identification card: with unidentified lines it opens their list, without it opens
 * the prepaid identification.
 */
class ServicesIdentificationUiMapper {
    fun map(
        result: UnidentifiedServicesResult,
        onPrepaidIdentificationClick: () -> Unit,
        onUnidentifiedServicesClick: (List<String>) -> Unit,
    ): ServicesIdentificationItem =
        if (result.hasUnidentifiedServices && result.unidentifiedServices.isNotEmpty()) {
            // The click hands back the same list the item shows.
            ServicesIdentificationItem.UnidentifiedServicesItem(result.unidentifiedServices) {
                onUnidentifiedServicesClick(result.unidentifiedServices)
            }
        } else {
            // Otherwise, for example a true flag with an empty list, the same item type comes back
            // with an empty list and the prepaid click.
            ServicesIdentificationItem.UnidentifiedServicesItem(emptyList(), onPrepaidIdentificationClick)
        }
}
