/*
 * Drives the eSIM one-time-code dialog. startValidation records the phone number, flow name and
 * transfer type, then looks up the user id. Only when both the id and the number are non-blank
 * does it publish a title and the model the screen verifies against. onSuccessVerify emits the
 * token paired with the flow name, which the dialog uses as its result key.
 */
package net.landevan.meltalix.ui.esim.otp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import app.ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventChannel
import javax.inject.Inject
import app.logging.Logger
import app.esim3.EvvaTecUiModel
import Za.StringResIds
import util.model.TextBuilder
import login.usecase.GetUserIdUseCase

@HiltViewModel
class EvvaTecViewModel @Inject constructor(
    private val getUserInfoSubUseCase: GetUserIdUseCase,
) : BaseViewModel() {

    companion object {
        private const val TRANSFER_TYPE = "transfer"
    }

    private var msisdn: String? = ""
    private var eSimFlow = ""
    private var validationToken: String? = null
    private var transferType: String? = null

    private val _loadingFlow: MutableState<Boolean> = mutableStateOf(true)
    private val loadingFlow: State<Boolean> = _loadingFlow

    private val _resultFlow = EventChannel<Pair<String, String>>()
    val resultFlow: LiveData<Pair<String, String>> = _resultFlow

    private val _errorFlow: MutableState<EvvaTecUiModel?> = mutableStateOf(null)
    val errorFlow: State<EvvaTecUiModel?> = _errorFlow

    private val _uiStateFlow: MutableState<TextBuilder> = mutableStateOf(TextBuilder.EmptyText)
    val uiStateFlow: State<TextBuilder> = _uiStateFlow

    private fun updateUiState() {
        // The match is exact and case-sensitive: "transfer" gives the transfer title, while null
        // or "Transfer" gives the default one.
        _uiStateFlow.value = if (transferType == TRANSFER_TYPE) {
            TextBuilder.ResourceText(StringResIds.otpTransferTitle)
        } else {
            TextBuilder.ResourceText(StringResIds.otpDefaultTitle)
        }
    }

    fun startValidation(msisdn: String?, eSimFlow: String, transferType: String?) {
        launchCoroutine {
            this@EvvaTecViewModel.msisdn = msisdn
            this@EvvaTecViewModel.eSimFlow = eSimFlow
            this@EvvaTecViewModel.transferType = transferType
            val uuid = getUserInfoSubUseCase.getUserId()
            Logger.tagged(EvvaTecViewModel::class.simpleName.toString()).d("Uuid $uuid msisdn $msisdn")
            when {
                // If either identifier is null or blank, errorFlow stays null and the title stays
                // EmptyText.
                uuid.isNullOrBlank() || msisdn.isNullOrBlank() -> {
                    // Nothing to show without both identifiers
                }

                else -> {
                    updateUiState()
                    // The msisdn becomes productId and the looked-up id becomes memberUuid.
                    _errorFlow.value = EvvaTecUiModel(productId = msisdn, memberUuid = uuid)
                }
            }
        }
    }

    fun onSuccessVerify(validationToken: String) {
        this.validationToken = validationToken
        // eSimFlow goes second because the dialog reads the second element as the fragment result
        // request key.
        _resultFlow.send(validationToken to eSimFlow)
    }
}
