/*
 * Drives the roaming ROC toggle. load stores the product id and queries the addon status for
 * "roaming_roc", mapping an active addon to Spacing.Expanded and an inactive one to Compact.
 * handleState takes the current Spacing and orders the opposite action through the settings saver:
 * Add for Compact, Remove for Expanded. Each call sets loadingState around its work and publishes
 * a RetryState, whose error form reruns the same step. The link helpers emit navigation triples
 * for the dialog to consume.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.roc

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import event.EventChannel
import app.fetch.NavigationHelper
import app.layout.spacing.Spacing
import Za.BillDestination
import app.ui.fragment.BaseViewModel
import app.ui.retry.RetryErrorState
import app.ui.retry.RetryState
import app.productsettings.save.ProductSettingsSaver
import addon.state.SelveTroState
import addon.state.ResponseSuccess
import contactsearch.ContactSearcher
import ordering.AddonAction
import ordering.OrderingResult
import ordering.ProductCategory
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType

class RoamingRocViewModel(
    private val ixveLinUseCase: ProductSettingsSaver,
    private val addonStatusUseCase: ContactSearcher
) : BaseViewModel() {

    private val _closeEvents = EventChannel<Unit>()
    val closeEvents: LiveData<Unit> = _closeEvents
    private val _rocState = MutableLiveData<Spacing>()
    val rocState: LiveData<Spacing> = _rocState
    /**
     * Set only by load and read by every later call, so load must run before handleState.
     */
    private var productId = ""
    private val _dialogState = MutableLiveData<RetryState>()
    val dialogState: LiveData<RetryState> = _dialogState
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState
    private val _navigateEvents = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigateEvents: LiveData<Triple<Int, Bundle?, NavOptions?>> = _navigateEvents


    fun load(productId: String) {
        this.productId = productId
        checkAddonStatus()
    }

    private fun checkAddonStatus(): kotlinx.coroutines.Job = launchInViewModelScope {
        _loadingState.value = true
        // Initial is treated as a failure: its retry state runs this same check again, and
        // rocState stays unchanged.
        when (val response = addonStatusUseCase.search(productId, "roaming_roc")) {
            SelveTroState.Initial -> {
                _dialogState.value = RetryErrorState {
                    checkAddonStatus()
                }
            }
            is ResponseSuccess -> {
                // For example, an active addon yields Expanded, so a later handleState(Expanded)
                // removes it.
                _rocState.value =
                    if (response.addonStatus.isActive) Spacing.Expanded else Spacing.Compact
                _dialogState.value = RetryState.NoRetryState
            }
        }
        // Reset after either branch, so loading ends on both success and error.
        _loadingState.value = false
    }


    /**
     * The argument is the state being left, not the target: Compact means the addon is currently
     * inactive, so it gets added.
     */
    fun handleState(state: Spacing) {
        when (state) {
            Spacing.Compact -> activateRoc()
            Spacing.Expanded -> deactivateRoc()
        }
    }

    private fun activateRoc() = launchInViewModelScope {
        _loadingState.value = true
        val selveTroResult = ixveLinUseCase.saveProductName(
            productId = productId,
            action = AddonAction.Add,
            category = ProductCategory.RoamingRoc
        )
        // Only an OrderingResult.Item counts as success; any other result shows an error whose
        // retry repeats the add.
        when (selveTroResult) {
            is OrderingResult.Item -> _dialogState.value = RetryState.HiddenRetryState
            else -> _dialogState.value = RetryErrorState {
                handleState(Spacing.Compact)
            }
        }
        _loadingState.value = false
    }

    private fun deactivateRoc() = launchInViewModelScope {
        _loadingState.value = true
        val selveTroResult = ixveLinUseCase.saveProductName(
            productId = productId,
            action = AddonAction.Remove,
            category = ProductCategory.RoamingRoc
        )
        // Mirrors activateRoc with Remove; the retry on failure calls handleState(Expanded) to
        // repeat the removal.
        when (selveTroResult) {
            is OrderingResult.Item -> _dialogState.value = RetryState.HiddenRetryState
            else -> _dialogState.value = RetryErrorState {
                handleState(Spacing.Expanded)
            }
        }
        _loadingState.value = false
    }

    fun openGdprConsent() {
        // The triple holds the destination id, the arguments bundle and the nav options, in the
        // order the dialog passes them to NavigationHelper.navigate.
        _navigateEvents.value = Triple(
            BillDestination.postLoginWeb,
            bundleOf("postLoginWebType" to PostLoginWebUiType.GDPR_USER_CONSENT),
            NavigationHelper.navOptions()
        )
    }

    fun openPrivacyPolicy() {
        _navigateEvents.value = Triple(
            BillDestination.preLoginWeb,
            bundleOf("preLoginWebType" to PreLoginWebUiType.PRIVACY_POLICY),
            NavigationHelper.navOptions()
        )
    }

    fun openEshopTerms() {
        _navigateEvents.value = Triple(
            BillDestination.preLoginWeb,
            bundleOf("preLoginWebType" to PreLoginWebUiType.ESHOP_TERMS),
            NavigationHelper.navOptions()
        )
    }

    /**
     * Emits on closeEvents, which the dialog handles by navigating up, so calling this dismisses
     * the dialog.
     */
    fun onRetry() {
        _closeEvents.value = Unit
    }
}
