/*
 * Holds a pre-login web screen's state and one-off signals: loading and visibility flags are
 * exposed as LiveData, while navigation, activity-result, reload and close signals go out through
 * LiveEvent streams. Incoming deep-link URIs are routed by path, and showRetry and hideLoadingView
 * toggle the visibility flag.
 */
package net.landevan.meltalix.ui.web.prelogin

import navigation.NavigationCommand
import navigation.NavigationOptions
import resources.NavigationIds
import routing.NavigationHelper
import routing.toDeepLinkPath
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import events.LiveEvent
import kotlinx.coroutines.delay
import net.landevan.meltalix.domain.model.DeepLink
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginDeepLink
import base.BaseViewModel

class PreLoginWebViewModel : BaseViewModel() {

    private val _events = LiveEvent<NavigationCommand>()
    val events: LiveData<NavigationCommand> = _events

    private val _activityResults = LiveEvent<Triple<Int, Bundle?, NavigationOptions>>()
    val activityResults: LiveData<Triple<Int, Bundle?, NavigationOptions>> = _activityResults

    private val _reloadEvents = LiveEvent<Unit>()
    val reloadEvents: LiveData<Unit> = _reloadEvents

    /**
     * Starts true, so the screen counts as loading until setLoading(false) is called.
     */
    private val mutableLoadingStateLive = MutableLiveData(true)
    val loadingStateLive: LiveData<Boolean> = mutableLoadingStateLive

    private val _closeEvents = LiveEvent<Unit>()
    val closeEvents: LiveData<Unit> = _closeEvents

    /**
     * Starts visible; after hideLoadingView clears it, only showRetry sets it back to true.
     */
    private val mutableVisibilityStateLive = MutableLiveData(true)
            val visibilityStateLive: LiveData<Boolean> = mutableVisibilityStateLive


    fun setLoading(isLoading: Boolean) {
        mutableLoadingStateLive.n(isLoading)
    }

    fun initOnboardingWebView(type: PreLoginWebUiType){
        launchCoroutine {
        }
    }

    fun handleDeepLink(uri: Uri){
        // A path matching neither branch is ignored and emits nothing.
        when(uri.toDeepLinkPath()) {
            PreLoginDeepLink.Destination.path -> {
                // The triple is the deep-link action id, no extras, and options for the pop-up
                // destination with both flags true.
                _activityResults.n(Triple(
                    NavigationIds.deepLinkAction,
                    null,
                    NavigationHelper.createNavigationOptions(
                    NavigationIds.popUpDestination,
                    true,
                    true)))
            }
            DeepLink.Reload.path -> _reloadEvents.p(Unit)
        }
    }

    fun hideLoadingView(){
        launchCoroutine {
            // The flag changes only after this 600 ms wait has passed.
            delay(600L)
            mutableVisibilityStateLive.p(false)
        }
    }

    fun showRetry(){
        mutableVisibilityStateLive.p(true)
        _closeEvents.p(Unit)
    }
}
