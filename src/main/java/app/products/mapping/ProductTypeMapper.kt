/*
 * Translates remote product type codes into product types, returning null for unknown codes so
 * callers can skip them.
 */
package app.products.mapping

import app.model.ProductType

class ProductTypeMapper {

    companion object

    /**
     * Two different codes both give the telephony type. Only "CV" sets the vision flag on the TV
     * type.
     */
    fun toProductType(value: String?): ProductType? =
        when (value) {
            "GS" -> ProductType.MobileType
            "IS" -> ProductType.TelephonyType
            "CD" -> ProductType.InternetType
            "TF" -> ProductType.TelephonyType
            "CV" -> ProductType.TvType(isCytaVision = true)
            "TV" -> ProductType.TvType()
            else -> null
        }

    /**
     * Unknown or null codes are dropped; a null list gives empty.
     */
    fun toProductTypes(types: List<String?>?): List<ProductType> =
        types?.mapNotNull { toProductType(it) }.orEmpty()
}
