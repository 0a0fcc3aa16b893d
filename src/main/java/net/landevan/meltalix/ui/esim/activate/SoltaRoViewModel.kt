/*
 * Backs an eSim activation screen, keeping device activation state in a StateFlow, the eligibility
 * and payment-method items in Compose State, and navigation and refresh requests in LiveData event
 * channels. initSoltaRo is reached through the UI event object and decides between Active and
 * Inactive state. The stored eligibility item's paymentType selects which analytics event and web
 * destination the click handlers use. onValidationTokenReceived and setPaymentInfo only store
 * values, which refreshEligibilityUiState later copies into the published download item, so they
 * must run before it for the item to carry them.
 */
package net.landevan.meltalix.ui.esim.activate

import app.esim.ui.SoltaRoUiEvent
import app.esim.ui.DeviceUiState
import logging.LogEventUseCase
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import esim.ui.DownloadESimUiItem
import Nj.ESimTechnicalEligibilityUiItem
import esim7.ESimStatusChecker as CanDownloadProfileESimUseCase
import esim7.ESimProfileInstaller as ProductOfferingMapper
import esimselectpayment.ESimSelectPaymentMethodDestination
import event.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.fetch.NavigationHelper
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import com.mellano.iot.mobile.esim.sdk.ESimManager as ProductOffering
import app.model.ContactState
import app.payment.ui.PaymentInfoUiModel
import esimselectpayment.ESimSelectPaymentMethodDestination as ESimSelectPaymentMethodRoute
import user.GetDisplayNameUseCase as BuyPrepaidESimRouteType
import receipt.GetEsimPaymentReceiptInfoUseCase as EsimPaymentReceiptInfoUseCase
import app.subscription.StoreCredentialsUseCase
import app.analytics.AnalyticsEvent

