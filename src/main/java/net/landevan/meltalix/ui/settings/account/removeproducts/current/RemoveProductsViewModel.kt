/*
 * Loads the products for the remove-products screen and exposes them as a StateFlow of
 * RemoveProductsUiState. setupProducts runs when the view model is created and again whenever a
 * state's onRefresh callback fires. Each run first sets the state to Loading and fetches the
 * products. It then ends in Error if the result is null, or in Default with the mapped products
 * and a customer number.
 */
package net.landevan.meltalix.ui.settings.account.removeproducts.current

import app.ui.fragment.BaseViewModel
import app.product.RefreshTokenUseCase
import app.removeproduct.RemoveProductsUiMapper
import app.sync.GetUserInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.landevan.meltalix.R
import ui.removeproducts.RemoveProductsUiState
import util.model.TextBuilder

class RemoveProductsViewModel(
    private val getProductsUseCase: RefreshTokenUseCase,
    private val removeProductsSettingsUiMapper: RemoveProductsUiMapper,
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : BaseViewModel() {

    /**
     * Every state carries an onRefresh that calls setupProducts, so the screen can retry from
     * Loading, Error or Default.
     */
    private val _uiState = MutableStateFlow<RemoveProductsUiState>(
        RemoveProductsUiState.Loading(
            onRefresh = { setupProducts() }
        )
    )
    val uiState: StateFlow<RemoveProductsUiState> = _uiState.asStateFlow()

    init {
        setupProducts()
    }

    private fun setupProducts() {
        launchInViewModelScope {
            _uiState.update {
                RemoveProductsUiState.Loading(
                    onRefresh = { setupProducts() }
                )
            }

            val products = getProductsUseCase.refreshToken()

            // A null result ends this run at once, so the user info is not fetched.
            if (products == null) {
                _uiState.update {
                    RemoveProductsUiState.Error(
                        onRefresh = { setupProducts() }
                    )
                }
                return@launchInViewModelScope
            }

            val removeProductsUiGroup = removeProductsSettingsUiMapper.map(products)
            val customerNumber = getCustomerNumber()

            _uiState.update {
                RemoveProductsUiState.Default(
                    removeProductsUiGroup = removeProductsUiGroup,
                    customerNumber = TextBuilder.ResourceText(R.string.customer_number, arrayOf<Any>(customerNumber)),
                    onRefresh = { setupProducts() }
                )
            }
        }
    }

    private suspend fun getCustomerNumber(): String {
        val user = getUserInfoUseCase.execute()
        // Falls back to "-" when there is no info item or no serial id, so the customer number
        // text still gets an argument.
        return user.userInfoItem?.customerSerialId ?: "-"
    }
}
