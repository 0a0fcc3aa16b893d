/*
 * Three singleton states; data object gives each a readable toString such as "LoadingState".
 */
package app.productsettings

/** Loading the products, showing them, or the error. */
sealed class ProductsSettingsUiState {
    data object LoadingState : ProductsSettingsUiState()
    data object ContentState : ProductsSettingsUiState()
    data object ErrorState : ProductsSettingsUiState()
}
