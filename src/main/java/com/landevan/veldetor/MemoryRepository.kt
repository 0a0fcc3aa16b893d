/*
 * Holds in-memory session state shared between components. MessageManager reads its delegation
 * flags and stores a pending message in delegatedMessage. None of it is persisted, so a new
 * instance starts from the defaults.
 */
package com.landevan.veldetor

class MemoryRepository {
    var jwToken: String? = null
    var deeplink: String? = null
    var isActionDelegated: Boolean = false
        private set
    var lastClickedNotification: Specifications? = null
    var shouldForceRead: Boolean = true
        private set
    var shouldOpenApp: Boolean = true
        private set
    var shouldFireNotificationFromHistory: Boolean = true
    var delegatedMessage: Message? = null
    var delegateDeeplinks: Boolean = false
    var landingPageCloseButtonColor: Int? = null

    /**
     * The three delegation flags change only together, through this method. Their defaults are no
     * delegation, forced read and opening the app.
     */
    fun setDelegateAction(delegateAction: Boolean, forceRead: Boolean, shouldOpenApp: Boolean) {
        isActionDelegated = delegateAction
        shouldForceRead = forceRead
        this.shouldOpenApp = shouldOpenApp
    }
}
