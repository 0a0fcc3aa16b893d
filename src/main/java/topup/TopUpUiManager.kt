/*
 * Holds one TopUpUiItem in a state flow that every setter replaces with an updated copy, so
 * collectors of uiState see each choice as soon as it is made. Screens write their pick through
 * the named setters and read it back from uiState or recurringDay, and clear swaps in a fresh
 * item.
 */
package topup

import app.topup.item.TopUpUiItem
import evbevo.DigitalOption
import app.payment.model.PaymentMethodUiType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import topup.selectoffering.EvlaVelUiItem

/**
 * What the user has chosen so far in a top-up, transfer or recurring top-up flow, shared by the
 * screens of the flow; the dialog hosting the flow clears it when it closes.
 */
class TopUpUiManager {
    private val mutableUiState = MutableStateFlow(TopUpUiItem())
    val uiState: StateFlow<TopUpUiItem> = mutableUiState.asStateFlow()

    /**
     * Reads the current item on every access and writes through a copy, so no stale day is ever
     * cached here.
     */
    var recurringDay: Int?
        get() = uiState.value.recurringDay
        set(value) = mutableUiState.update { it.copy(recurringDay = value) }

    fun clear() {
        mutableUiState.value = TopUpUiItem()
    }

    /** A number added or edited on the way: the dependant list selects it when it shows it. */
    fun onNumberAdded(msisdn: String, name: String?) {
        // Fills only the temporary selection fields; msisdn and dependantName are separate and
        // only setSelectedDependant sets them.
        mutableUiState.update { it.copy(tempSelectedMsisdn = msisdn, tempSelectedDependantName = name) }
    }

    fun updateDependantName(msisdn: String, name: String) = onNumberAdded(msisdn, name)

    fun setSelectedDependant(selectedMsisdn: String?, selectedDependantName: String?) {
        mutableUiState.update { it.copy(msisdn = selectedMsisdn, dependantName = selectedDependantName) }
    }

    fun selectDigitalOption(option: DigitalOption) {
        mutableUiState.update { it.copy(digitalSelection = option) }
    }

    fun onItemSelected(item: EvlaVelUiItem?) {
        mutableUiState.update { it.copy(offering = item) }
    }

    fun selectPaymentMethod(method: PaymentMethodUiType?) {
        mutableUiState.update { it.copy(paymentMethod = method) }
    }
}
