/*
 * Backs the eSIM transfer screen. It checks the eSIM status, builds the device eligibility state
 * from the display name and service number, and sends navigation and retry events through channels
 * exposed as LiveData. The eligibility item decides whether the postpaid or the prepaid branch
 * runs for analytics and web navigation. Eligibility, payment selection and device state are
 * Compose State values that the UI reads and can clear. Callers store the eligibility item,
 * payment ids and validation token before refreshEligibilityUi or showPaymentSelection read them.
 */
package net.landevan.meltalix.ui.esim.transfer

import user.GetDisplayNameUseCase as BuyPrepaidESimRouteType
import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import Nj.ESimTechnicalEligibilityUiItem
import esim.ui.DownloadESimUiItem
import esim7.ESimStatusChecker as CanDownloadProfileESimUseCase
import esim7.ESimProfileInstaller as ProductOfferingMapper
import com.mellano.iot.mobile.esim.sdk.ESimManager as ESimSetupRequest
import event.EventChannel
import app.subscription.StoreCredentialsUseCase
import logging.LogEventUseCase
import app.fetch.NavigationHelper
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import receipt.GetEsimPaymentReceiptInfoUseCase
import esimselectpayment.ESimSelectPaymentMethodDestination
import app.model.ContactState
import esim.transfer.navigation.TransferESimDestination
import app.esim4.DeviceEligibilityUiState
import app.esim4.TransferESimUiEvent
import ui.composable.model.NavigationRequest

