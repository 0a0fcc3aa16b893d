/*
 * Decides whether to build the see-more item for a product plan, and fills it with the PUK codes,
 * the mapped address and the GDPR settings callbacks.
 */
package app.productplan2

import app.model.ContactState
import app.model.ProductType
import app.model.PukCodeItem
import app.ui.items.SeeMoreUiItem

class ProductPlanStateMapper(
    private val productPlanAddressUiMapper: ProductPlanAddressUiMapper
) {

    fun mapState(
        address: String?,
        pukCodeItems: List<PukCodeItem>?,
        productType: ProductType?,
        paymentType: ContactState,
        onGDPRSettingsClick: () -> Unit,
        onGDPRSettingsInfoClick: () -> Unit,
    ): SeeMoreUiItem? {
        val isPrepaid = paymentType is ContactState.Loaded

        // The item is built if any one of these holds: the state is ContactState.Loaded, an
        // address exists, or there is at least one PUK code. An empty PUK list counts as none;
        // otherwise the result is null.
        if (isPrepaid || address != null || pukCodeItems?.isNotEmpty() == true) {

            val addressUiItem = productPlanAddressUiMapper.mapAddress(
                address = address,
                productType = productType
            )

            return SeeMoreUiItem(
                pukCodeItems = pukCodeItems,
                addressUiItem = addressUiItem,
                isPrepaid = isPrepaid,
                onGDPRSettingsClick = onGDPRSettingsClick,
                onGDPRSettingsInfoClick = onGDPRSettingsInfoClick
            )
        }
        return null
    }
}
