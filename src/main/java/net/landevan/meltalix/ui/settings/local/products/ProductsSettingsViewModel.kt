/*
 * Loads products for the settings screen and exposes them, a loading flag, a Loaded or Error state
 * and navigation requests as LiveData. `initProducts` runs in a coroutine: it raises loading,
 * fetches domain products, maps them to UI items, publishes either the items with Loaded or just
 * Error, and then clears loading. Navigation requests are written to SingleLiveEvent fields that
 * the fragment observes and turns into navigation calls.
 */
package net.landevan.meltalix.ui.settings.local.products

import E2.A0_2
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.SingleLiveEvent
import navgraph.NavIds
import productsmapper.ProductsSettingsUiMapper
import productsmodel.ProductItem
import productsmodel.ProductsState
import productsusecase.GetProductsUseCase
import viewmodel.BaseViewModel

class ProductsSettingsViewModel(
    private val getProductsUseCase: GetProductsUseCase,
    private val productsSettingsUiMapper: ProductsSettingsUiMapper
) : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    private val loading: LiveData<Boolean> = mutableLoading

    private val mutableNavigateUp = SingleLiveEvent<Unit>()
    private val navigateUp: LiveData<Unit> = mutableNavigateUp

    private val mutableNavigation = SingleLiveEvent<Triple<Int, Bundle?, A0_2?>>()
    private val navigation: LiveData<Triple<Int, Bundle?, A0_2?>> = mutableNavigation

    private val mutableDashboardNavigation = SingleLiveEvent<Unit>()
    private val dashboardNavigation: LiveData<Unit> = mutableDashboardNavigation

    private val mutableProducts = MutableLiveData<List<ProductItem>>()
    private val products: LiveData<List<ProductItem>> = mutableProducts

    private val mutableState = MutableLiveData<ProductsState>()
    private val state: LiveData<ProductsState> = mutableState

    fun navigateToNewProduct() {
        mutableNavigation.value = Triple(NavIds.newProduct, null, null)
    }

    /**
     * Both values travel as strings under fixed keys, and the third element of the triple stays
     * null.
     */
    fun navigateToProductDetails(productName: String, productNumber: String) {
        val bundle = bundleOf(
            "productName" to productName,
            "productNumber" to productNumber
        )

        mutableNavigation.value = Triple(NavIds.productDetails, bundle, null)
    }

    fun requestDashboardNavigation() {
        mutableDashboardNavigation.value = Unit
    }

    fun requestNavigateUp() {
        mutableNavigateUp.value = Unit
    }

    /**
     * Performs exactly the same load as `initProducts`.
     */
    fun refreshProducts() {
        initProducts()
    }

    fun initProducts() {
        launchCoroutine {
            mutableLoading.value = true
            // A null result and a null products list both reach the mapper as null.
            val domainProducts = getProductsUseCase(true)?.products

            // Items are published before the state, so the list is already set when Loaded
            // arrives.
            productsSettingsUiMapper.map(domainProducts)?.let {
                mutableProducts.value = it
                mutableState.value = ProductsState.Loaded
            } ?: run {
                // On Error the previously published product list is left as it was.
                mutableState.value = ProductsState.Error
            }

            // Loading is cleared after either branch, but this line is reached only if neither the
            // use case nor the mapper throws.
            mutableLoading.value = false
        }
    }

    fun getLoading(): LiveData<Boolean> = loading
    fun getNavigateUpEvent(): LiveData<Unit> = navigateUp
    fun getNavigationEvent(): LiveData<Triple<Int, Bundle?, A0_2?>> = navigation
    fun getDashboardNavigationEvent(): LiveData<Unit> = dashboardNavigation
    fun getProductsEvent(): LiveData<List<ProductItem>> = products
    fun getStateEvent(): LiveData<ProductsState> = state
}
