/*
 * Loads an add-on's details, keeps the template item from the result, and sends activation, change
 * or deactivation through a confirmation step before dispatching it. loadDalviNex stores the ids
 * and the template. onButtonClicked sets the requested action on the template and shows
 * Confirmation, saving the screen it replaces. Confirm runs reloadDalviNex, which dispatches the
 * action and replaces uiState with the mapped outcome. The selection handlers change the
 * template's price list in place and refresh its buttons. Loading and uiState are Compose state,
 * while navigation, messages, web links and refresh go out as one-shot LiveData events.
 */
package net.landevan.meltalix.ui.addons

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import app.ui.fragment.BaseViewModel
import bundle.BundleFactory
import dalvinex.DalviNexTemplateMapper
import Za.BillDestination
import domain.AddonDetailsType
import event.EventChannel
import app.dalvinex.ListOptionsItem
import app.dalvinex.PriceItem
import app.dalvinex.TitledItem
import kotlinx.coroutines.Job
import logging.LogEventUseCase
import addon.ui.DalviNexStateMapper
import addon.ui.SelveTroStateMapper
import addon.ui2.DalviNexItem
import addon.ui2.DalviNexState
import addon.ui2.AddonItem
import addon.ui2.ServiceActionState
import app.fetch.createFullOptions as buildNavOptions
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import addon.ordering3.SelveTroDispatchUseCase
import addon.details.mapper2.SelectionPriceTypeMapper
import review.HandleReviewAppPointsUseCase
import app.addon.details.DalviNexLoader
import usecase.AddonPostLoginOrderUrlUseCase
import app.addon.details.DalviNexButtonStateUpdater as UpdateAddonActionTemplate1UseCase
import app.addon.details.AddonSelectionButtonUpdater as UpdateAddonActionTemplate2UseCase

