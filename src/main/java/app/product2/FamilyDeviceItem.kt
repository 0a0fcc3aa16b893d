/*
 * Holds the family member count and device count, both kept as strings rather than numbers.
 */
package app.product2

data class FamilyDeviceItem(
    val familyMemberCount: String,
    val deviceCount: String
)
