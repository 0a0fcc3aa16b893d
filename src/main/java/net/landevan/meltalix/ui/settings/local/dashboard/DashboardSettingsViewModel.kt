/*
 * Holds the state of the dashboard settings editor as two lists of DashboardSettingsUiItem:
 * products and selectedProducts, which loadProducts fills with active and inactive items.
 * selectProduct and deselectProduct move single items between the two lists. loadProducts fills
 * both lists from the use case and then calls refreshState, which stores a hash of products as the
 * baseline. Each later move compares against that baseline to set canSave. Navigation requests are
 * sent as one-shot SingleLiveEvent values. Screens should call initializeOnce, so that loading
 * only runs while the saved flag is unset.
 */
package net.landevan.meltalix.ui.settings.local.dashboard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import event.SingleLiveEvent
import kotlinx.coroutines.delay
import mapper.DashboardSettingsUiMapper
import navigation.NavIds
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import result.DataResult
import settingsmodel.DashboardSettingsUiItem
import settingsmodel.DashboardSettingsUiState
import usecase.GetDashboardSettingsUseCase
import viewmodel.BaseViewModel

class DashboardSettingsViewModel(
    private val getDashboardSettingsUseCase: GetDashboardSettingsUseCase,
    private val dashboardSettingsUiMapper: DashboardSettingsUiMapper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Stays true for the whole of loadProducts, including a 400 ms tail after the lists and state
     * are set.
     */
    private var mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableUiState = MutableLiveData<DashboardSettingsUiState>()
    val uiState: LiveData<DashboardSettingsUiState> = mutableUiState

    private val mutableNavigateBack = SingleLiveEvent<Unit>()
    val navigateBack: LiveData<Unit> = mutableNavigateBack

    private val mutableNavigateToDashboard = SingleLiveEvent<Unit>()
    val navigateToDashboard: LiveData<Unit> = mutableNavigateToDashboard

    /**
     * The Triple holds a destination id, optional arguments and optional NavOptions for the
     * observer to navigate with.
     */
    private val mutableNavigateToSupport = SingleLiveEvent<Triple<Int, Bundle?, NavOptions?>>()
    val navigateToSupport: LiveData<Triple<Int, Bundle?, NavOptions?>> = mutableNavigateToSupport

    private val mutableProducts = MutableLiveData<List<DashboardSettingsUiItem>>(emptyList())
    val products: LiveData<List<DashboardSettingsUiItem>> = mutableProducts

    /**
     * Holds the inactive items: loadProducts fills it from inactiveProducts, selectProduct takes
     * items out of it and deselectProduct adds items back.
     */
    private val mutableSelectedProducts = MutableLiveData<List<DashboardSettingsUiItem>>(emptyList())
    val selectedProducts: LiveData<List<DashboardSettingsUiItem>> = mutableSelectedProducts

    private val mutableCanSave = MutableLiveData(false)
    val canSave: LiveData<Boolean> = mutableCanSave

    /**
     * Set only by refreshState. It is true when there are no inactive items and at most one active
     * item, for example one active item and none inactive.
     */
    private val mutableSingleItem = MutableLiveData(true)
    val singleItem: LiveData<Boolean> = mutableSingleItem

    /**
     * Stored through savedStateHandle under this key. It is null until initializeOnce first sets
     * it to true.
     */
    private var isAlreadyCreated: Boolean? by SaveStateDelegate(savedStateHandle, "SAVE_STATE_DASHBOARD_SETTINGS")

    // Hash of the active products at the last refresh, used to detect unsaved changes
    private var productsHash = 0

    companion object

    fun initializeOnce() {
        if (isAlreadyCreated == true) {
            return
        } else {
            loadProducts()
            isAlreadyCreated = true
        }
    }

    /**
     * List hashCode combines the hashes of its elements. Example: the baseline is taken with
     * [A,B]; selecting C makes [A,B,C], whose size is 3 and whose hash differs, so the result is
     * true. Deselecting C back to [A,B] restores the same instances and the same hash, so the
     * result is false again. An empty products list always gives false.
     */
    private fun hasProductsChanged() = (products.value?.isNotEmpty() == true && (products.value?.size ?: 0) <= 3 && productsHash != products.value.hashCode()) == true

    fun selectProduct(product: DashboardSettingsUiItem) {
        // Once products holds three or more items, the call returns and changes nothing.
        if ((products.value?.size ?: 0) >= 3) return

        selectedProducts.value.orEmpty().toMutableList().let {
            // remove drops the first equal element. If the product was not in selectedProducts, it
            // is still appended to products.
            it.remove(product)
            products.value.orEmpty().toMutableList().let { products ->
                products.add(product)
                mutableProducts.value = products
            }
            mutableSelectedProducts.value = it
        }

        mutableCanSave.value = hasProductsChanged()
    }

    fun emitNavigateBack() {
        mutableNavigateBack.value = Unit
    }

    fun emitNavigateToDashboard() {
        mutableNavigateToDashboard.value = Unit
    }

    fun deselectProduct(product: DashboardSettingsUiItem) {
        products.value.orEmpty().toMutableList().let {
            it.remove(product)
            selectedProducts.value.orEmpty().toMutableList().let { selectProducts ->
                selectProducts.add(product)
                mutableSelectedProducts.value = selectProducts
            }
            mutableProducts.value = it
        }

        mutableCanSave.value = hasProductsChanged()
    }

    fun emitNavigateToSupportWithProducts() {
        // If products is null, no event is emitted. Otherwise the item ids go as a typed array
        // under "activeProducts", with no NavOptions.
        products.value?.map { it.id }?.run { mutableNavigateToSupport.value = Triple(NavIds.supportWithProducts, bundleOf("activeProducts" to this.toTypedArray()), null) }
    }

    fun emitNavigateToSupport() {
        mutableNavigateToSupport.value = Triple(NavIds.supportDialog, null, null)
    }

    fun refreshState() {
        // Sets the baseline for hasProductsChanged. Because loadProducts calls this right after
        // loading, freshly loaded lists give canSave false.
        productsHash = products.value.hashCode()
        mutableSingleItem.value = selectedProducts.value.isNullOrEmpty() && products.value.orEmpty().size <= 1
        mutableCanSave.value = hasProductsChanged()
    }

    fun loadProducts() = launchCoroutine {
        mutableLoading.value = true
        when (val dashboard = getDashboardSettingsUseCase.execute()) {
            DataResult.Failure -> mutableUiState.value = DashboardSettingsUiState.Error
            is DataResult.Success -> {
                // The second mapper argument is 0 for active items. For inactive items it is the
                // active count plus one, so 2 active items give 3. On failure both lists keep
                // their previous values.
                mutableProducts.value = dashboardSettingsUiMapper.map(dashboard.data.activeProducts, 0)
                mutableSelectedProducts.value =
                    dashboardSettingsUiMapper.map(dashboard.data.inactiveProducts, products.value.orEmpty().size  + 1)
                mutableUiState.value = DashboardSettingsUiState.Content
            }
        }

        // This also runs after a failure, so the baseline is re-taken from whatever lists are
        // present.
        refreshState()
        // Keeps Error in place; any other outcome ends as Content.
        if (mutableUiState.value != DashboardSettingsUiState.Error) mutableUiState.value = DashboardSettingsUiState.Content
        delay(400)
        mutableLoading.value = false
    }
}
