/*
 * Holds the pre-login web screen's state and events for the hosting screen to observe. The host
 * feeds in the page URL, URIs the page navigates to, error codes and saved view state. handleUri
 * turns a close URI into a navigation item on dialogs and a done URI into a close event. showError
 * maps a code through the mapper into errorState until clearError resets it to None.
 */
package net.landevan.meltalix.ui.web.prelogin.generic

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import base.BaseViewModel
import helpers.actionPath
import helpers.buildNavOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import livedata.SingleLiveEvent
import mapper.GenericPreLoginWebUiMapper
import navigation.NavigationUiItem
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginUriType
import resources.R
import state.ErrorState
import web.WebUriType

class GenericPreLoginWebViewModel(
    private val genericPreLoginWebUiMapper: GenericPreLoginWebUiMapper,
) : BaseViewModel() {

    private val mutableDialogs = SingleLiveEvent<NavigationUiItem>()
    val dialogs: LiveData<NavigationUiItem> = mutableDialogs

    private val mutableCloseEvents = SingleLiveEvent<Unit>()
    val closeEvents: LiveData<Unit> = mutableCloseEvents

    private val mutableErrorState = MutableStateFlow<ErrorState>(ErrorState.None)
    val errorState: StateFlow<ErrorState> = mutableErrorState

    /**
     * Starts empty until setMutableUrl is called.
     */
    private val mutableUrl = MutableStateFlow("")
    val url: StateFlow<String> = mutableUrl

    /**
     * Stays null until setViewState stores a bundle.
     */
    private val mutableViewState = MutableStateFlow<Bundle?>(null)
    val viewState: StateFlow<Bundle?> = mutableViewState.asStateFlow()

    fun setMutableUrl(url: String) {
        mutableUrl.value = url
    }

    // Reacts to the special URIs the pre-login web page navigates to.
    fun handleUri(uri: Uri) {
        // A URI whose action path matches neither case is ignored.
        when (uri.actionPath()) {
            PreLoginUriType.Close.uri() -> {
                // postValue is usable from any thread and delivers later on the main thread.
                mutableDialogs.postValue(
                    NavigationUiItem(
                        R.close_destination,
                        navOptions = buildNavOptions(R.pop_up_destination, true, true),
                    ),
                )
            }
            // Setting value directly must happen on the main thread.
            WebUriType.Done.uri() -> mutableCloseEvents.value = Unit
        }
    }

    fun showError(errorCode: Int?) {
        // A null code is still passed to the mapper, which picks the resulting state.
        val newState = genericPreLoginWebUiMapper.map(errorCode)
        mutableErrorState.update { newState }
    }

    fun clearError() {
        mutableErrorState.update { ErrorState.None }
    }

    fun setViewState(viewState: Bundle?) {
        mutableViewState.update { viewState }
    }
}
