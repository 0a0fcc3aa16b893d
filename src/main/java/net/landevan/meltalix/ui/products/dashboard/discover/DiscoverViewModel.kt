/*
 * Loads the discover screen's category, free-app and promotional banner lists into one state
 * object whose inner lists are separate MutableStateFlows, so the loaders update those inner flows
 * rather than replacing the outer item. That item also carries the feature and banner click
 * callbacks, bound to this ViewModel. Feature clicks become one-shot events on three channels:
 * destination-id triples, NavDirections for the products dashboard, or a bare refresh signal.
 * Banner clicks log an analytics event and pass the button's data to the saver. Nothing is loaded
 * until initialize is called, and the loading runs in launched coroutines.
 */
package net.landevan.meltalix.ui.products.dashboard.discover

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.nortalia.item.NortaLiaState
import app.ui.fragment.BaseViewModel
import categories.GetDiscoverCategoriesUseCase
import app.cvm.CvmResult
import app.cvm.CvmSource
import app.data.DataLoader
import app.data.MapSaver
import Za.BillDestination
import discover.Feature as DiscoverFeatureUiItem
import discover.DiscoverUiItem
import nortalia.GetNortaLiaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import event.EventChannel
import logging.LogEventUseCase
import promo.banner.FeatureCategoryMapper
import promo.banner.PromotionalBannerMapper
import app.fetch.NavigationHelper
import net.landevan.meltalix.ui.products.dashboard.ProductsDashboardDirections
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import app.promo.PromotionalBannerUiItem

