package app.productsettings

import ui.composable.model.NavigationRequest

/** The products settings screen: its state, the products and a pending navigation request. */
data class ProductsSettingsUiStateHolder(
    val state: ProductsSettingsUiState,
    val onEvent: ProductsSettingsUiEvent,
    val products: List<ProductsSettingsUiItem>,
    val onNavigate: NavigationRequest?,
)
