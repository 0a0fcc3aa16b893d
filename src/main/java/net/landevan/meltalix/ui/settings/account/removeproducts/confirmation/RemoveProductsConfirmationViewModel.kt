/*
 * Runs the removal confirmation flow. It starts on a Confirm step whose listener is
 * onConfirmClick. Each click calls the use case and moves the step to Retry, Processing or Done,
 * depending on the returned PaymentKind. The fragment watches uiState and treats Done as the cue
 * to request a refresh.
 */
package net.landevan.meltalix.ui.settings.account.removeproducts.confirmation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.events.EventHandler
import app.model.PaymentKind
import app.product.LoadProductDetailsUseCase
import dashboard.state.ProductSelection
import app.ui.fragment.BaseViewModel
import net.landevan.meltalix.ui.settings.account.removeproducts.ui.ConfirmContent
import net.landevan.meltalix.ui.settings.account.removeproducts.ui.ConfirmRetry
import net.landevan.meltalix.ui.settings.account.removeproducts.ui.ConfirmationStep
import removeproducts.ui.RemoveProductsConfirmationUiHolderState as RemoveProductsConfirmationState

class RemoveProductsConfirmationViewModel(
    private val removeProductsUseCase: LoadProductDetailsUseCase,
    private val refreshDashboardInfoUseCase: EventHandler
) : BaseViewModel() {

    private val uiStateFlow = MutableStateFlow(
            RemoveProductsConfirmationState(
                    ConfirmationStep.Confirm(
                            ConfirmContent(
                                    onConfirmClickListener = ::onConfirmClick
                            )
                    )
            )
    )

    /**
     * Read-only view of the state, so only this class can change it.
     */
    val uiState: StateFlow<RemoveProductsConfirmationState> = uiStateFlow.asStateFlow()

    private fun onConfirmClick(productId: String) {
        launchInViewModelScope {
            // Loading is turned on before the call, and each branch below turns it off in the same
            // update that sets the new step.
            uiStateFlow.update { it.copy(isLoading = true) }
            when (removeProductsUseCase(productId)) {
                PaymentKind.PaymentKindOne -> {
                    // Retry reuses the same handler, so retrying runs the whole call again for
                    // whatever id the screen passes in.
                    val retry = ConfirmRetry(onConfirmClickListener = ::onConfirmClick)
                    uiStateFlow.update { it.copy(state = ConfirmationStep.Retry(retry), isLoading = false) }
                }
                PaymentKind.PaymentKindTwo -> {
                    uiStateFlow.update { it.copy(state = ConfirmationStep.Processing, isLoading = false) }
                }
                PaymentKind.PaymentKindThree -> {
                    // The NoSelection event is sent before the state moves to Done.
                    refreshDashboardInfoUseCase.execute(ProductSelection.NoSelection)
                    uiStateFlow.update { it.copy(state = ConfirmationStep.Done, isLoading = false) }
                }
            }
        }
    }
}
