/*
 * Holds the state for the unidentified-services screen and turns its clicks into one-off events
 * for the fragment. The state flow starts with an empty list, and init replaces it with the
 * services from the saved-state arguments. Both click callbacks in the UI item point to this view
 * model's private handlers. A close click sends Unit on the close channel. A
 * prepaid-identification click sends a navigation request to the post-login web screen. The
 * fragment reads both channels as LiveData.
 */
package net.landevan.meltalix.ui.products.identification.unidentified

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import event.EventChannel
import app.fetch.NavigationHelper
import app.ui.fragment.BaseViewModel
import app.unidentified2.UnidentifiedServicesUiItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.landevan.meltalix.R
import ui.composable.model.NavigationRequest as NavigationUiItem
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType

class UnidentifiedProductsViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * The callbacks live inside the UI item, so the composable can report clicks without holding
     * the view model.
     */
    private val state = MutableStateFlow(
        UnidentifiedServicesUiItem(
            services = emptyList(),
            onPrepaidIdentificationClick = ::onPrepaidIdentificationClick,
            onCloseClick = ::onCloseClick,
        )
    )
    val uiState = state.asStateFlow()

    private val closeChannel = EventChannel<Unit>()
    /**
     * The same channel object is exposed with the LiveData type, so observers can read events but
     * not send them.
     */
    val closeEvents: LiveData<Unit> = closeChannel

    private val navigationChannel = EventChannel<NavigationUiItem>()
    val navigationEvents: LiveData<NavigationUiItem> = navigationChannel

    init {
        // Services passed in the navigation arguments replace the initial empty list
        state.update {
            // A missing "services" argument leaves the list empty. For example, arrayOf("a", "b")
            // becomes listOf("a", "b").
            val services = savedStateHandle.get<Array<String>>("services")?.toList() ?: emptyList()
            UnidentifiedServicesUiItem(
                services = services,
                onPrepaidIdentificationClick = ::onPrepaidIdentificationClick,
                onCloseClick = ::onCloseClick,
            )
        }
    }

    private fun onCloseClick() {
        closeChannel.send(Unit)
    }

    private fun onPrepaidIdentificationClick() {
        // The request names a navigation action rather than a screen, and passes
        // PREPAID_IDENTIFICATION under the "postLoginWebType" key.
        navigationChannel.send(
            NavigationUiItem(
                destinationId = R.id.action_unidentifiedServices_to_postLoginWeb,
                args = bundleOf("postLoginWebType" to PostLoginWebUiType.PREPAID_IDENTIFICATION),
                navOptions = NavigationHelper.navOptions(),
            )
        )
    }
}
