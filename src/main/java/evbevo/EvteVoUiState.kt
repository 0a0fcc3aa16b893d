/*
 * Holds the top-up screen state: titles, callbacks, top-up types and digital options with their
 * Compose selection flags, plus code-entry and loading state. Getters read those flags to find the
 * current choice and gate continuing, and buildNavigation packs the numbers into a bundle.
 */
package evbevo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import app.animation.NavigationDestination
import app.fetch.NavigationHelper
import app.fetch.cardNumberValidator
import app.voucher.VoucherStatus
import Za.BillDestination
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

data class EvteVoUiState(
    val title: TextBuilder,
    val dependantTitle: TextBuilder?,
    val onEvent: EvteVoUiEvent,
    val typeUiItems: List<TopUpType>,
    val digitalUiItems: List<DigitalOption>,
    val dependantMsisdn: String?,
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val scratchCard: MutableState<Any?> = mutableStateOf(null),
    val codeTextFieldValue: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue()),
    val isCodeButtonEnabled: MutableState<Boolean> = mutableStateOf(
        cardNumberValidator().invoke(
            codeTextFieldValue.value.text
        )
    ),
    val navigationDestination: NavigationDestination? = null,
    val isFromHistory: Boolean = false,
    val productOwnerMsisdn: String = ""
){
    val scratchCardEvent: VoucherStatus? get() {
        // Yields the scratch card only when it is a VoucherStatus; null or any other type gives
        // null.
        return when (val it = this.scratchCard.value) {
            is VoucherStatus -> it
            else -> null
        }
    }

    fun buildNavigation(): NavigationRequest{

        // The backStack array is empty unless isFromHistory is set, in which case it holds the
        // single entry "isFromHistory".
        val backStackParams = buildList {
            if(isFromHistory){
                add("isFromHistory")
            }
        }
        val bundle = bundleOf(
            "backStack" to backStackParams.toTypedArray(),
            "msisdn" to productOwnerMsisdn,
            "preSelectedPrepaidMsisdn" to dependantMsisdn
        )
        return NavigationRequest(
            destinationId = BillDestination.destinationScreen,
            args = bundle,
            navOptions = NavigationHelper.navOptions(BillDestination.popUpToScreen, true)
        )


    }

    fun getSelectedTopUpType(): TopUpType? {
        // find returns the first selected item in list order, so if several flags are set, the
        // earlier one wins.
        return typeUiItems.find { item -> item.selectedState.value }
    }

    fun getSelectedDigitalOption(): DigitalOption? {
        return digitalUiItems.find { item -> item.selectedState.value }
    }

    val isContinueEnabled: Boolean
        get() {
            // Code needs the code button enabled, Digital needs a selected digital option, and no
            // selected type disables continuing. Example: Digital with Combo unselected and Plan
            // selected gives true.
            return when (val item = getSelectedTopUpType()) {
                is TopUpType.Code -> isCodeButtonEnabled.value
                is TopUpType.Digital -> {
                    when {
                        digitalUiItems.isNotEmpty() -> {
                            // At least one digital option is selected
                            digitalUiItems.any { item -> item.selectedState.value }
                        }
                        else -> false
                    }
                }

                null -> false
            }
        }

    val hasMultipleTypes: Boolean
        get() {
            return typeUiItems.size > 1
        }

}
