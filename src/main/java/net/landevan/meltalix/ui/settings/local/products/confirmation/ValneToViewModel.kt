/*
 * Holds the state for renaming a product, and the UI gets one state holder whose event callbacks
 * are bound to this view model's private methods. A save first stores its arguments for retries
 * and sets isLoading. It then calls the save use case and branches on the LoadState it returns. A
 * Loading result refreshes the dashboard and product details and ends in Done, while Idle ends in
 * InProgress, and both clear isLoading.
 */
package net.landevan.meltalix.ui.settings.local.products.confirmation

import app.model.LoadState
import app.product.SaveProductAliasUseCase
import app.product.SyncProductUseCase
import app.productsettings.ui.LabelResourceHolder
import app.productsettings.ui.ValneToUiEvent
import app.productsettings.ui.ValneToUiState
import app.productsettings.ui.ValneToUiStateHolder
import app.ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecase.RefreshDashboardUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.landevan.meltalix.ui.composable.model.ErrorState

@HiltViewModel
class ValneToViewModel @Inject constructor(
    private val updateProductUseCase: SaveProductAliasUseCase,
    private val refreshDashboardUseCase: RefreshDashboardUseCase,
    private val refreshProductDetailsUseCase: SyncProductUseCase,
) : BaseViewModel() {

    /**
     * Last arguments given to saveProductName, reused by onRetry; both stay empty until a save has
     * been launched.
     */
    private var productNumber = ""
    private var productName = ""

    /**
     * Single source of state for the screen; every callback in ValneToUiEvent is a method
     * reference into this class.
     */
    private val uiState =
        MutableStateFlow(
            ValneToUiStateHolder(
                onEvent =
                    ValneToUiEvent(
                        onSaveProductName = ::saveProductName,
                        isProductNameValid = ::isProductNameValid,
                        productNameValidation = ::productNameValidation,
                        onRetryClick = ::onRetry,
                        onBackClick = ::onBackClick,
                    ),
                isLoading = false,
                state = ValneToUiState.Initial,
            ),
        )

    val state = uiState.asStateFlow()

    private fun isProductNameValid(value: String): Boolean {
        // Latin and Greek letters, digits and common punctuation, 2 to 30 characters
        val pattern = Regex("[a-zA-Z\u0391-\u03a9\u03b1-\u03c9\u03b0\u0390\u03ca\u03cb\u03aa\u03ab\u03ac\u03ad\u03ae\u03af\u03cc\u03cd\u03ce\u0386\u0388\u038c\u038a\u038e\u038f0-9\\\\\\/\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20ac&quot;%&amp;!\\s]{2,30}")
        // matches requires the whole string to fit, so a 31-character name fails. isNotBlank
        // rejects input such as two spaces, which the whitespace class alone would accept.
        return pattern.matches(value) && value.isNotBlank()
    }

    private fun onBackClick() {
        // Returns to Initial but leaves isLoading as it was.
        uiState.update { it.copy(state = ValneToUiState.Initial) }
    }

    private fun onRetry() {
        // Repeats the last save with the stored name and number, swapped back into
        // saveProductName's parameter order.
        saveProductName(productName, productNumber)
    }

    private fun productNameValidation(value: String): ErrorState? {
        val pattern = Regex("[a-zA-Z\u0391-\u03a9\u03b1-\u03c9\u03b0\u0390\u03ca\u03cb\u03aa\u03ab\u03ac\u03ad\u03ae\u03af\u03cc\u03cd\u03ce\u0386\u0388\u038c\u038a\u038e\u038f0-9\\\\\\/\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20ac&quot;%&amp;!\\s]{2,30}")
        // Same pattern and blank check as isProductNameValid: null means no error, and any failing
        // value yields EmptyLabelResource.
        return if (pattern.matches(value) && value.isNotBlank()) null else LabelResourceHolder.EmptyLabelResource

    }

    private fun saveProductName(productName: String, productNumber: String) {
        launchInViewModelScope {
            // Stored inside the coroutine before the use case runs, so a retry resends these exact
            // values whatever the outcome.
            this@ValneToViewModel.productName = productName
            this@ValneToViewModel.productNumber = productNumber
            uiState.update {
                it.copy(isLoading = true)
            }
            // The use case's LoadState picks the final screen state; the refreshes run one after
            // another before Done is set.
            when (updateProductUseCase(productName, productNumber)) {
                LoadState.Loading -> {
                    refreshDashboardUseCase()
                    refreshProductDetailsUseCase(productName)
                    uiState.update {
                        it.copy(state = ValneToUiState.Done, isLoading = false)
                    }
                }

                // Idle ends in InProgress rather than Done, so onDispose in the fragment sends no
                // refresh result.
                LoadState.Idle -> {
                    uiState.update {
                        it.copy(
                            state = ValneToUiState.InProgress,
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }
}
