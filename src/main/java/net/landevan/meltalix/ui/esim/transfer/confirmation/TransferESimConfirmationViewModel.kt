package net.landevan.meltalix.ui.esim.transfer.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import soltario.TransferESimConfirmationDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import esimconfirmation.CreateDestinationCallback as ESimUiEvent
import app.ui.esim.TransferESimConfirmationUiItem as TransferESimConfirmationItem
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import esimpin.GetESimPinUseCase
import app.ui.fragment.BaseViewModel

class TransferESimConfirmationViewModel(
    private val getESimPinUseCase: GetESimPinUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val stateHolder = savedStateHandle.toRoute<TransferESimConfirmationDestination>()

    /**
     * The same event instance is passed into every state item, so the screen always calls back
     * into initTransferESimConfirmation.
     */
    private val pinAction = ESimUiEvent(::initTransferESimConfirmation)

    private val mutableState: MutableStateFlow<TransferESimConfirmationItem> =
        MutableStateFlow(TransferESimConfirmationItem("", "", "", pinAction))
    val state: StateFlow<TransferESimConfirmationItem> = mutableState

    // Kept in the SavedStateHandle so the screen is only set up once
    private var isAlreadyCreated: Boolean? by SaveStateDelegate(savedStateHandle, "SAVE_STATE_TRANSFER_ESIM_CONFIRMATION")

    private fun initTransferESimConfirmation(productId: String?) {
        launchInViewModelScope {
            // A saved true flag makes every later call a no-op, including ones with a different
            // productId, so the state keeps the first product after recreation.
            if (isAlreadyCreated == true) {
                return@launchInViewModelScope
            }

            updateProductId(productId)

            isAlreadyCreated = true
        }
    }

    private fun updateProductId(productId: String?) {
        mutableState.update {
            TransferESimConfirmationItem(
                productId ?: "",
                getESimPinUseCase(),
                stateHolder.invoiceId,
                pinAction
            )
        }
    }

    companion object

}
