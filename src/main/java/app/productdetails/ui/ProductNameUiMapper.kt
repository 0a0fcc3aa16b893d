/*
 * Chooses the displayed product name.
 */
package app.productdetails.ui

import app.model.ProductType
import Za.StringResIds
import util.model.TextBuilder

class ProductNameUiMapper {
    fun toProductName(isDefaultName: Boolean, type: ProductType?, name: String, id: String): TextBuilder =
        if (isDefaultName && type in arrayOf(ProductType.MobileType, ProductType.TelephonyType)) {
            TextBuilder.ResourceText(StringResIds.defaultProductName, arrayOf(name, id))
        } else {
            TextBuilder.PlainText(name)
        }
}
