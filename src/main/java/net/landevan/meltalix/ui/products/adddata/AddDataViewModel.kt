/*
 * Holds the state for the add-data screen. start stores the number and origin flag, then loads
 * offers for that number into items. selectItem marks one entry at a time through its auto-renew
 * flag, and submitSelectedItem saves the marked entry as an add-on. loading brackets each load or
 * save, events carries the banner outcome, and refreshEvents is what the dialog observes to close.
 */
package net.landevan.meltalix.ui.products.adddata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.fragment.BaseViewModel
import app.product.FetchProductOfferUseCase
import app.datapackage.BannerUiState
import app.datapackage.DataPackageBase
import event.EventChannel
import app.settings.usecase.GetLanguageUseCase
import app.offering2.OfferingUiMapper
import app.offering3.ProductOfferingResult
import app.offering3.SuccessProductOfferingResult
import app.productsettings.save.ProductSettingsSaver
import ordering.AddonAction
import ordering.OrderingResult
import ordering.ProductCategory

class AddDataViewModel(
    private val refreshPostpaidMobileInternetCatalogUseCase: FetchProductOfferUseCase,
    private val addDataUiMapper: OfferingUiMapper,
    private val ixveLinUseCase: ProductSettingsSaver,
    private val getLanguageUseCase: GetLanguageUseCase,
) : BaseViewModel() {
    /**
     * Set by start and passed unchanged to the save call.
     */
    private var fromProductDetails: Boolean = false
    private var loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable
    private val eventsMutable = MutableLiveData<BannerUiState>()
    val events: LiveData<BannerUiState> = eventsMutable

    private val refreshTrigger = EventChannel<Unit>()
    val refreshEvents: LiveData<Unit> = refreshTrigger

    private val itemsMutable = MutableLiveData<List<DataPackageBase>>()
    val items: LiveData<List<DataPackageBase>> = itemsMutable
    /**
     * Backing copy of items; selectItem and submitSelectedItem read it, so each change is assigned
     * here before being posted.
     */
    private var itemList = emptyList<DataPackageBase>()
    private var msisdn: String = ""

    private fun loadCatalog(msisdn: String) {
        launchInViewModelScope {
            loadingMutable.value = true
            when (val result = refreshPostpaidMobileInternetCatalogUseCase.fetchOffer(msisdn)) {
                // On error the banner's retry action reloads with the same number, and items keeps
                // its previous value.
                ProductOfferingResult.ErrorProductOfferingResult -> eventsMutable.value =
                    BannerUiState.RetryState { loadCatalog(msisdn) }

                is SuccessProductOfferingResult -> {
                    // The language is read again for every entry being mapped.
                    itemList =
                        result.entries.map {
                            addDataUiMapper.toOfferingItem(it, getLanguageUseCase.execute())
                        }
                    itemsMutable.value = itemList
                    eventsMutable.value = BannerUiState.HiddenState
                }
            }
            // Runs after either branch, so loading clears on error as well as on success.
            loadingMutable.value = false
        }
    }

    fun submitSelectedItem() {
        launchInViewModelScope {
            // The selection is the first entry whose auto-renew flag is set; with none set,
            // nothing is saved and loading never turns on.
            val selected = itemList.firstOrNull { it.isAutoRenew } ?: return@launchInViewModelScope
            loadingMutable.value = true
            val result =
                ixveLinUseCase.saveProductName(
                    msisdn,
                    selected.id,
                    AddonAction.Add,
                    ProductCategory.PostpaidMobileInternet,
                    fromProductDetails,
                )
            // Only an OrderingResult.Item counts as success and shows the offering amount; any
            // other result shows a retry banner that resubmits.
            eventsMutable.value =
                when (result) {
                    is OrderingResult.Item -> BannerUiState.TextState(selected.offeringAmountWithUnit)
                    else -> BannerUiState.RetryState { submitSelectedItem() }
                }
            loadingMutable.value = false
        }
    }

    fun selectItem(item: DataPackageBase) {
        // Works on a copy so itemList is replaced as a whole rather than mutated in place.
        val list = itemList.toMutableList()

        // indexOfFirst returns -1 when no entry is marked, which the range check skips.
        val currentPosition = list.indexOfFirst { it.isAutoRenew }
        if (currentPosition in list.indices) {
            val currentItem = list[currentPosition]
            list[currentPosition] = currentItem.withAutoRenew(false)
        }

        // If item is not found, indexOf returns -1, so the old mark is still cleared and no entry
        // ends up marked; for entries A (marked) and B, selecting B unmarks A, then marks B.
        val newPosition = list.indexOf(item)

        if (newPosition in list.indices) {
            val newItem = list[newPosition]
            list[newPosition] = newItem.withAutoRenew(true)
        }

        itemList = list.toList()
        itemsMutable.value = itemList
    }

    fun start(
        msisdn: String,
        isFromProductDetails: Boolean,
    ) {
        // These must be set before submitSelectedItem, which sends the stored values.
        this.msisdn = msisdn
        this.fromProductDetails = isFromProductDetails
        loadCatalog(msisdn)
    }

    fun refresh() {
        // Each value set here reaches the dialog's observer, which navigates up.
        refreshTrigger.value = Unit
    }
}
