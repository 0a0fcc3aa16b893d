/*
 * Holds the state of the confirmation screen for one invoice. The invoice id comes from the
 * navigation route, and the state item carries a callback that the UI invokes with a product id.
 * That callback fills in the pin, invoice id and product id only once per saved state, because a
 * flag stored in SavedStateHandle survives re-creation and blocks later loads.
 */
package net.landevan.meltalix.ui.esim.activate.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import esim.activation2.SoltaRoConfirmationUiItem
import esimconfirmation.CreateDestinationCallback
import app.esim.activate2.SoltaRoConfirmationDestination
import esimpin.GetESimPinUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import app.ui.fragment.BaseViewModel

class SoltaRoConfirmationViewModel(
    private val getESimPinUseCase: GetESimPinUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * The route is decoded from the saved state at construction, and only its invoiceId is read,
     * inside updateProductState.
     */
    private val confirmationArgs =
        savedStateHandle.toRoute<SoltaRoConfirmationDestination>()

    /**
     * Starts with empty pin, product type and invoice id; the UI fills the real values by invoking
     * onCreateDestination, which routes back to initSoltaRoConfirmation.
     */
    private val mutableState: MutableStateFlow<SoltaRoConfirmationUiItem> = MutableStateFlow(
        SoltaRoConfirmationUiItem(
            eSimPin = "", productId = "", invoiceId = "",
            onEvent = CreateDestinationCallback(::initSoltaRoConfirmation),
        ),
    )

    val state: StateFlow<SoltaRoConfirmationUiItem> = mutableState

    /**
     * The flag is nullable, so a key that was never written reads as null, and
     * initSoltaRoConfirmation treats null the same as false.
     */
    private val savedIsAlreadyCreated = SaveStateDelegate<Boolean?>(
        savedStateHandle = savedStateHandle,
        key = SAVE_STATE_ACTIVATE_ESIM_CONFIRMATION,
    )

    private var isAlreadyCreated by savedIsAlreadyCreated

    private fun initSoltaRoConfirmation(product: String?) {
        launchInViewModelScope {
            // The saved flag keeps the product from being loaded again after re-creation.
            if (isAlreadyCreated == true) {
                return@launchInViewModelScope
            } else {
                updateProductState(product)
                // The flag is set only after the state update inside the same coroutine, so a call
                // that arrives before this line runs can still load again.
                isAlreadyCreated = true
            }
        }
    }


    /**
     * Replaces the whole item and ignores the previous value. A null productId becomes an empty
     * string, and a fresh callback pointing at the same method keeps later UI events routed the
     * same way.
     */
    private fun updateProductState(productId: String?) {
        mutableState.update {
            SoltaRoConfirmationUiItem(
                eSimPin = getESimPinUseCase(),
                invoiceId = confirmationArgs.invoiceId,
                productId = productId.orEmpty(),
                onEvent = CreateDestinationCallback(::initSoltaRoConfirmation),
            )
        }
    }

    companion object {

        private const val SAVE_STATE_ACTIVATE_ESIM_CONFIRMATION = "SAVE_STATE_ACTIVATE_ESIM_CONFIRMATION"
    }
}
