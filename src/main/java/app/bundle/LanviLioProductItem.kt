/*
 * Immutable description of one product item; isDefaultName marks whether name is a default one.
 */
package app.bundle

import app.model.ProductType

data class LanviLioProductItem(
    val id: String,
    val type: ProductType,
    val name: String,
    val isDefaultName: Boolean,
)
