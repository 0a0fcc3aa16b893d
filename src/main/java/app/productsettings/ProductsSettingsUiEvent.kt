package app.productsettings

/** What the products settings screen can ask of its view model. */
data class ProductsSettingsUiEvent(
    val updateProducts: () -> Unit,
    val onHelpClick: () -> Unit,
    val onProductClick: (productName: String, productNumber: String) -> Unit,
)