internal class DalviNexViewModel(
    private val getDalviNexUseCase: DalviNexLoader,
    private val updateAddonActionTemplate1UseCase: UpdateAddonActionTemplate1UseCase,
    private val selveTroUseCase: SelveTroDispatchUseCase,
    private val dalviNexStateUiMapper: DalviNexStateMapper,
    private val selveTroStateUiMapper: SelveTroStateMapper,
    private val dalviNexConfirmationUiMapper: DalviNexTemplateMapper,
    private val updateAddonActionTemplate2UseCase: UpdateAddonActionTemplate2UseCase,
    private val dalviNexPriceTypeTemplate2UiMapper: SelectionPriceTypeMapper,
    private val getAddonPostLoginOrderUrlUseCase: AddonPostLoginOrderUrlUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val handleReviewAppPointsUseCase: HandleReviewAppPointsUseCase,
) : BaseViewModel() {

    /**
     * Set only when a load result maps to Template1 or Template2. Confirmation, activation,
     * ordering and selection all read it, and most of them do nothing while it is null.
     */
    private var template: DalviNexItem? = null
    private var addonId: String? = null
    private var productId: String? = null
    /**
     * Kept from the last loadDalviNex call and passed unchanged to the dispatch use case.
     */
    private var isActivating: Boolean = false
    /**
     * Captured by showTemplateState just before Confirmation replaces the screen, so that
     * cancelActivation can bring that screen back.
     */
    private var previousUiState: DalviNexState? = null
    /**
     * Only the dispatch coroutine is tracked here. The load coroutine started by loadDalviNex is
     * not kept, so it cannot be cancelled from this class.
     */
    private var activationJob: Job? = null


    private val _loading: MutableState<Boolean> = mutableStateOf(false)
    val loading: State<Boolean> = _loading

    private val _refreshEvents = EventChannel<Unit>()
    val refreshEvents: LiveData<Unit> = _refreshEvents

    private val _navigationEvents = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigationEvents: LiveData<Triple<Int, Bundle?, NavOptions?>> = _navigationEvents

    private val _uiState: MutableState<DalviNexState> = mutableStateOf<DalviNexState>(DalviNexState.Initial)
    val uiState: State<DalviNexState> = _uiState

    private val _messageEvents = EventChannel<String>()
    val messageEvents: LiveData<String> = _messageEvents

    private val _webEvents = EventChannel<Int>()
    val webEvents: LiveData<Int> = _webEvents

    /**
     * Dispatches with the stored isActivating flag and maps the result. If the mapper returns
     * null, uiState stays as it was. The mapped state's retry action runs the whole dispatch
     * again, and its call-center action emits the same message as CallSupport.
     */
    private suspend fun activateAddon(data: DalviNexItem?, addonId: String?, productId: String?) {
        // Nothing is dispatched until loadDalviNex has stored both ids and the result had a
        // template.
        if (data == null || addonId == null || productId == null) return
        val result = selveTroUseCase.dispatch(data, addonId, productId, isActivating)

        val state = selveTroStateUiMapper.map(
            selveTroResult = result,
            dalviNexItem = data,
            onRetryClick = { onReloadRequested() },
            onCallCenterClick = { onMessageRequested() }
        ) ?: return

        _uiState.value = state
        // After a Success, the review use case decides what follows. Navigation to the bills
        // destination happens only through its onReviewNotAvailable callback.
        if (state is DalviNexState.Success) {
            handleReviewAppPointsUseCase(
                originSource = "addon activation",
                onReviewNotAvailable = { onActivationSucceeded() }
            )
        }
    }

    private fun onReloadRequested() {
        reloadDalviNex()
    }

    private fun onMessageRequested() {
        _messageEvents.setEvent("555")
    }

    private fun onActivationSucceeded() {
        _navigationEvents.setEvent(Triple(BillDestination.BILLS, null, null))
    }

    /**
     * Any earlier dispatch is cancelled first, so repeated Confirm taps never run two dispatches
     * at once. A cancelled job skips the reset of loading to false, which is why cancelActivation
     * resets loading itself.
     */
    private fun reloadDalviNex() {
        activationJob?.cancel()
        activationJob = launchInViewModelScope {
            _loading.value = true
            activateAddon(
                data = template,
                addonId = addonId,
                productId = productId,
            )
            _loading.value = false
        }
    }

    /**
     * Without a template the method returns early, so previousUiState also keeps its older value.
     */
    private fun showTemplateState() {
        val data = template ?: return
        previousUiState = _uiState.value
        _uiState.value = DalviNexState.Confirmation(
            confirmationUiItem = dalviNexConfirmationUiMapper.mapTemplate(data)
        )
    }

    /**
     * The ids and flag are stored before the fetch so that a later activation uses them. The retry
     * callback calls this method again with the same arguments. A result that is neither template
     * leaves any earlier template in place.
     */
    fun loadDalviNex(productId: String, addonId: String, isActivating: Boolean) {
        launchInViewModelScope {
            this.addonId = addonId
            this.productId = productId
            this.isActivating = isActivating
            _loading.value = true
            val result = getDalviNexUseCase.fetchDalviNex(productId, addonId)
            val state = dalviNexStateUiMapper.map(
                dalviNexResult = result,
                onRetryClick = { loadDalviNex(productId, addonId, isActivating) }
            )

            if (state is DalviNexState.Template1) {
                template = state.template1UiItem
            } else if (state is DalviNexState.Template2) {
                template = state.template2UiItem
            }

            _uiState.value = state
            _loading.value = false
        }
    }

    fun onButtonClicked(dalviNexButtonUiType: ServiceActionState) {
        when (dalviNexButtonUiType) {
            is ServiceActionState.Activate -> {
                // The chosen action is written into the template's state before confirmation, so
                // the confirmation mapper sees it. The Change and Deactivate branches below work
                // the same way.
                template?.type?.value = AddonDetailsType.Activate
                showTemplateState()
            }

            is ServiceActionState.Change -> {
                template?.type?.value = AddonDetailsType.Change
                showTemplateState()
            }

            is ServiceActionState.Deactivate -> {
                template?.type?.value = AddonDetailsType.Deactivate
                showTemplateState()
            }

            is ServiceActionState.Order -> {
                // Without a template, the event is logged with an empty name. Navigation to the
                // order page happens only when the use case returns a URL.
                logEventUseCase(
                    event = AnalyticsEvent.AddonOrder(),
                    parameters = mapOf("name_of_addon" to (template?.name ?: "")),
                )
                val orderUrl = getAddonPostLoginOrderUrlUseCase(template)
                if (orderUrl != null) {
                    _navigationEvents.setEvent(
                        Triple(
                            BillDestination.POST_LOGIN_WEB,
                            BundleFactory.of("remoteFullUrl" to orderUrl),
                            buildNavOptions()
                        )
                    )
                }
            }

            is ServiceActionState.Confirm -> {
                // Confirm is the step that actually dispatches the action chosen on the
                // confirmation screen.
                reloadDalviNex()
            }

            is ServiceActionState.CallSupport -> {
                _messageEvents.setEvent("555")
            }

            ServiceActionState.CheckNearbyShop -> {
                _navigationEvents.setEvent(
                    Triple(
                        BillDestination.PRE_LOGIN_WEB,
                        BundleFactory.of("preLoginWebType" to PreLoginWebUiType.STORE_LOCATOR),
                        buildNavOptions()
                    )
                )
            }
        }
    }

    /**
     * Keeps at most one item selected. For example, with A selected, choosing B clears A and
     * selects B, while choosing A again leaves A selected rather than toggling it off.
     */
    fun onAddonItemSelected(item: PriceItem) {
        val priceList: List<AddonItem> = template?.originalPrice?.value ?: mutableListOf()

        // Only one item can be selected at a time
        val selectedIndex = priceList.indexOfFirst { it.selected.value }
        if (selectedIndex >= 0 && selectedIndex < priceList.size && item != priceList[selectedIndex]) {
            priceList[selectedIndex].selected.value = false
        }
        val index = priceList.indexOf(item)
        if (index >= 0 && index < priceList.size) priceList[index].selected.value = true

        template?.originalPrice?.value = priceList

        // This is the selected item, or null if none is selected. It is passed to the updater for
        // each available button.
        val selectedItem = priceList.firstOrNull { it.selected.value }
        template?.availableButtons?.value?.forEach { button ->
            updateAddonActionTemplate1UseCase.updateButtonState(selectedItem, button)
        }
    }

    /**
     * Unlike onAddonItemSelected, this flips only the tapped item, so several items can be
     * selected at once.
     */
    fun onItemToggled(item: TitledItem) {
        val priceList: List<AddonItem> = template?.originalPrice?.value ?: mutableListOf()
        val index = priceList.indexOf(item)
        if (index >= 0 && index < priceList.size) priceList[index].selected.value =
            !priceList[index].selected.value

        template?.originalPrice?.value = priceList

        (template)?.price?.value = dalviNexPriceTypeTemplate2UiMapper.mapSelectionPrices(
            priceList,
            ((template as? ListOptionsItem)?.items)
        )

        // The buttons receive the full list, not a single selection, so their state can depend on
        // every selected item.
        template?.availableButtons?.value?.forEach { button ->
            updateAddonActionTemplate2UseCase.updateButtonState(button, priceList)
        }
    }


    /**
     * Stops any running dispatch, clears the loading flag and returns to the screen shown before
     * confirmation. If no confirmation was ever shown, uiState stays as it is.
     */
    fun cancelActivation() {
        activationJob?.cancel()
        activationJob = null
        _loading.value = false
        // Restore the state shown before the confirmation
        previousUiState?.let { _uiState.value = it }
    }

    /**
     * This only emits an event for observers and starts no load here.
     */
    fun onRefresh() {
        _refreshEvents.setEvent(Unit)
    }

    fun openGdprConsent() {
        _navigationEvents.setEvent(
            Triple(
                BillDestination.POST_LOGIN_WEB,
                BundleFactory.of("postLoginWebType" to PostLoginWebUiType.GDPR_USER_CONSENT),
                buildNavOptions()
            )
        )
    }

    fun openPrivacyPolicy() {
        // The event carries the resource id of the page's URL path, not a URL.
        _webEvents.setEvent(PreLoginWebUiType.PRIVACY_POLICY.urlPathRes)
    }

    fun openEshopTerms() {
        _webEvents.setEvent(PreLoginWebUiType.ESHOP_TERMS.urlPathRes)
    }
}