class SoltaRoViewModel(
    private val getDisplayNameUseCase: BuyPrepaidESimRouteType,
    private val setupESimManagerUseCase: ProductOfferingMapper,
    private val canDownloadProfileESimUseCase: CanDownloadProfileESimUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val getEsimPaymentReceiptInfoUseCase: EsimPaymentReceiptInfoUseCase,
    private val downloadFileUseCase: StoreCredentialsUseCase,
) : BaseViewModel() {

    /**
     * Set only by initSoltaRo and null before it runs; the navigation handlers put this value into
     * their bundles as it stands.
     */
    private var serviceNumber: String? = null
    /**
     * Written only by onValidationTokenReceived and copied out by refreshEligibilityUiState;
     * setEsimTechnicalEligibility always publishes a null token instead.
     */
    private var validationToken: String? = null

    /**
     * Handlers for the Inactive state, used both for the initial state and for the Inactive branch
     * of initSoltaRo: the bottom button opens activation on another device and the top button does
     * nothing.
     */
    private val activationActions = SoltaRoUiEvent(
        onBottomButtonClick = ::onActivateOnAnotherDeviceClick,
        onTopButtonClick = {},
        initSoltaRo = ::initSoltaRo,
    )

    /**
     * Each emission carries a BillDestination id, the argument bundle and optional NavOptions;
     * navigateToEvvaTec is the only sender that passes null options.
     */
    private val navigationEventSource: EventChannel<Triple<Int, Bundle, NavOptions?>> =
        EventChannel()
    val navigationEvents: LiveData<Triple<Int, Bundle, NavOptions?>> =
        navigationEventSource

    /**
     * Starts Inactive with empty name and number until initSoltaRo runs; the first state
     * therefore never shows the "-" placeholder.
     */
    private val activationState: MutableStateFlow<DeviceUiState> = MutableStateFlow(
        value = DeviceUiState.Inactive(
            displayName = "",
            serviceNumber = "",
            onEvent = activationActions,
        ),
    )

    val activationStateLiveData: StateFlow<DeviceUiState> = activationState.asStateFlow()

    /**
     * Holds null until an eligibility item is published; resetEligibilityUiState returns it to
     * null.
     */
    private val eligibilityUiStateSource: MutableState<DownloadESimUiItem?> = mutableStateOf(null)
    val eligibilityUiStateFlow: State<DownloadESimUiItem?> = eligibilityUiStateSource

    private val refreshEventSource = EventChannel<Unit>()
    val refreshEvents: LiveData<Unit> = refreshEventSource

    /**
     * Filled by onValidationTokenReceived and cleared by resetPaymentMethodState.
     */
    private val paymentMethodStateSource: MutableState<ESimSelectPaymentMethodDestination?> = mutableStateOf(null)
    val paymentMethodStateFlow: State<ESimSelectPaymentMethodDestination?> = paymentMethodStateSource

    /**
     * The initial ContactState.Error payment type is ignored by invokeByEligibilityType, so both
     * click handlers log and navigate nothing until an eligibility item with Unknown or Loaded is
     * stored.
     */
    private var esimTechnicalEligibility: ESimTechnicalEligibilityUiItem =
        ESimTechnicalEligibilityUiItem(
            profileType = null,
            activationPrice = null,
            validationToken = "",
            paymentType = ContactState.Error,
        )

    /**
     * Both ids stay null until setPaymentInfo replaces this object.
     */
    private var paymentInfo: PaymentInfoUiModel =
        PaymentInfoUiModel(
            invoiceId = null,
            paymentId = null,
        )

    /**
     * The service number is saved inside the launched block, so navigation handlers that run
     * before the block executes still see the old value. In the Active state a new event object is
     * built with the bottom button going to the OTP flow and the top button to another device.
     */
    private fun initSoltaRo(serviceNo: String?) {
        launchInViewModelScope {
            serviceNumber = serviceNo
            // For example, when the check returns true and serviceNo is null, the result is Active
            // with serviceNumber "-".
            activationState.value = when (canDownloadProfileESimUseCase.checkESimActive()) {
                true -> DeviceUiState.Active(
                    displayName = getDisplayNameUseCase.getDisplayName(),
                    // "-" is shown while no service number is known
                    serviceNumber = serviceNumber ?: "-",
                    onEvent = SoltaRoUiEvent(
                        onBottomButtonClick = ::navigateToEvvaTec,
                        onTopButtonClick = ::onActivateOnAnotherDeviceClick,
                        initSoltaRo = ::initSoltaRo,
                    ),
                )
                false -> DeviceUiState.Inactive(
                    displayName = getDisplayNameUseCase.getDisplayName(),
                    serviceNumber = serviceNumber ?: "-",
                    onEvent = activationActions,
                )
            }
        }
    }

    /**
     * Dispatches on the stored payment type: Unknown runs postpaidInvoke, Loaded runs
     * prepaidInvoke, and any other type runs neither.
     */
    private fun invokeByEligibilityType(
        postpaidInvoke: () -> Unit,
        prepaidInvoke: () -> Unit,
    ) {
        when (esimTechnicalEligibility.paymentType) {
            is ContactState.Unknown -> postpaidInvoke()
            is ContactState.Loaded -> prepaidInvoke()
            else -> Unit
        }
    }

    fun downloadPaymentReceipt() {
        launchInViewModelScope {
            // A null result stores nothing; otherwise the result is destructured into url and
            // timestamp, which are passed on to store.
            getEsimPaymentReceiptInfoUseCase.getReceipt(
                paymentInfo.paymentId,
                paymentInfo.invoiceId,
            )?.let { (url, timestamp) ->
                downloadFileUseCase.store(url, timestamp)
            }
        }
    }

    fun resetEligibilityUiState() {
        eligibilityUiStateSource.value = null
    }

    fun resetPaymentMethodState() {
        paymentMethodStateSource.value = null
    }

    /**
     * Logs the analytics event for the current payment type, then republishes the item with the
     * stored payment ids and validation token. Unlike setEsimTechnicalEligibility, it does not
     * pass iccidInProcess.
     */
    fun refreshEligibilityUiState() {
        invokeByEligibilityType(
            postpaidInvoke = { logEventUseCase.logEvent(AnalyticsEvent.EsimActivateThisDevice()) },
            prepaidInvoke = { logEventUseCase.logEvent(AnalyticsEvent.SoeasyEsimActivateThisDevice()) },
        )
        eligibilityUiStateSource.value = DownloadESimUiItem(
            profileType = esimTechnicalEligibility.profileType,
            activationPrice = esimTechnicalEligibility.activationPrice,
            paymentType = esimTechnicalEligibility.paymentType,
            invoiceId = paymentInfo.invoiceId,
            paymentId = paymentInfo.paymentId,
            validationToken = validationToken,
        )
    }

    /**
     * Stores the item for later dispatch and immediately publishes a download item whose payment
     * ids and validation token are null, even if they were set earlier.
     */
    fun setEsimTechnicalEligibility(
        esimTechnicalEligibilityUiItem: ESimTechnicalEligibilityUiItem,
    ) {
        esimTechnicalEligibility = esimTechnicalEligibilityUiItem
        eligibilityUiStateSource.value = DownloadESimUiItem(
            profileType = esimTechnicalEligibilityUiItem.profileType,
            activationPrice = esimTechnicalEligibilityUiItem.activationPrice,
            paymentType = esimTechnicalEligibilityUiItem.paymentType,
            invoiceId = null,
            paymentId = null,
            validationToken = null,
            iccidInProcess = esimTechnicalEligibilityUiItem.iccidInProcess,
        )
    }

    fun navigateToEvvaTec() {
        // serviceNumber may be null here if initSoltaRo has not run; the bundle then carries
        // a null serviceId.
        navigationEventSource.value = Triple(
            BillDestination.ESIM_OTP,
            bundleOf(
                "serviceId" to serviceNumber,
                "eSimFlow" to "ESIM_ACTIVATE_RESULT",
                "eSimAction" to "activate",
            ),
            null,
        )
    }

    /**
     * The parameter shadows the field, so this assignment is what stores the token for
     * refreshEligibilityUiState.
     */
    fun onValidationTokenReceived(validationToken: String?) {
        this.validationToken = validationToken
        // A missing price becomes 0.0 for the payment screen.
        val activationPrice = esimTechnicalEligibility.activationPrice ?: 0.0
        // isPrepaid is true only when the payment type equals ContactState.Loaded, which is the
        // same case that invokeByEligibilityType treats as prepaid.
        paymentMethodStateSource.value = ESimSelectPaymentMethodDestination(
            activationPrice = activationPrice,
            isPrepaid = esimTechnicalEligibility.paymentType == ContactState.Loaded,
            navOptionsBuilder = {
                launchSingleTop = true
                restoreState = true
                // Drops the payment method screen from the back stack, keeping its state
                popUpTo<ESimSelectPaymentMethodRoute> {
                    inclusive = true
                    saveState = true
                }
            },
        )
    }

    fun onActivateOnAnotherDeviceClick() {
        // Read from the current state before dispatching, so the logged flag reflects the state at
        // the moment of the click.
        val isActivePlan = activationState.value is DeviceUiState.Active
        // The postpaid branch sends the number under "serviceno" and the prepaid branch sends it
        // under "msisdn", and either value may be null.
        invokeByEligibilityType(
            postpaidInvoke = {
                logEventUseCase.logEvent(AnalyticsEvent.EsimActivateOtherDevice(isActivePlan))
                navigationEventSource.value = Triple(
                    BillDestination.WEB,
                    bundleOf(
                        "postLoginWebType" to PostLoginWebUiType.ESIM_POSTPAID_ACTIVATE_TRANSFER,
                        "serviceno" to serviceNumber,
                    ),
                    NavigationHelper.navOptions(),
                )
            },
            prepaidInvoke = {
                logEventUseCase.logEvent(AnalyticsEvent.SoeasyEsimActivateOtherDevice(isActivePlan))
                navigationEventSource.value = Triple(
                    BillDestination.WEB,
                    bundleOf(
                        "postLoginWebType" to PostLoginWebUiType.ESIM_PREPAID_ACTIVATE,
                        "msisdn" to serviceNumber,
                    ),
                    NavigationHelper.navOptions(),
                )
            },
        )
    }

    /**
     * Each assignment of Unit is emitted as a separate refresh event.
     */
    fun triggerRefresh() {
        refreshEventSource.value = Unit
    }

    /**
     * Unlike the activation paths, this needs no service number or payment type.
     */
    fun openCompatibleDevices() {
        navigationEventSource.value = Triple(
            BillDestination.WEB,
            bundleOf(
                "postLoginWebType" to PostLoginWebUiType.ESIM_COMPATIBLE_DEVICES,
            ),
            NavigationHelper.navOptions(),
        )
    }

    fun setupESim(productOffering: ProductOffering?) {
        launchInViewModelScope {
            // A null offering is passed through unchanged.
            setupESimManagerUseCase.installProfile(productOffering)
        }
    }

    /**
     * Only stores the item for later dispatch and publishes nothing, unlike
     * setEsimTechnicalEligibility.
     */
    fun updateEsimTechnicalEligibility(
        esimTechnicalEligibilityUiItem: ESimTechnicalEligibilityUiItem,
    ) {
        esimTechnicalEligibility = esimTechnicalEligibilityUiItem
    }

    /**
     * Takes paymentId first and invoiceId second; downloadPaymentReceipt and
     * refreshEligibilityUiState read these stored values.
     */
    fun setPaymentInfo(paymentId: String?, invoiceId: String?) {
        paymentInfo = PaymentInfoUiModel(
            invoiceId = invoiceId,
            paymentId = paymentId,
        )
    }
}
