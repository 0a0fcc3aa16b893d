/*
 * Coordinates app-level startup, incoming link routing, logout and network listening, and reports
 * results to the UI through EventChannel streams exposed as LiveData. initialize combines a
 * saved-state flag with the toggle state to decide whether to emit the Bills destination, then
 * enables the toggle, launches a refresh and starts one collector for expired-token events.
 * handleIntent sends links with a fixed https prefix to handleDeeplinkIntent and everything else
 * to handleIntentUri, and both read the intent data and then set it to null. A link is either
 * resolved and emitted on deeplinkLiveData after a 300 ms delay, or passed to the AppLinkSaver.
 */
package net.landevan.meltalix.ui.app

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.applink.AppLinkChecker
import app.applink.AppLinkMatcher
import app.applink.AppLinkSaver
import app.ui.fragment.BaseViewModel
import app.data.Refresher
import app.deeplink.DeeplinkResolver
import Za.BillDestination
import event.EventChannel
import kotlinx.coroutines.delay
import inbox.deeplink.DeeplinkResolver as AppLinkUiMapper
import inbox.deeplink.DeeplinkNavigationMapper
import ui.composable.model.NavigationRequest
import net.landevan.meltalix.ui.inbox.model.DeeplinkUiItem
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import network.ConnectivityBroadcast
import app.session2.CheckLoggedInUseCase
import app.session2.ClearCacheUseCase
import app.session2.SessionCleaner
import state.ToggleState
import app.sync2.CacheClearer
import app.sync2.CacheRefresher
import events.JwtEvents

/**
 * The SavedStateHandle is not kept as a field; it is used only to back the isAlreadyCreated flag.
 */
