/*
 * Holds the state that the purchase steps read. purchaseStateFlow serves the package screen,
 * receiptStateFlow the move to payment, and purchaseInfoFlow the eSIM once it is bought. One-shot
 * requests reach the fragment through four EventChannels exposed as LiveData: navigation,
 * finishing, a storage request before the invoice download, and the call center number.
 * loadPackage fills prepaidESimNormetorItem. Before a successful load, onContinueClick does
 * nothing and BuyPlanItem gets a null package. Either update method sets paymentId and invoiceId,
 * which downloadInvoice then uses.
 */
package net.landevan.meltalix.ui.buyplan.prepaid

import Za.BillDestination
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.animation.NavigationDestination
import app.esim.brochure.ESimBrochureMapper
import app.subscription.StoreCredentialsUseCase
import app.ui.fragment.BaseViewModel
import buyplan.prepaid.navigation2.SyroTroSelectPaymentMethodDestination
import com.mellano.iot.mobile.esim.sdk.ESimManager
import esim.brochure.NormetorResult
import esim.brochure.PrepaidESimNormetorItem
import esim.prepaid.BuyPlanItem
import esim.prepaid.PurchaseESimInfo
import esim.prepaid.SyroTroState
import esim7.ESimProfileInstaller
import event.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import receipt.GetEsimPaymentReceiptInfoUseCase
import ui.composable.model.NavigationRequest as NavigationUiItem
import usecase.GetPrepaidESimNormetorUseCase

/**
 * The prepaid (SoEasy) eSIM purchase's host (M59), shared by the flow's steps: this device's eSIM
 * manager set up, the package's brochure, the payment step and then the purchased eSIM (handed to
 * the compatibility, QR and download steps), the invoice of its payment, and the flow's exits.
 */
