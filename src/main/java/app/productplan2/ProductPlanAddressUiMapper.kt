/*
 * Picks which address item to show for a product: a billing address for mobile, and an
 * installation address for telephony, internet or TV.
 */
package app.productplan2

import app.model.ProductType
import app.ui.items.AddressUiItem

class ProductPlanAddressUiMapper() {

    fun mapAddress(
        address: String?,
        productType: ProductType?
    ): AddressUiItem? {
        return when {
            productType == ProductType.MobileType -> {
                address?.let {
                    AddressUiItem.BillingAddressUiItem(
                        billingAddress = it
                    )
                }
            }

            // TvType is matched with is, the others by equality; in either branch a null address
            // gives null.
            productType == ProductType.TelephonyType || productType == ProductType.InternetType || productType is ProductType.TvType -> {
                address?.let {
                    AddressUiItem.InstallationAddressUiItem(
                        installationAddress = it
                    )
                }
            }
            else -> {
                // A null or any other product type gives no address item.
                null
            }
        }
    }
}
