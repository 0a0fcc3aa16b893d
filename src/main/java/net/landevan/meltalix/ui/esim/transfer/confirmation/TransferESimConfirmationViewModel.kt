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

    // Not saved, so a recreated ViewModel fills its empty state again
    private var isStateFilled = false

    private fun initTransferESimConfirmation(productId: String?) {
        launchInViewModelScope {
            // A saved true flag makes every later call a no-op, including ones with a different
            // productId, once this instance has filled its state.
            if (isAlreadyCreated == true && isStateFilled) {
                return@launchInViewModelScope
            }

            updateProductId(productId)

            isStateFilled = true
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
