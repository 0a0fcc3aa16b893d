/*
 * Holds the state of the roaming deactivation screen: the product id, a loading flag, a retry
 * result and a one-shot close event. setProductId must run before deactivate, because deactivate
 * reads the stored id. deactivate asks ProductSettingsSaver to remove the RoamingRoc addon. It
 * sets loading around the call, then maps the outcome to a hidden or retryable error state.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.deactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.productsettings.save.ProductSettingsSaver
import app.ui.fragment.BaseViewModel
import app.ui.retry.RetryErrorState
import app.ui.retry.RetryState
import event.EventChannel
import ordering.AddonAction
import ordering.OrderingResult
import ordering.ProductCategory

class RoamingDeactivationViewModel(
    private val ixveLinUseCase: ProductSettingsSaver,
) : BaseViewModel() {

    private val unitTrigger = EventChannel<Unit>()
    val unitEvents: LiveData<Unit> = unitTrigger

    private var mutableResult = MutableLiveData<RetryState>()
    val result: LiveData<RetryState> = mutableResult

    private var mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private var mutableProductId = MutableLiveData<String>()
    val productIdLive: LiveData<String> = mutableProductId

    /**
     * A plain copy of the id, so deactivate can read it without unwrapping the nullable LiveData
     * value.
     */
    private var currentProductId: String = ""

    fun setProductId(productId: String) {
        currentProductId = productId
        mutableProductId.value = productId
    }

    fun triggerUnit() {
        // The dialog fragment observes this event and navigates up.
        unitTrigger.value = Unit
    }

    fun deactivate() {
        launchInViewModelScope {
            mutableLoading.value = true
            // The remaining parameters of the use case keep their defaults
            val result1 = ixveLinUseCase.saveProductName(currentProductId, action = AddonAction.Remove, category = ProductCategory.RoamingRoc)
            // Only an OrderingResult.Item counts as success; every other result becomes an error
            // state.
            if (result1 is OrderingResult.Item) {
                mutableResult.value = RetryState.HiddenRetryState
            } else {
                // Retrying calls deactivate again, using the product id that is stored when the
                // retry runs.
                mutableResult.value = RetryErrorState { deactivate() }
            }

            // Loading is cleared after both the success and the error branch.
            mutableLoading.value = false
        }
    }
}