class TransferESimViewModel(
	private val getDisplayNameUseCase: BuyPrepaidESimRouteType,
	private val setupESimManagerUseCase: ProductOfferingMapper,
	private val canDownloadProfileESimUseCase: CanDownloadProfileESimUseCase,
	private val logEventUseCase: LogEventUseCase,
	private val getEsimPaymentReceiptInfoUseCase: GetEsimPaymentReceiptInfoUseCase,
	private val downloadFileUseCase: StoreCredentialsUseCase,
) : BaseViewModel() {

	/**
	 * Set by initTransferESim and sent in navigation bundles as serviceno, msisdn or serviceId. It
	 * may stay null.
	 */
	private var serviceNumber: String? = null
	/**
	 * Set by showPaymentSelection and read by refreshEligibilityUi.
	 */
	private var validationToken: String? = null
	/**
	 * Set together with invoiceId by setPaymentInfo. Both are used for the receipt download and
	 * for refreshEligibilityUi.
	 */
	private var paymentId: String? = null
	private var invoiceId: String? = null

	/**
	 * Starting value until updateEligibility or setEligibilityItem runs. Its Error payment type
	 * makes dispatchByEligibility run neither branch.
	 */
	private var eligibilityItem = ESimTechnicalEligibilityUiItem(null, null, "", ContactState.Error)

	/**
	 * Binds the another-device click, a no-op and initTransferESim as the callbacks of the
	 * not-eligible state.
	 */
	private val transferHandler = TransferESimUiEvent(this::onActivateOnAnotherDeviceClick, ::doNothing, ::initTransferESim)

	private val navigationEvents = EventChannel<Triple<Int, Bundle, NavOptions?>>()
	val navigationEventsLiveData = navigationEvents as LiveData<Triple<Int, Bundle, NavOptions?>>

	private val refreshEvents = EventChannel<NavigationRequest>()
	val refreshEventsLiveData = refreshEvents as LiveData<NavigationRequest>

	private val eligibilityState = mutableStateOf<DownloadESimUiItem?>(null)
	val eligibilityStateLive = eligibilityState as State<DownloadESimUiItem?>

	/**
	 * Starts as not eligible with an empty name and number until initTransferESim replaces it.
	 */
	private val paymentMethodState = mutableStateOf<DeviceEligibilityUiState?>(DeviceEligibilityUiState.NotEligibleDeviceUiState("", "", transferHandler))
	val paymentMethodStateLive = paymentMethodState as State<DeviceEligibilityUiState?>

	private val retryEvents = EventChannel<Unit>()
	val retryEventsLiveData = retryEvents as LiveData<Unit>

	private val paymentSelectionState = mutableStateOf<ESimSelectPaymentMethodDestination?>(null)
	val paymentSelectionStateLive = paymentSelectionState as State<ESimSelectPaymentMethodDestination?>

	/**
	 * Unknown runs the postpaid callback and Loaded runs the prepaid one. Any other payment type,
	 * such as Error, runs neither.
	 */
	private fun dispatchByEligibility(postpaidInvoke: () -> Unit, prepaidInvoke: () -> Unit) {
		when (eligibilityItem.paymentType) {
			is ContactState.Unknown -> postpaidInvoke()
			is ContactState.Loaded -> prepaidInvoke()
			else -> Unit
		}
	}

	private fun logPostpaidEvent() {
		logEventUseCase.logEvent(AnalyticsEvent.EsimTransferThisDevice())
	}

	private fun logPrepaidEvent() {
		logEventUseCase.logEvent(AnalyticsEvent.SoeasyEsimTransferThisDevice())
	}

	/**
	 * Options for the payment selection route. It keeps a single top instance, pops the transfer
	 * destination itself while saving its state, and restores saved state.
	 */
	private fun buildSelectPaymentDestination(builder: NavOptionsBuilder) {
		builder.launchSingleTop = true
		builder.restoreState = true
		builder.popUpTo(TransferESimDestination::class) {
			inclusive = true
			saveState = true
		}
	}

	private fun doNothing() {
	}

	/**
	 * Opens the web page for postpaid activation transfer, passing the number under the serviceno
	 * key.
	 */
	private fun navigateToPostpaidTransfer(isEligible: Boolean) {
		logEventUseCase.logEvent(AnalyticsEvent.EsimTransferOtherDevice(isEligible))
		navigationEvents.send(
			Triple(
				BillDestination.POST_LOGIN_WEB, bundleOf(
					"postLoginWebType" to PostLoginWebUiType.ESIM_POSTPAID_ACTIVATE_TRANSFER,
					"serviceno" to serviceNumber,
				), NavigationHelper.navOptions(),
			)
		)
	}

	/**
	 * Same web destination as the postpaid path, but uses the prepaid page type and passes the
	 * number under the msisdn key.
	 */
	private fun navigateToPrepaidTransfer(isEligible: Boolean) {
		logEventUseCase.logEvent(AnalyticsEvent.SoeasyEsimTransferOtherDevice(isEligible))
		navigationEvents.send(
			Triple(
				BillDestination.POST_LOGIN_WEB, bundleOf(
					"postLoginWebType" to PostLoginWebUiType.ESIM_PREPAID_TRANSFER,
					"msisdn" to serviceNumber,
				), NavigationHelper.navOptions(),
			)
		)
	}

	/**
	 * Does nothing when no receipt is returned. Otherwise it stores the pair's first and second
	 * values.
	 */
	fun downloadReceipt() {
		launchInViewModelScope {
			getEsimPaymentReceiptInfoUseCase.getReceipt(paymentId, invoiceId)?.let { receipt ->
				downloadFileUseCase.store(receipt.first, receipt.second)
			}
		}
	}

	/**
	 * The number is stored inside the coroutine, so it is set only once the launched block runs.
	 * When the check is true, the eligible state gets a handler that opens the OTP flow; when it
	 * is false, transferHandler is reused. A null number is shown as "-".
	 */
	fun initTransferESim(serviceNumber: String?) {
		launchInViewModelScope {
			this@TransferESimViewModel.serviceNumber = serviceNumber

			paymentMethodState.value = when (canDownloadProfileESimUseCase.checkESimActive()) {
				true -> DeviceEligibilityUiState.EligibleDeviceUiState(
					getDisplayNameUseCase.getDisplayName(),
					this@TransferESimViewModel.serviceNumber ?: "-",
					TransferESimUiEvent(::navigateToEvvaTec, ::onActivateOnAnotherDeviceClick, ::initTransferESim),
				)
				false -> DeviceEligibilityUiState.NotEligibleDeviceUiState(
					getDisplayNameUseCase.getDisplayName(),
					this@TransferESimViewModel.serviceNumber ?: "-",
					transferHandler,
				)
			}
		}
	}

	fun clearEligibility() {
		eligibilityState.value = null
	}

	fun clearPaymentSelection() {
		paymentSelectionState.value = null
	}

	/**
	 * Logs the branch's event, then rebuilds the item with the stored invoice, payment and token.
	 * These are null unless setPaymentInfo and showPaymentSelection ran first.
	 */
	fun refreshEligibilityUi() {
		dispatchByEligibility(::logPostpaidEvent, ::logPrepaidEvent)

		eligibilityState.value = DownloadESimUiItem(
			eligibilityItem.profileType,
			eligibilityItem.activationPrice,
			eligibilityItem.paymentType,
			invoiceId,
			paymentId,
			validationToken,
		)
	}

	/**
	 * Unlike setEligibilityItem, this also publishes a state with a null invoice, payment and
	 * token, and passes iccidInProcess.
	 */
	fun updateEligibility(esimTechnicalEligibilityUiItem: ESimTechnicalEligibilityUiItem) {
		eligibilityItem = esimTechnicalEligibilityUiItem

		eligibilityState.value = DownloadESimUiItem(
			esimTechnicalEligibilityUiItem.profileType,
			esimTechnicalEligibilityUiItem.activationPrice,
			esimTechnicalEligibilityUiItem.paymentType,
			null,
			null,
			null,
			esimTechnicalEligibilityUiItem.iccidInProcess,
		)
	}

	/**
	 * Uses null nav options, unlike the web destinations.
	 */
	fun navigateToEvvaTec() = navigationEvents.send(
		Triple(
			BillDestination.ESIM_OTP, bundleOf(
				"serviceId" to serviceNumber,
				"eSimFlow" to "ESIM_TRANSFER_RESULT",
				"eSimAction" to "transfer",
			), null
		)
	)

	/**
	 * A null activation price becomes 0.0, and the flag is true only for the Loaded payment type.
	 */
	fun showPaymentSelection(validationToken: String?) {
		this@TransferESimViewModel.validationToken = validationToken

		paymentSelectionState.value = ESimSelectPaymentMethodDestination(
			eligibilityItem.activationPrice ?: 0.0,
			eligibilityItem.paymentType == ContactState.Loaded,
			::buildSelectPaymentDestination,
		)
	}

	fun onActivateOnAnotherDeviceClick() {
		// Read from the last initTransferESim result, or from the initial not-eligible state if
		// that has not completed.
		val isEligible = paymentMethodState.value is DeviceEligibilityUiState.EligibleDeviceUiState

		dispatchByEligibility({ navigateToPostpaidTransfer(isEligible) }, { navigateToPrepaidTransfer(isEligible) })
	}

	fun retry() {
		retryEvents.send(Unit)
	}

	fun openCompatibleDevices() = navigationEvents.send(
		Triple(
			BillDestination.POST_LOGIN_WEB, bundleOf("postLoginWebType" to PostLoginWebUiType.ESIM_COMPATIBLE_DEVICES), NavigationHelper.navOptions(),
		)
	)

	/**
	 * The request may be null and is passed to installProfile unchanged.
	 */
	fun setupESim(request: ESimSetupRequest?) {
		launchInViewModelScope {
			setupESimManagerUseCase.installProfile(request)
		}
	}

	/**
	 * Replaces the item without publishing a new eligibilityState.
	 */
	fun setEligibilityItem(esimTechnicalEligibilityUiItem: ESimTechnicalEligibilityUiItem) {
		eligibilityItem = esimTechnicalEligibilityUiItem
	}

	fun setPaymentInfo(paymentId: String?, invoiceId: String?) {
		this.invoiceId = invoiceId
		this.paymentId = paymentId
	}
}
