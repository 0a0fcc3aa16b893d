/*
 * Loads the product list for a settings screen and exposes it as one StateFlow, together with its
 * loading, content or error status and any pending navigation request. User actions reach the view
 * model through the callbacks packed into the holder's onEvent. Each callback changes the state
 * with update rather than returning a value. Loading starts in init and can be rerun through the
 * same callback.
 */
package net.landevan.meltalix.ui.settings.local.products.current

import androidx.core.os.bundleOf
import Za.BillDestination
import app.product.RefreshTokenUseCase
import app.productsettings.ProductsSettingsUiEvent
import app.productsettings.ProductsSettingsUiState
import app.productsettings.ProductsSettingsUiStateHolder
import product.mapping.ProductItemMapper
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ui.composable.model.NavigationRequest

class ProductsSettingsViewModel(
    private val getProductsUseCase: RefreshTokenUseCase,
    private val productsSettingsUiMapper: ProductItemMapper,
) : BaseViewModel() {

    /**
     * The initial holder starts in LoadingState with no products and no navigation. The three
     * method references are passed by position, so their order must match the parameters of
     * ProductsSettingsUiEvent.
     */
    private val _state = MutableStateFlow(
        ProductsSettingsUiStateHolder(
            state = ProductsSettingsUiState.LoadingState,
            onEvent = ProductsSettingsUiEvent(
                ::updateProducts,
                ::onHelpClick,
                ::onProductClick
            ),
            products = emptyList(),
            onNavigate = null
        )
    )
    val state: StateFlow<ProductsSettingsUiStateHolder> = _state.asStateFlow()

    init {
        updateProducts()
    }

    private fun onHelpClick(): Unit = _state.update { currentState ->
        currentState.copy(onNavigate = NavigationRequest(destinationId = BillDestination.help))
    }

    /**
     * Both strings travel as bundle arguments under the keys productName and productNumber, so the
     * destination has to read them back with those same keys.
     */
    private fun onProductClick(productName: String, productNumber: String): Unit = _state.update {
        it.copy(
            onNavigate = NavigationRequest(
                destinationId = BillDestination.productDetails,
                args = bundleOf(
                    "productName" to productName,
                    "productNumber" to productNumber
                )
            )
        )
    }

    fun updateProducts() {
        launchInViewModelScope {
            // Each run resets to LoadingState first, so a retry from ErrorState shows loading
            // again while the products from earlier runs stay in the holder.
            _state.update {
                it.copy(
                    state = ProductsSettingsUiState.LoadingState
                )
            }

            // Because let follows a safe call rather than ?.let, this block runs even when
            // refreshToken returns null, and mapItems then receives null.
            getProductsUseCase.refreshToken(true)?.allProducts.let { response ->
               val tariffPlans = productsSettingsUiMapper.mapItems(response)
               // A null mapping result switches to ErrorState and keeps whatever products were
               // already stored.
               if (tariffPlans == null) {
                   _state.update {
                       it.copy(
                           state = ProductsSettingsUiState.ErrorState
                       )
                   }
               }
               else {
                   _state.update {
                       it.copy(
                           state = ProductsSettingsUiState.ContentState,
                           products = tariffPlans
                       )
                   }
               }
            }
        }
    }
}
