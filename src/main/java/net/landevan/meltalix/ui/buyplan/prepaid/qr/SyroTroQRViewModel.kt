/*
 * Builds the QR screen's UI state for a purchased plan. generateQr reads the logged-in email and
 * decodes the plan's QR image. It then passes the plan, the decode result, the email and the
 * route's puk to the mapper, whose output becomes the state exposed as uiState.
 */
package net.landevan.meltalix.ui.buyplan.prepaid.qr

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.ui.fragment.BaseViewModel
import mi.SyroTroDownloadDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import login.usecase.GetLoginInfoUseCase
import esim.prepaid.BuyPlanItem
import qrdecoder.BuyPrepaidESimQRDecoderUseCase
import esim.purchase2.PrepaidEsimPackageMapper
import esim6.SyroTroQRUiState

class SyroTroQRViewModel(
    private val loginInfoUseCase: GetLoginInfoUseCase,
    private val syroTroQRDecoderUseCase: BuyPrepaidESimQRDecoderUseCase,
    private val syroTroQrUiMapper: PrepaidEsimPackageMapper,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Route arguments are read once at construction, so puk stays fixed for this view model's
     * life.
     */
    private val navArgs: SyroTroDownloadDestination = savedStateHandle.toRoute()

    /**
     * Placeholder state with null and empty values, shown until generateQr is first called.
     */
    private val mutableUiState =
        MutableStateFlow(
            SyroTroQRUiState(null, "", "", null, null),
        )
    val uiState = mutableUiState.asStateFlow()

    fun generateQr(buyPlanItem: BuyPlanItem?) {
        val email = loginInfoUseCase.getLoginInfo().email
        val qrDecodeResult = syroTroQRDecoderUseCase.invoke(buyPlanItem?.qrImage)
        // The previous state is ignored; each call replaces the whole state with the mapper's
        // output.
        mutableUiState.update {
            syroTroQrUiMapper.toUiItem(
                buyPlanItem,
                qrDecodeResult,
                email,
                navArgs.puk,
            )
        }
    }
}
