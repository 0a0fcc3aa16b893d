/*
 * Loads the family limit catalogue for an msisdn once per saved state and picks the first
 * unlimited entry, keeping its id and formatted amount. performProductAction then sends the share
 * request with that stored id and maps the four-way Choice result to a screen state. Screen state,
 * the formatted amount and a loading flag are exposed as LiveData, while refresh and navigation
 * requests go out as one-shot event channels. A retry on error re-runs the same call through the
 * lambda carried by the Error state.
 */
package net.landevan.meltalix.ui.products.familly.sharedata

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import app.choice.Choice
import event.EventChannel
import app.fetch.DurationFormats
import app.offering3.ProductOfferingResult
import app.offering3.SuccessProductOfferingResult
import app.melnevo.state.MelneVoState
import app.refresh.ProductOfferFetcher
import app.refresh.ProductRefresher
import app.ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.landevan.meltalix.util.delegate.SaveStateDelegate

@HiltViewModel
class ShareDataViewModel @Inject constructor(
    private val familyLimitsCatalogUseCase: ProductOfferFetcher,
    private val shareDataUseCase: ProductRefresher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Set to true when a fetch or action coroutine starts and back to false after its state is
     * published.
     */
    private var _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private val _dialogEvents = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val dialogEvents: LiveData<Triple<Int, Bundle?, NavOptions?>> = _dialogEvents

    private val _refreshEvents = EventChannel<Unit>()
    val refreshEvents: LiveData<Unit> = _refreshEvents

    /**
     * Starts at Loading, and a successful catalogue fetch also leaves it at Loading; only
     * performProductAction sets Content.
     */
    private var sharedStateLiveData = MutableLiveData<MelneVoState>(MelneVoState.Loading)
    val sharedStateLive: LiveData<MelneVoState> = sharedStateLiveData

    private var actionDataLiveData = MutableLiveData<String>()
    val actionStateLive: LiveData<String> = actionDataLiveData

    /** The id of the family limit the sheet offers, which sharing sets on the member's line. */
    private var limitId: Long? = null

    /**
     * Kept in the SavedStateHandle under SAVE_STATE_SHARE_DATA, so it survives process recreation;
     * it stays null until the first initialize.
     */
    private var isAlreadyCreated: Boolean? by SaveStateDelegate(
        savedStateHandle = savedStateHandle,
        key = SAVE_STATE_SHARE_DATA,
    )

    fun initialize(msisdn: String) {
        // Null or false lets the fetch go ahead; only true skips it.
        if (isAlreadyCreated == true) return

        fetchMsisdn(msisdn)

        // Set as soon as the fetch is launched, not when it finishes, so a failed fetch is retried
        // only through the Error lambda.
        isAlreadyCreated = true
    }

    fun triggerRefresh() {
        // The fragment closes the dialog when it receives this.
        _refreshEvents.value = Unit
    }

    fun performProductAction(
        msisdn: String?,
        productId: String,
    ) {
        launchInViewModelScope {
            _loadingState.value = true
            val state =
                when (shareDataUseCase(msisdn, productId, limitId)) {
                    // The Error retry lambda repeats the same call with the same msisdn and
                    // productId.
                    Choice.ChoiceFirst -> MelneVoState.Error { performProductAction(msisdn, productId) }
                    Choice.ChoiceSecond -> MelneVoState.Empty
                    Choice.ChoiceThird -> MelneVoState.Content
                    Choice.ChoiceFourth -> MelneVoState.Hidden
                }
            sharedStateLiveData.value = state
            _loadingState.value = false
        }
    }

    private fun fetchMsisdn(msisdn: String) {
        launchInViewModelScope {
            _loadingState.value = true

            when (val result = familyLimitsCatalogUseCase(msisdn)) {
                ProductOfferingResult.ErrorProductOfferingResult -> {
                    sharedStateLiveData.value = MelneVoState.Error { fetchMsisdn(msisdn = msisdn) }
                }
                is SuccessProductOfferingResult -> {
                    val productOfferData =
                        result.entries
                            .firstOrNull { it.isUnlimited }
                            ?.also { limitId = it.id.toLongOrNull() }
                            ?.run {
                                // An amount of "2.5" is parsed to 2.5 and formatted, while a
                                // non-numeric amount gives null, which orEmpty turns into "".
                                this.offeringAmount
                                    .toDoubleOrNull()
                                    ?.let { DurationFormats.format(it) }
                            }.orEmpty()

                    // A blank value covers a missing unlimited entry, an amount that fails to
                    // parse, or a formatter that returns blank text.
                    if (productOfferData.isBlank()) {
                        sharedStateLiveData.value = MelneVoState.Error { fetchMsisdn(msisdn = msisdn) }
                    } else {
                        actionDataLiveData.value = productOfferData
                        sharedStateLiveData.value = MelneVoState.Loading
                    }
                }
            }

            // This runs after both branches, so the flag is cleared on error as well as on
            // success.
            _loadingState.value = false
        }
    }

    companion object {
        private const val SAVE_STATE_SHARE_DATA = "SAVE_STATE_SHARE_DATA"
    }
}
