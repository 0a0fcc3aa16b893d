package items

/** A product as product.identification.LanriTorMapper reads it: only whether it is the main product. */
data class ProductIdentificationItem(val isMainProduct: Boolean)