class SyroTroViewModel(
    private val getPrepaidESimNormetorUseCase: GetPrepaidESimNormetorUseCase,
    private val syroTroPackageUiMapper: ESimBrochureMapper,
    private val getEsimPaymentReceiptInfoUseCase: GetEsimPaymentReceiptInfoUseCase,
    private val downloadFileUseCase: StoreCredentialsUseCase,
    private val setupESimManagerUseCase: ESimProfileInstaller,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Only this class sends on these channels; the fragment observes each one through its
     * LiveData.
     */
    private val navigationEventSource = EventChannel<NavigationUiItem>()
    val navigationLiveData: LiveData<NavigationUiItem> = navigationEventSource

    private val finishEventSource = EventChannel<Unit>()
    val finishLiveData: LiveData<Unit> = finishEventSource

    /**
     * Carries the request sent by downloadInvoiceId; nothing else sends on it.
     */
    private val reloadEventSource = EventChannel<Unit>()
    val reloadLiveData: LiveData<Unit> = reloadEventSource

    /**
     * Only onCallCenterClick sends on it, always with CALL_CENTER_NUMBER.
     */
    private val errorEventSource = EventChannel<String>()
    val errorLiveData: LiveData<String> = errorEventSource

    /**
     * Starts as loading, so the package screen shows a loader before loadOnce runs.
     */
    private val purchaseState = MutableStateFlow<SyroTroState>(SyroTroState.LoadingSyroTro)
    val purchaseStateFlow: StateFlow<SyroTroState> = purchaseState

    /** Snapshot state: the package route reads it in a snapshot flow, and moves on when it is set. */
    private val receiptState = mutableStateOf<NavigationDestination?>(null)
    val receiptStateFlow: State<NavigationDestination?> = receiptState

    /**
     * Null until updatePurchaseESimInfo runs; the later steps read the bought eSIM from here.
     */
    private val purchaseInfo = MutableStateFlow<BuyPlanItem?>(null)
    val purchaseInfoFlow: StateFlow<BuyPlanItem?> = purchaseInfo

    /**
     * Stored through the SavedStateHandle, so it is restored with the saved state, unlike the
     * plain fields below.
     */
    private var isAlreadyLoaded: Boolean? by SaveStateDelegate<Boolean?>(savedStateHandle, SAVE_STATE_BUY_PREPAID_ESIM)

    /**
     * The last successfully loaded package: null until then and never cleared.
     */
    private var prepaidESimNormetorItem: PrepaidESimNormetorItem? = null
    /**
     * Set by either update method and passed to the receipt lookup; it may still be null if
     * neither has run.
     */
    private var paymentId: String? = null
    private var invoiceId: String? = null

    /**
     * Passes the manager, which may be null, to installProfile without checking it.
     */
    fun soltaRo(eSimManager: ESimManager?) {
        launchInViewModelScope { setupESimManagerUseCase.installProfile(eSimManager) }
    }

    /**
     * Only the first call per saved state loads; the error's retry calls loadPackage directly, so
     * the flag never blocks it.
     */
    fun loadOnce() {
        if (isAlreadyLoaded == true) return
        isAlreadyLoaded = true
        loadPackage()
    }

    private fun loadPackage() {
        launchInViewModelScope {
            // Reset to loading on every run, so a retry from the error state shows the loader
            // again.
            purchaseState.value = SyroTroState.LoadingSyroTro
            when (val result = getPrepaidESimNormetorUseCase()) {
                is NormetorResult.NormetorSuccessResult -> {
                    // Stored before the state changes, so onContinueClick can use it as soon as
                    // the package shows.
                    prepaidESimNormetorItem = result.item
                    purchaseState.value = SyroTroState.Normetor(syroTroPackageUiMapper.map(result.item))
                }
                NormetorResult.NormetorErrorResult -> purchaseState.value = SyroTroState.Error(onRetryClick = ::loadPackage)
                // A silent result changes nothing: the state stays at loading and no error shows.
                NormetorResult.NormetorSilentResult -> Unit
            }
        }
    }

    /** Buy now: the payment step for the package's price and product instance. */
    fun onContinueClick() {
        // Without a loaded package, Buy now does nothing.
        val item = prepaidESimNormetorItem ?: return
        // A missing price becomes 0.0: with normetorPrice null and id p1, the route is
        // SyroTroSelectPaymentMethodDestination(0.0, p1).
        receiptState.value = SyroTroSelectPaymentMethodDestination(item.normetorPrice?.value ?: 0.0, item.id)
    }

    fun clearReceipt() {
        // A mutable state ignores a write equal to its current value, so clearing it lets a later
        // Buy now with the same package count as a change.
        receiptState.value = null
    }

    fun onPrepaidESimPackageTermsClick() {
        // Opens the pre-login web screen on the SoEasy plan terms, passed under the
        // preLoginWebType key.
        navigationEventSource.send(
            NavigationUiItem(BillDestination.PRE_LOGIN_WEB, args = bundleOf("preLoginWebType" to PreLoginWebUiType.SOEASY_PLAN_TERMS))
        )
    }

    /** The bought eSIM, kept for the next steps (the payment step goes on to the compatibility check). */
    fun updatePurchaseESimInfo(info: PurchaseESimInfo) {
        // Stored apart from the flow so that downloadInvoice can use them after this purchase.
        paymentId = info.paymentId
        invoiceId = info.invoiceId
        // Joins the bought eSIM's fields with the loaded package, which is null if none was
        // loaded.
        purchaseInfo.value = BuyPlanItem(
            info.invoiceId, info.paymentId, info.qrImage, info.primaryMsisdn, info.iccid, info.activationCode, prepaidESimNormetorItem,
        )
    }

    /** A failed purchase's invoice and payment, as its error's action hands them on. */
    fun updatePaymentInfoAndDownloadInvoice(invoiceId: String, paymentId: String) {
        // Replaces any ids from an earlier update, then takes the same download path as a user's
        // request.
        this.paymentId = paymentId
        this.invoiceId = invoiceId
        downloadInvoiceId()
    }

    /** Asks the screen for the storage it needs, which then calls downloadInvoice. */
    fun downloadInvoiceId() {
        reloadEventSource.send(Unit)
    }

    fun downloadInvoice() {
        launchInViewModelScope {
            // Nothing is stored when the receipt lookup returns null; otherwise its url and
            // timestamp go to the store use case.
            getEsimPaymentReceiptInfoUseCase.getReceipt(paymentId, invoiceId)?.let { (url, timestamp) ->
                downloadFileUseCase.store(url, timestamp)
            }
        }
    }

    fun onCallCenterClick() {
        errorEventSource.send(CALL_CENTER_NUMBER)
    }

    fun navigateBack() {
        // Asks the fragment to end the flow through finishLiveData.
        finishEventSource.send(Unit)
    }

    companion object {
        private const val SAVE_STATE_BUY_PREPAID_ESIM = "SAVE_STATE_BUY_PREPAID_ESIM"
        private const val CALL_CENTER_NUMBER = "132"
    }
}