class AppViewModel(
    savedStateHandle: SavedStateHandle,
    private val podHelper: ToggleState,
    private val localLogoutUseCase: SessionCleaner,
    private val dxlLogoutUseCase: ClearCacheUseCase,
    private val startVeldetorUseCase: CacheClearer,
    private val updateCvmLanguageUseCase: Refresher,
    private val subscribeJwTokenExpiredUseCase: CacheRefresher,
    private val deeplinkHandler: DeeplinkResolver,
    private val hasDxlTokenUseCase: CheckLoggedInUseCase,
    private val storeAppLinkUriUseCase: AppLinkSaver,
    private val appLinkHandler: DeeplinkNavigationMapper,
    private val appLinkUiMapper: AppLinkUiMapper,
    private val shouldHandleAppLinkUseCase: AppLinkChecker,
    private val isPreLoginAppLinkUseCase: AppLinkMatcher,
    private val networkStatusBroadcast: ConnectivityBroadcast
) : BaseViewModel() {

    companion object

    /**
     * Emitted by handleIntentUri and processDeeplink, each time after a 300 ms delay.
     */
    private val _deeplinkLiveData = EventChannel<NavigationRequest>()
    val deeplinkLiveData: LiveData<NavigationRequest>
        get() = _deeplinkLiveData

    private val _refreshLiveData = EventChannel<Unit>()
    val refreshLiveData: LiveData<Unit>
        get() = _refreshLiveData

    /**
     * Each pair is a BillDestination value with an argument; this class always sends null as the
     * argument.
     */
    private val _navigationLiveData = EventChannel<Pair<Int, Any?>>()
    val navigationLiveData: LiveData<Pair<Int, Any?>> = _navigationLiveData

    /**
     * Only initialize writes this, always with true, so its value is null until the first
     * initialize on this instance.
     */
    private val expiredJwtEvent = EventChannel<Boolean>()

    /**
     * Keeps the jwtExpired collector to one per instance, however often initialize runs.
     */
    private var isJwtExpiryCollecting = false

    private val saveStateHandle = SaveStateDelegate<Boolean?>(
        savedStateHandle = savedStateHandle,
        key = "SAVE_STATE_APP"
    )
    /**
     * Null when nothing is stored under "SAVE_STATE_APP"; becomes true after the first initialize.
     */
    private var isAlreadyCreated by saveStateHandle

    fun initialize() {
        // A restored instance navigates again when the helper is disabled,
        // or when it is enabled but no expiry event has been recorded yet
        val hasEnabled: Boolean = isAlreadyCreated == true && !podHelper.isEnabled
        // Example: flag true, toggle enabled, no event yet gives true; a flag of null leaves it
        // false, so a first launch never navigates here.
        var isReEnableAfterExpired = false
        isAlreadyCreated?.let {
            isReEnableAfterExpired = it && podHelper.isEnabled && expiredJwtEvent.value == null
        }
        if (hasEnabled || isReEnableAfterExpired) {
            navigateToSplash(Unit)
        }
        // These writes follow the check, so a second initialize on the same instance finds the
        // event set and skips the second navigation case.
        isAlreadyCreated = true
        expiredJwtEvent.emit(true)
        podHelper.enable()
        launchCvmLanguageUpdate()
        subscribeJwTokenExpiredUseCase.refreshCache()
        // An expired token announced on JwtEvents is renewed through the inbox's token provider
        if (!isJwtExpiryCollecting) {
            isJwtExpiryCollecting = true
            launchInViewModelScope { JwtEvents.jwtExpired.collect { subscribeJwTokenExpiredUseCase.renewToken() } }
        }
    }

    /**
     * The parameter is unused.
     */
    fun navigateToSplash(unit: Unit) {
        _navigationLiveData.emit(Pair(BillDestination.Bills, null))
    }

    fun handleDeeplinkIntent(intent: Intent?, isNewIntent: Boolean = false) {
        intent?.let {
            if (it.data == null) return
            val url = it.data
            // Cleared before routing, so a later call with this intent returns early at the null
            // check.
            intent.data = null
            url?.toString()?.let { uri ->
                val isDeeplink = isPreLoginAppLinkUseCase.isDeeplink(uri)
                val hasToken = hasDxlTokenUseCase.isLoggedIn()
                // Example: a matched deeplink while logged in fails this test and the link is
                // dropped; logged out, it is handled at once only for a new intent.
                if (!isDeeplink || !hasToken) {
                    if (hasToken) {
                        handleAppLink(uri)
                    } else {
                        handlePreLoginAppLink(uri, isNewIntent && isDeeplink)
                    }
                }
            }
        }
    }

    fun startVeldetor() {
        startVeldetorUseCase.clearCache()
    }

    fun startNetworkListening() {
        networkStatusBroadcast.startListening()
    }

    fun stopNetworkListening() {
        networkStatusBroadcast.stopListening()
    }

    private fun launchCvmLanguageUpdate() {
        launchInViewModelScope { updateCvmLanguageUseCase.refreshAll() }
    }

    /**
     * When logged out, the intent and its data are left untouched.
     */
    fun handleIntentUri(intent: Intent?) {
        if (hasDxlTokenUseCase.isLoggedIn()) {
            intent?.let { intentUri ->
                val url = intentUri.data
                intentUri.data = null
                launchInViewModelScope {
                    // A null result emits nothing.
                    val navigationEvent = deeplinkHandler.resolveDeeplink(url)
                    navigationEvent?.let { event ->
                        delay(300)
                        _deeplinkLiveData.emit(event)
                    }
                }
            }
        }
    }


    /**
     * Emits the refresh event first, then runs the remote clear before the local session clear.
     */
    fun logout(unit: Unit) {
        launchInViewModelScope {
            _refreshLiveData.emit(Unit)
            dxlLogoutUseCase.execute()
            localLogoutUseCase.clearSession()
        }
    }

    fun logoutLocal(unit: Unit) {
        launchInViewModelScope {
            _refreshLiveData.emit(Unit)
            localLogoutUseCase.clearSession()
        }
    }


    /**
     * Unlike logout, no refresh event is sent; Logout is emitted only after the session is
     * cleared.
     */
    fun logoutAndNotify(unit: Unit) {
        launchInViewModelScope {
            localLogoutUseCase.clearSession()
            _navigationLiveData.emit(Pair(BillDestination.Logout, null))
        }
    }

    fun handleIntent(intent: Intent?, isNewIntent: Boolean) {
        intent?.let {
            // Null data turns into the string "null" here, so such intents go to handleIntentUri.
            if (it.data.toString().startsWith("https://www.provider.example/")) {
                handleDeeplinkIntent(it, isNewIntent)
            } else {
                handleIntentUri(it)
            }
        }
    }

    private fun handleAppLink(appLink: String) {
        // With a pending link the new one is processed now; otherwise it is saved.
        if (shouldHandleAppLinkUseCase.hasPendingAppLink()) {
            processDeeplink(appLink, false)
        } else {
            storeAppLinkUriUseCase.saveAppLink(appLink)
        }
    }

    private fun handlePreLoginAppLink(appLink: String, shouldHandlePreLoginAppLink: Boolean) {
        if (shouldHandlePreLoginAppLink) {
            processDeeplink(appLink, false)
        } else {
            storeAppLinkUriUseCase.saveAppLink(appLink)
        }
    }

    /**
     * Both internal callers pass false; only an external true suppresses LOGIN_TYPE items.
     */
    fun processDeeplink(appLink: String, isHandledFromLogin: Boolean = false) {
        launchInViewModelScope {
            val resolvedLink = Uri.parse(appLink)
            // A link with no matching item emits nothing.
            appLinkUiMapper.findDeeplinkItem(resolvedLink)?.let { item ->
                val navigation = appLinkHandler.buildNavigation(resolvedLink, item)
                if (item == DeeplinkUiItem.LOGIN_TYPE && isHandledFromLogin) return@launchInViewModelScope
                delay(300)
                _deeplinkLiveData.emit(navigation)
            }
        }
    }
}
