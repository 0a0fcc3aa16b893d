/*
 * Keeps the plan chosen for renewal and turns user actions on the renewal screen into events for
 * the fragment and the composable. setupPlan stores the service number, plan id, youth flag and
 * details URL, and publishes UI state built by RequestBuilder.create. The button and terms
 * handlers read those stored fields, so they should run only after setupPlan; before that they
 * send empty strings. Navigation goes out as Triple(destination, bundle, options) on buttonEvents,
 * and screen-level outcomes go out as RenewPlanEvent on termsEvents. launchEligibilityCheck saves
 * the product through ProductSettingsSaver, toggles loading around the call and reports success or
 * a retryable error.
 */
package net.landevan.meltalix.ui.products.productdetails.plan.renew

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import app.ui.fragment.BaseViewModel
import event.EventChannel
import app.fetch.createFullOptions as defaultNavOptions
import extensions.toInt
import logging.LogEventUseCase
import app.request.RequestBuilder
import navigation.R
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import ordering.AddonAction
import ordering.OrderingResult
import ordering.ProductCategory
import app.plan.renewal.SolvoRiaButtonUiItem
import uimodels.RenewPlanEvent
import app.plan.renewal.TermsUiItem
import app.productsettings.save.ProductSettingsSaver

class SolvoRiaViewModel(
    private val solvoRiaUiMapper: RequestBuilder,
    private val ixveLinUseCase: ProductSettingsSaver,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {
    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable
    private val navigationEvents = EventChannel<Unit>()
    val navigationEventsLive: LiveData<Unit> = navigationEvents
    private val planUiState = EventChannel<Any>()
    val planUiStateLive: LiveData<Any> = planUiState
    /**
     * setupPlan fills this field and the ones below it; until then each string is empty and
     * remoteUrl is null.
     */
    private var serviceNumber = ""
    private var planId = ""
    private var planName = ""
    private var subscriptionName = ""
    private val buttonEvents = EventChannel<Triple<Int, Bundle, NavOptions>>()
    val buttonEventsLive: LiveData<Triple<Int, Bundle, NavOptions>> = buttonEvents
    private val termsEvents = EventChannel<RenewPlanEvent>()
    val termsEventsLive: LiveData<RenewPlanEvent> = termsEvents
    /**
     * Kept as an Int from the Boolean argument so it can be sent as its string form in the
     * with-device bundle.
     */
    private var freedomYouthFlag = 0
    private var remoteUrl: String? = null

    fun setupPlan(
        id: String?,
        planName: String?,
        msisdn: String?,
        subscription: String?,
        contractDuration: String?,
        termsAndConditions: String?,
        termsAndConditionsUrlPath: String?,
        solvoRia: Boolean,
        solvoRiaWithDevice: Boolean,
        changePlan: Boolean,
        isFreedomYouth: Boolean,
        description: String?,
        detailsUrl: String?,
    ) {
        // Stored values use orEmpty so the bundles never hold null, while create gets the raw
        // nullable arguments. remoteUrl keeps null because the change-plan branch tests it.
        serviceNumber = msisdn.orEmpty()
        planId = id.orEmpty()
        freedomYouthFlag = isFreedomYouth.toInt()
        this.planName = planName.orEmpty()
        subscriptionName = subscription.orEmpty()
        remoteUrl = detailsUrl
        // Typed Any, so observers must know which UI model RequestBuilder.create returns.
        planUiState.value =
            solvoRiaUiMapper.create(
                name = planName,
                msisdn = msisdn,
                subscription = subscription,
                contractDuration = contractDuration,
                termsAndConditions = termsAndConditions,
                termsAndConditionsUrlPath = termsAndConditionsUrlPath,
                solvoRia = solvoRia,
                solvoRiaWithDevice = solvoRiaWithDevice,
                changePlan = changePlan,
                description = description,
            )
    }

    fun onTermsClicked() {
        termsEvents.value = RenewPlanEvent.TermsAction
    }

    fun onCloseClicked() {
        navigationEvents.value = Unit
    }

    fun launchEligibilityCheck() {
        // loading is set true before the suspending save and set false after whichever branch
        // runs.
        launchInViewModelScope {
            loadingMutable.value = true
            // serviceNumber is passed as productId, with the Add action and Renew category, and
            // syncProduct set to true.
            val productName =
                ixveLinUseCase
                    .saveProductName(
                        productId = serviceNumber,
                        action = AddonAction.Add,
                        category = ProductCategory.Renew,
                        syncProduct = true,
                    )
            // Only an OrderingResult.Item counts as success and is logged to analytics. Any other
            // result emits an Error whose lambda calls this method again, so a retry repeats the
            // whole save with the same stored service number.
            if (productName is OrderingResult.Item) {
                logEventUseCase.logEvent(AnalyticsEvent.ServiceRenewSubmitted())
                termsEvents.value = RenewPlanEvent.Success
            } else {
                termsEvents.value = RenewPlanEvent.Error { launchEligibilityCheck() }
            }
            loadingMutable.value = false
        }
    }

    fun onSolvoRiaButtonClick(solvoRiaButtonUiItem: SolvoRiaButtonUiItem) {
        when (solvoRiaButtonUiItem) {
            is SolvoRiaButtonUiItem.SolvoRiaUiItem -> {
                // This plain variant does not navigate; the screen decides what to do with
                // SolvoRiaAction.
                termsEvents.value = RenewPlanEvent.SolvoRiaAction
            }
            is SolvoRiaButtonUiItem.SolvoRiaWithDeviceUiItem -> {
                // Opens the post-login web view in its renew-with-device mode, identified by the
                // stored service number, plan id and youth flag.
                val bundle =
                    bundleOf(
                        "postLoginWebType" to PostLoginWebUiType.RENEW_PLAN_WITH_DEVICE,
                        "serviceno" to serviceNumber,
                        "plan" to planId,
                        "isFreedomYouth" to freedomYouthFlag.toString(),
                    )
                val navEvent = Triple(R.id.action_nav_global_post_login_web_view, bundle, defaultNavOptions())
                buttonEvents.value = navEvent
            }
            is SolvoRiaButtonUiItem.ChangePlanUiItem -> {
                // The field is copied to a local for the null check; when no details URL was
                // given, the click emits nothing.
                val url = remoteUrl
                if (url != null) {
                    val bundle = bundleOf("remoteFullUrl" to url)
                    val navEvent =
                        Triple(R.id.action_nav_global_post_login_web_view, bundle, defaultNavOptions())
                    buttonEvents.value = navEvent
                }
            }
        }
    }

    fun onTermsItemClick(solvoRiaTermsUiItem: TermsUiItem) {
        when (solvoRiaTermsUiItem) {
            is TermsUiItem.TermsLinkUiItem -> {
                // The link item's urlPath is sent as a full remote URL to the post-login web view.
                val navEvent =
                    Triple(
                        R.id.action_nav_global_post_login_web_view,
                        bundleOf("remoteFullUrl" to solvoRiaTermsUiItem.urlPath),
                        defaultNavOptions(),
                    )
                buttonEvents.value = navEvent
            }
            TermsUiItem.EshopTermsUiItem -> {
                // Eshop terms open in the pre-login web view instead, chosen by type and not by
                // URL.
                val navEvent =
                    Triple(
                        R.id.action_nav_global_pre_login_web_view,
                        bundleOf("preLoginWebType" to PreLoginWebUiType.ESHOP_TERMS),
                        defaultNavOptions(),
                    )
                buttonEvents.value = navEvent
            }
        }
    }
}
