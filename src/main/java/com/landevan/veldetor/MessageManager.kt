/*
 * Decides how an opened notification message is read or shown, using MemoryRepository flags, the
 * app's foreground state and an intercept preference. A delegated message is stored in
 * MemoryRepository, and the registered listener is told, until readDelegatedMessage consumes it.
 */
package com.landevan.veldetor

class MessageManager(
    private val mOpenAppAction: LaunchAction,
    private val mPreferencesRepository: PreferencesRepository,
    private val mApplicationLifecycle: ApplicationLifecycleObserver,
    private val mMemoryRepository: MemoryRepository
) {

    private var delegated: OnDelegatedActionListener? = null

    fun readMessage(
        message: Message,
        isLaunchedFromHistory: Boolean,
        ignoreAction: Boolean
    ) {
        // With ignoreAction set, nothing is read; only the optional app launch happens.
        if (ignoreAction) {
            if (mMemoryRepository.shouldOpenApp) mOpenAppAction.trigger()
            return
        }

        // In the foreground with forced read on, the message is read at once and the app is not
        // launched.
        if (mApplicationLifecycle.isInForeground() && mMemoryRepository.shouldForceRead) {
            message.read()
            return
        }
        if (mMemoryRepository.shouldOpenApp) mOpenAppAction.trigger()

        // Messages launched from history stop after the launch and are not read here.
        if (isLaunchedFromHistory) return
        // Example: app in background, not from history, delegated: the app is launched, the
        // message is stored, the listener is called and the read waits.
        if (mMemoryRepository.isActionDelegated) {
            mMemoryRepository.delegatedMessage = message
            delegated?.onDelegateActionChanged()
            return
        }
        message.read()
    }

    fun readDelegatedMessage() {
        if (mMemoryRepository.delegatedMessage == null) return
        mMemoryRepository.delegatedMessage?.read()
        // Clearing the message means it is read once; later calls return early.
        mMemoryRepository.delegatedMessage = null
    }

    fun setOnDelegatedActionListener(listener: OnDelegatedActionListener?) {
        delegated = listener
    }

    fun showMessage(message: Message) {
        // The inbox display is used only when interception is on and the message supports it.
        if (mPreferencesRepository.isInterceptNotification() && message is InboxShowable) {
            message.showInbox()
        } else {
            message.show()
        }
    }
}
