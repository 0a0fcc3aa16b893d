package app.product2

import app.model.ProductType

/**
 * Elements of both lists are untyped and must be cast when read.
 */
data class JaldaNiaItem(
    val deviceActions: List<*>,
    val devices: List<*>,
    val productType: ProductType?
)
