/*
 * Loads the user's products and user info through use cases, maps them into a banner state, and
 * exposes loading, screen state and banner state as LiveData. Both reload and refreshProducts run
 * the same loadProducts coroutine, so the fragment's first load and a later refresh behave the
 * same way. Navigation methods post a destination, its arguments and its options as a Triple,
 * which the fragment passes to the navigation controller. Back and dashboard requests are posted
 * as Unit events instead.
 */
package net.landevan.meltalix.ui.settings.account.removeproducts

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import events.SingleLiveEvent
import mappers.RemoveProductsSettingsUiMapper
import products.GetProductsUseCase
import routes.NavRoutes
import states.BannerState
import states.UiState
import user.GetUserInfoUseCase
import viewmodels.BaseViewModel

class RemoveProductsViewModel(
    private val getProductsUseCase: GetProductsUseCase,
    private val removeProductsSettingsUiMapper: RemoveProductsSettingsUiMapper,
    private val getUserInfoUseCase: GetUserInfoUseCase
) : BaseViewModel() {

    fun reload() {
        loadProducts()
    }

    private val loading = MutableLiveData<Boolean>()
    fun getLoading(): LiveData<Boolean> = loading

    private val navigateBack = SingleLiveEvent<Unit>()
    fun getNavigateBack(): LiveData<Unit> = navigateBack

    fun triggerNavigateBack() {
        navigateBack.value = Unit
    }

    private val openDashboard = SingleLiveEvent<Unit>()
    fun getDashboardEvent(): LiveData<Unit> = openDashboard

    fun triggerNavigateToDashboard() {
        openDashboard.value = Unit
    }

    /**
     * Each value is a destination id, an optional argument bundle and optional NavOptions.
     */
    private val navigateEvent = SingleLiveEvent<Triple<Int, Bundle?, NavOptions?>>()
    fun getNavigateEvent(): LiveData<Triple<Int, Bundle?, NavOptions?>> {
        return navigateEvent
    }

    /**
     * Passes the id under productId and the name under productName, with no NavOptions.
     */
    fun navigateToRemoveProduct(name: String, id: String) {
        navigateEvent.value = Triple(
            NavRoutes.removeProductDestination,
            bundleOf(
                "productId" to id,
                "productName" to name
            ),
            null
        )
    }

    fun navigateToSettings() {
        navigateEvent.value = Triple(NavRoutes.settingsDestination, null, null)
    }

    private val uiStateData = MutableLiveData<UiState>()
    fun getUiState(): LiveData<UiState> = uiStateData

    private val bannerData = MutableLiveData<BannerState>()
    fun getBannerState(): LiveData<BannerState> = bannerData

    /**
     * When getProducts returns null, the state becomes Error with a retry lambda that calls
     * loadProducts again. Loading is then cleared and the coroutine returns before user info is
     * fetched, so the banner keeps its earlier value.
     */
    private fun loadProducts() {
        launch {
            loading.value = true
            val products = getProductsUseCase.getProducts()
            if (products == null) {
                uiStateData.value = UiState.Error {
                    loadProducts()
                }
                loading.value = false
                return@launch
            }
            // userInfo can be null, and then the mapper receives a null name.
            val user = getUserInfoUseCase()
            val userInfo = user.userInfo
            bannerData.value = removeProductsSettingsUiMapper.map(
                products,
                userInfo?.name
            )
            // The banner is set before the state switches to Content, so the content view never
            // shows without its banner data.
            uiStateData.value = UiState.Content
            loading.value = false
        }
    }

    fun refreshProducts() {
        loadProducts()
    }
}
