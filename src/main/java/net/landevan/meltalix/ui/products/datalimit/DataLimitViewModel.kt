/*
 * Holds the data-limit screen's state as LiveData: the current product id, a loading flag and the
 * outcome of the remove action. Close and navigation are one-shot events sent through
 * EventChannel, while action and loading keep their latest value. loadProduct must run before
 * refreshDataLimit, which reads the id that loadProduct stores.
 */
package net.landevan.meltalix.ui.products.datalimit

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import app.ui.fragment.BaseViewModel
import event.EventChannel
import logging.LogEventUseCase
import ordering.AddonAction
import ordering.OrderingResult
import ordering.ProductCategory
import app.productsettings.save.ProductSettingsSaver
import ui.result.ScreenResult

internal class DataLimitViewModel(
    private val ixveLinUseCase: ProductSettingsSaver,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    private val _navigation = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigation: LiveData<Triple<Int, Bundle?, NavOptions?>> = _navigation

    private val _close = EventChannel<Unit>()
    val close: LiveData<Unit> = _close

    private val _action = MutableLiveData<ScreenResult>()
    val action: LiveData<ScreenResult> = _action

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _productId = MutableLiveData<String>()
    val productId: LiveData<String> = _productId

    /**
     * Copy of the id read by refreshDataLimit; it stays empty until loadProduct sets it.
     */
    private var currentProductId: String = ""

    fun loadProduct(productId: String) {
        currentProductId = productId
        _productId.value = productId
    }

    fun requestClose() {
        _close.value = Unit
    }

    /**
     * Logs the click and asks the saver to remove the postpaid monthly-limit add-on for the
     * current product. It then publishes the outcome: OrderingResult.Item maps to Cancelled and
     * any other result to Confirmed.
     */
    fun refreshDataLimit() = launchInViewModelScope {
        _loading.value = true
        logEventUseCase.logEvent(
            AnalyticsEvent.RemoveLimitClicked()
        )

        val result = ixveLinUseCase.saveProductName(
            productId = currentProductId,
            action = AddonAction.Remove,
            category = ProductCategory.PostpaidClassicMonthlyLimit,
        )

        _action.value =
            if (result is OrderingResult.Item) ScreenResult.Cancelled else ScreenResult.Confirmed
        _loading.value = false
    }
}
