/*
 * Classifies a catalog add-on into one of three tiers through a sealed hierarchy, and every tier
 * holds the same fields, so only the subclass tells them apart.
 */
package app.product2

sealed class AddonCatalogItem(
    val id: String?,
    val deviceInfo: FamilyDeviceItem?,
    val isAvailable: Boolean,
) {
    /**
     * These are plain classes, not data classes, so two items with matching fields are still
     * unequal, since equality is by reference.
     */
    class PrimaryAddonCatalogItem(
        id: String?,
        deviceInfo: FamilyDeviceItem?,
        isAvailable: Boolean
    ) :
        AddonCatalogItem(
            id,
            deviceInfo,
            isAvailable,
        )

    class SecondaryAddonCatalogItem(
        id: String?,
        deviceInfo: FamilyDeviceItem?,
        isAvailable: Boolean
    ) :
        AddonCatalogItem(
            id,
            deviceInfo,
            isAvailable,
        )

    class TertiaryAddonCatalogItem(
        id: String?,
        deviceInfo: FamilyDeviceItem?,
        isAvailable: Boolean
    ) :
        AddonCatalogItem(
            id,
            deviceInfo,
            isAvailable,
        )
}
