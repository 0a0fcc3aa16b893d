/*
 * Holds the state for listing, downloading and sharing a bill's invoices for a chosen start date.
 * setStartDate stores the date and loads the invoice list into an InvoiceState. The download and
 * share calls read the same startDate and billNumber fields, so the date should be set before they
 * run. Downloading takes two steps: requestDownload or resetBillNumber sets the number and fires a
 * trigger for the UI, and downloadFile later builds the download info and stores it. Sharing
 * collects a status flow, raises a loading flag while it runs and emits the file Uri once the flow
 * reports it.
 */
package net.landevan.meltalix.ui.billing.zenveza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.fragment.BaseViewModel
import app.subscription.StoreCredentialsUseCase
import event.EventChannel
import invoice.download.InvoiceDownloadUrlBuilder
import invoice.download.InvoiceListUseCase
import invoice.download.InvoiceZipShareUseCase
import app.settings.usecase.GetLanguageUseCase
import app.logging.Logger
import app.details.DetailsMapper
import android.net.Uri
import app.download.DownloadEvent as ShareStatus
import invoice.InvoiceState

class DownloadAndShareViewModel(
    private val downloadFileUseCase: StoreCredentialsUseCase,
    private val getBillInvoiceInfoUseCase: InvoiceDownloadUrlBuilder,
    private val downloadBillInvoiceForShareUseCase: InvoiceZipShareUseCase,
    private val getBillInvoiceUseCase: InvoiceListUseCase,
    private val billInvoiceUiMapper: DetailsMapper,
    private val getLanguageUseCase: GetLanguageUseCase
) : BaseViewModel() {

    /**
     * EventChannel streams carry one-shot signals, unlike the MutableLiveData fields below, which
     * hold lasting state.
     */
    private val _shareTrigger = EventChannel<Unit>()
    val shareTriggerLiveData: LiveData<Unit> = _shareTrigger

    private val _downloadTrigger = EventChannel<Unit>()
    val downloadTriggerLiveData: LiveData<Unit> = _downloadTrigger

    private val _shareResult =EventChannel<Uri>()
    val shareResultLiveData: LiveData<Uri> = _shareResult

    private val _invoiceState = MutableLiveData<InvoiceState>()
    val invoiceStateLiveData: LiveData<InvoiceState> = _invoiceState

    private val _loading = MutableLiveData<Boolean>()
    val loadingStateLiveData: LiveData<Boolean> = _loading

    /**
     * Null means no specific bill, and it is passed as null to the download and share use cases.
     */
    private var billNumber: String? = null
    /**
     * Stays 0L until setStartDate is called, and every invoice call uses it as the timestamp.
     */
    private var startDate: Long = 0L

    fun triggerShare() {
        _shareTrigger.send(Unit)
    }

    fun resetBillNumber() {
        billNumber = null
        // The trigger fires with the number cleared, so a following downloadFile passes null as
        // the bill number.
        _downloadTrigger.send(Unit)
    }

    fun requestDownload(billNumber: String) {
        this.billNumber = billNumber
        _downloadTrigger.send(Unit)
    }

    fun shareWithoutNumber() {
        billNumber = null
        shareInvoice()
    }

    fun shareBillNumber(billNumber: String) {
        this.billNumber = billNumber
        shareInvoice()
    }

    private fun shareInvoice() {
        launchInViewModelScope {
            // The flag stays true until the whole flow finishes collecting, not just until the
            // first status arrives.
            _loading.value = true
            downloadBillInvoiceForShareUseCase.shareInvoice(
                timestamp = startDate,
                billNumber = billNumber,
                language = getLanguageUseCase.execute()
            ).collect { status ->
                when (status) {
                    is ShareStatus.FinishedUri -> {
                        Logger.tagged("share").d("CompletedShareable")
                        // Only this status produces a result for the UI; Failed, Finished and
                        // Progress are logged only.
                        _shareResult.send(status.uri)
                    }

                    is ShareStatus.Failed -> {
                        Logger.tagged("share").d("Failed ${status.error}")
                    }

                    is ShareStatus.Finished -> {
                        Logger.tagged("share").d("FINISHED")
                    }

                    is ShareStatus.Progress -> {
                        Logger.tagged("share").d("Progress ${status.progress}")
                    }
                }
            }
            _loading.value = false
        }
    }

    fun loadInvoice() {
        launchInViewModelScope {
            // The view first shows a loading state, which the mapped result then replaces.
            _invoiceState.value = InvoiceState.IsLoading
            val billInvoiceList = getBillInvoiceUseCase.fetchInvoiceList(startDate,
                language = getLanguageUseCase.execute())
            _invoiceState.value =
                billInvoiceUiMapper.map(startDate, billInvoiceList, languageResult = getLanguageUseCase.execute())
        }
    }

    fun downloadFile() {
        launchInViewModelScope {
           // The language is read again for each call instead of being cached, so every request
           // uses the current setting.
           val invoiceInfo =  getBillInvoiceInfoUseCase.buildInvoiceDownload(startDate, billNumber, languageResult = getLanguageUseCase.execute())
            // A null result from the builder skips storing entirely, and nothing is reported back
            // to the UI.
            invoiceInfo?.let {
                downloadFileUseCase.store(
                    invoiceInfo.first,
                    invoiceInfo.second,
                )
            }
        }
    }

    fun setStartDate(startDate: Long) {
        this.startDate = startDate
        // Changing the date always reloads the list, so the shown invoices follow the latest date.
        loadInvoice()
    }



}
