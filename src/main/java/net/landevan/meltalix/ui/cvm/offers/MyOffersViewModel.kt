/*
 * Loads the offer banners once per saved state, and exposes the load as a loading flag, a Success
 * or Failure status, and a list of banner UI items. The fragment calls loadIfNeeded, which checks
 * a flag kept in SavedStateHandle so that recreation does not fetch again. fetchBanners runs in
 * the view model scope, asks the loader for the Offers source only, and maps the result.
 * triggerRefresh emits a one-off event, which the fragment turns into navigation.
 * performBannerAction passes a banner's button data to the map saver.
 */
package net.landevan.meltalix.ui.cvm.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import banner.BannerMapper
import app.cvm.CvmResult
import app.cvm.CvmSource
import event.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import app.promo.PromotionalBannerUiItem
import app.ui.status.Status
import app.data.DataLoader
import app.data.MapSaver
import app.ui.fragment.BaseViewModel

class MyOffersViewModel(
    private val getCvmBannersUseCase: DataLoader,
    private val performCvmBannerActionUseCase: MapSaver,
    private val promotionalBannerUiMapper: BannerMapper,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    companion object

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    private val banners = MutableLiveData<Status>()
    val bannersLiveData: LiveData<Status> = banners

    private val bannersState = MutableStateFlow<List<PromotionalBannerUiItem>>(emptyList())
    val bannersFlow: StateFlow<List<PromotionalBannerUiItem>> = bannersState.asStateFlow()

    private val actionChannel = EventChannel<Unit>()
    val actionFlow: LiveData<Unit> = actionChannel

    /**
     * Stored in SavedStateHandle under this key; null means no load has been started yet.
     */
    private var isAlreadyCreated: Boolean? by SaveStateDelegate<Boolean?>(
        savedStateHandle,
        "SAVE_STATE_MY_OFFERS",
    )

    fun loadIfNeeded() {
        // Compared with true because the flag is nullable, so both null and false let the fetch
        // run.
        if (isAlreadyCreated == true) return
        fetchBanners()
        // Set once the coroutine is launched, not when it ends, so an Empty result is not fetched
        // again through this method.
        isAlreadyCreated = true
    }

    fun fetchBanners() {
        launchInViewModelScope {
            loadingMutable.value = true

            val result = getCvmBannersUseCase.loadData(cvmSources = arrayOf(CvmSource.Offers))

            when (result) {
                // The banner list keeps its previous value; only the status changes.
                CvmResult.Empty -> {
                    banners.value = Status.Failure
                }

                is CvmResult.Loaded -> {
                    banners.value = Status.Success
                    bannersState.update {
                        // Only the first area's banners are shown: with two areas, the second is
                        // dropped, and with no areas the list becomes empty.
                        promotionalBannerUiMapper.toBannerModels(result.areas.getOrNull(0)?.banners ?: emptyList())
                    }
                }
            }

            // Reached after either branch, so the loading flag clears on both Empty and Loaded.
            loadingMutable.value = false
        }
    }

    fun triggerRefresh() {
        // Sends an event instead of reloading; the fragment reacts by navigating to the dashboard.
        actionChannel.value = Unit
    }

    fun performBannerAction(banner: PromotionalBannerUiItem) {
        // With no button or no button data, nothing is launched.
        banner.button?.data?.let {
            launchInViewModelScope {
                performCvmBannerActionUseCase.saveMap(it)
            }
        }
    }
}
