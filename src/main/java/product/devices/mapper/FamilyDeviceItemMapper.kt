/*
 * Wraps family member and device counts in a FamilyDeviceItem; a null member count gives null
 * whatever the device count is.
 */
package product.devices.mapper

import app.product2.FamilyDeviceItem

class FamilyDeviceItemMapper {

    fun mapFamilyDevice(
        familyMemberCount: String?,
        deviceCount: String,
    ): FamilyDeviceItem? {
        return familyMemberCount?.let {
            FamilyDeviceItem(
                familyMemberCount = familyMemberCount,
                deviceCount = deviceCount,
            )
        }
    }
}