class DiscoverViewModel(
    private val getDiscoverCategoriesUseCase: GetDiscoverCategoriesUseCase,
    private val discoverCategoriesUiMapper: FeatureCategoryMapper,
    private val getCvmBannersUseCase: DataLoader,
    private val getNortaLiaUseCase: GetNortaLiaUseCase,
    private val cvmDiscoverBannersUiMapper: PromotionalBannerMapper,
    private val performCvmBannerActionUseCase: MapSaver,
    private val logEventUseCase: LogEventUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Null and false both mean content has not been requested yet; only true makes initialize
     * return early.
     */
    private var isAlreadyCreated: Boolean? = null

    /**
     * One-shot navigation events within the products dashboard graph, exposed to observers only
     * through the read-only LiveData type.
     */
    private val dashboardItemsFlow: EventChannel<NavDirections> = EventChannel()
    val dashboardItems: LiveData<NavDirections> = dashboardItemsFlow

    /**
     * The first element is a BillDestination id, the second an optional argument bundle and the
     * third the navigation options; TopUp sends null for both of the last two.
     */
    private val navigationFlow: EventChannel<Triple<Int, Bundle?, Any?>> = EventChannel()
    val navigation: LiveData<Triple<Int, Bundle?, Any?>> = navigationFlow

    /**
     * In this class the outer value is never reassigned, so collectors of uiState see one
     * DiscoverUiItem and must also collect its inner flows to see loaded lists.
     */
    private val discoverState = MutableStateFlow(
        DiscoverUiItem(
            discoverCategoryUiItems = MutableStateFlow(emptyList()),
            freeAppUiItems = MutableStateFlow(emptyList()),
            promotionalBannerUiItems = MutableStateFlow(emptyList()),
            onFeatureClick = this::onFeatureClick,
            onBannerClick = this::onBannerClick,
        ),
    )

    val uiState: StateFlow<DiscoverUiItem> = discoverState.asStateFlow()

    /**
     * Fired only by RateUsFeature; it carries no data.
     */
    private val refreshFlow: EventChannel<Unit> = EventChannel()
    val refresh: LiveData<Unit> = refreshFlow

    fun initialize() {
        // The flag is kept in memory only, so a recreated ViewModel loads its content again, and
        // a repeated call after the first one does nothing.
        if (isAlreadyCreated == true) return
        // The outer launch only starts the inner coroutine, which does all of the loading.
        launchInViewModelScope {
            launchInViewModelScope {
                // Categories are fetched and mapped first, but they are published only after the
                // NortaLia call below has returned.
                val discoverCategoryUiItems = getDiscoverCategoriesUseCase.execute()
                    .let(discoverCategoriesUiMapper::mapCategories)
                val nortaLiaState = getNortaLiaUseCase.execute()
                discoverState.value.discoverCategoryUiItems.update { discoverCategoryUiItems }
                // Launches its own coroutine, so banner loading runs alongside the rest and does
                // not hold back the free-app update.
                loadDiscoverContent()
                discoverState.value.freeAppUiItems.update {
                    // A failed NortaLia load shows an empty free-app list instead of leaving an
                    // error state; a loaded result supplies its list directly.
                    when (nortaLiaState) {
                        NortaLiaState.Failure -> emptyList()
                        is NortaLiaState.Loaded -> nortaLiaState.nortaLia
                    }
                }
            }
        }
        // Set as soon as the loading is launched, not when it finishes, so a second call made
        // while loading is still running also returns early.
        isAlreadyCreated = true
    }

    private fun loadDiscoverContent() {
        launchInViewModelScope {
            discoverState.value.promotionalBannerUiItems.update {
                // All three discover CVM sources are requested in a single call, and the result is
                // mapped as a whole.
                when (val result = getCvmBannersUseCase.loadData(
                    cvmSources = arrayOf(CvmSource.Discover1, CvmSource.Discover2, CvmSource.Discover3),
                )) {
                    // An empty result clears the banners instead of keeping any earlier ones.
                    CvmResult.Empty -> mutableListOf()
                    is CvmResult.Loaded -> cvmDiscoverBannersUiMapper.toBanners(result.areas)
                }
            }
        }
    }

    fun onBannerClick(banner: PromotionalBannerUiItem) {
        launchInViewModelScope {
            // The click is logged with the banner id even when the banner has no button.
            logEventUseCase.logEvent(
                event = AnalyticsEvent.DiscoverBuyNowClicked(),
                params = mapOf("offer_id" to banner.id),
                shouldLogFirebase = true,
            )
            // The saver runs only when both the button and its data are present; otherwise the
            // click only produces the log entry.
            banner.button?.data?.let { performCvmBannerActionUseCase.saveMap(it) }
        }
    }

    fun onFeatureClick(feature: DiscoverFeatureUiItem) {
        when (feature) {
            DiscoverFeatureUiItem.EshopFeature -> {
                navigationFlow.send(
                    Triple(
                        BillDestination.eshop,
                        null,
                        NavigationHelper.navOptions(),
                    ),
                )
            }

            DiscoverFeatureUiItem.MyMessagesFeature -> {
                // Goes through dashboardItemsFlow as NavDirections, not through the destination-id
                // channel.
                dashboardItemsFlow.send(ProductsDashboardDirections.toProductsSecond())
            }

            DiscoverFeatureUiItem.PlainFeature -> {
                // Unlike the other navigating branches, this one logs its analytics event before
                // it navigates.
                logEventUseCase.logEvent(
                    AnalyticsEvent.DashMyOffersClicked(),
                    shouldLogFirebase = true,
                )
                dashboardItemsFlow.send(ProductsDashboardDirections.toProductsFirst())
            }

            DiscoverFeatureUiItem.RateUsFeature -> {
                refreshFlow.send(Unit)
            }

            DiscoverFeatureUiItem.MelsaVikFeature -> {
                // This event is logged without a shouldLogFirebase argument, so it uses whatever
                // default logEvent declares.
                logEventUseCase.logEvent(AnalyticsEvent.DashboardAutotopup())
                navigationFlow.send(
                    Triple(
                        BillDestination.melsaVik,
                        null,
                        NavigationHelper.navOptions(),
                    ),
                )
            }

            DiscoverFeatureUiItem.SpeedCheckerFeature -> {
                // Shares preLoginWeb with the fiber, store and why-us branches, but passes a URL
                // resource under remoteFullUrlRes instead of a preLoginWebType.
                navigationFlow.send(
                    Triple(
                        BillDestination.preLoginWeb,
                        bundleOf("remoteFullUrlRes" to PreLoginWebUiType.SPEED_CHECKER.urlPathRes),
                        NavigationHelper.navOptions(),
                    ),
                )
            }

            is DiscoverFeatureUiItem.CheckFiberAvailabilityFeature -> {
                // The feature's isNewCustomer flag chooses which of the two fiber web types is
                // opened, for example true gives CHECK_FIBER_NEW_CUSTOMER.
                val preLoginWebType = if (feature.isNewCustomer) {
                    PreLoginWebUiType.CHECK_FIBER_NEW_CUSTOMER
                } else {
                    PreLoginWebUiType.CHECK_FIBER
                }
                logEventUseCase.logEvent(
                    AnalyticsEvent.NetworkCheckFiberAvailClicked(),
                    shouldLogFirebase = true,
                )
                navigationFlow.send(
                    Triple(
                        BillDestination.preLoginWeb,
                        bundleOf("preLoginWebType" to preLoginWebType),
                        NavigationHelper.navOptions(),
                    ),
                )
            }

            DiscoverFeatureUiItem.BuySoEasyWithEsimFeature -> {
                navigationFlow.send(
                    Triple(
                        BillDestination.buySoEasyWithEsim,
                        null,
                        NavigationHelper.navOptions(),
                    ),
                )
            }

            DiscoverFeatureUiItem.BuyTvAppFeature -> {
                // Both post-login web branches use the same destination and bundle key and differ
                // only in the web type they pass.
                navigationFlow.send(
                    Triple(
                        BillDestination.postLoginWeb,
                        bundleOf("postLoginWebType" to PostLoginWebUiType.TV_APP_LANDING),
                        NavigationHelper.navOptions(),
                    ),
                )
            }

            DiscoverFeatureUiItem.PrepaidIdentificationFeature -> {
                navigationFlow.send(
                    Triple(
                        BillDestination.postLoginWeb,
                        bundleOf("postLoginWebType" to PostLoginWebUiType.PREPAID_IDENTIFICATION),
                        NavigationHelper.navOptions(),
                    ),
                )
            }
            DiscoverFeatureUiItem.StoreLocatorFeature -> {
                navigationFlow.send(
                    Triple(
                        BillDestination.preLoginWeb,
                        bundleOf("preLoginWebType" to PreLoginWebUiType.STORE_LOCATOR),
                        NavigationHelper.navOptions(),
                    ),
                )
            }
            DiscoverFeatureUiItem.TopUpFeature -> {
                // The only destination sent with no navigation options and no arguments.
                navigationFlow.send(
                    Triple(
                        BillDestination.topUp,
                        null,
                        null,
                    ),
                )
            }

            DiscoverFeatureUiItem.WhyUsFeature -> {
                navigationFlow.send(
                    Triple(
                        BillDestination.preLoginWeb,
                        bundleOf("preLoginWebType" to PreLoginWebUiType.WHY_CYTA),
                        NavigationHelper.navOptions(),
                    ),
                )
            }
        }
    }

    companion object
}
