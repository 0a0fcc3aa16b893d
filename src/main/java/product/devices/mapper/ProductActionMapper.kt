/*
 * Derives the add-on actions for a product from flags in the device-list response. At most one
 * item results: a plan upgrade wins over adding a device, and neither flag gives an empty list.
 * Each item carries the basic product id, the family device info and isFreedomYouth as its
 * availability.
 */
package product.devices.mapper

import app.model.ProductType
import app.product2.AddonCatalogItem
import net.landevan.meltalix.data.products.model.RemoteJaldaNiaResponse

class ProductActionMapper(
    private val familyDeviceItemMapper: FamilyDeviceItemMapper,
) {

    fun mapActions(
        response: RemoteJaldaNiaResponse,
        productType: ProductType?,
    ): List<AddonCatalogItem> {
        // Missing flags count as false.
        val canAddDevice = response.canAddDevice ?: false
        val canUpgradePlan = response.canUpgradePlan ?: false
        val basicProductId = response.basicProductId
        val isFreedomYouth = response.isFreedomYouth ?: false
        val familyMemberCount = response.familyMemberCount
        // When devices is absent the nullable size becomes the text "null"; a null
        // familyMemberCount makes the item itself null.
        val familyDeviceItem = familyDeviceItemMapper.mapFamilyDevice(
            familyMemberCount = familyMemberCount,
            deviceCount = response.devices?.size.toString(),
        )
        val actions: MutableList<AddonCatalogItem> = mutableListOf()
        when {
            canUpgradePlan -> {
                actions += AddonCatalogItem.TertiaryAddonCatalogItem(
                    id = basicProductId,
                    deviceInfo = familyDeviceItem,
                    isAvailable = isFreedomYouth,
                )
            }

            canAddDevice -> {
                val isTvProduct = productType is ProductType.TvType
                val addonItem = when {
                    // Only a TV product whose isCytaVision is false gets the primary item; other
                    // TV products, other types and a null productType get the secondary one.
                    isTvProduct && !productType.isCytaVision -> {
                        AddonCatalogItem.PrimaryAddonCatalogItem(
                            id = basicProductId,
                            deviceInfo = familyDeviceItem,
                            isAvailable = isFreedomYouth,
                        )
                    }

                    else -> {
                        AddonCatalogItem.SecondaryAddonCatalogItem(
                            id = basicProductId,
                            deviceInfo = familyDeviceItem,
                            isAvailable = isFreedomYouth,
                        )
                    }
                }
                actions += addonItem
            }
        }

        return actions
    }
}
