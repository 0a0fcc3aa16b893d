/*
 * Carries the display-ready fields of one product: amounts and dates arrive as preformatted
 * strings, and fields a product may lack are nullable.
 */
package app.productdetails

import androidx.annotation.DrawableRes
import app.model.ProductType
import util.model.TextBuilder

data class ProductDetailsUiItem(
    val displayServiceName: TextBuilder?,
    val name: String,
    val id: String,
    val familyOwnerId: String,
    val remainingBalance: String?,
    val currentSpend: String?,
    val expirationDate: String?,
    @DrawableRes val descriptionRes: Int,
    @DrawableRes val titleRes: Int,
    val showTopUpButton: Boolean,
    val productType: ProductType?,
    val lastUpdated: String,
    val isDefaultName: Boolean,
    val productDetailsCategoryUiItem: UiItemSet?,
    val value: String?,
    )
