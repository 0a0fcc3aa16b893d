/*
 * Implements InboxActions on top of VeldetorManager. Fetch and message calls switch to the IO
 * dispatcher and return the manager's result. Listener registration and property reads run on the
 * caller's thread.
 */
package app.veldetor

import app.veldetor.bridge.VeldetorManager
import app.session2.TokenRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import inbox.InboxActions

/**
 * Each InboxActions call forwards to one VeldetorManager call; method names on the two sides do not
 * match, so check the target before changing a mapping.
 */
class VeldetorInboxController(
    private val veldetorManager: VeldetorManager,
    private val silentLoginUseCase: TokenRefresher
) : InboxActions {
    override fun start() = veldetorManager.registerDelegatedActionListener()

    override fun clearState() {
        veldetorManager.registerJwtExpiredListener()
    }

    override suspend fun getInbox() = withContext(Dispatchers.IO) {
        veldetorManager.fetchInbox()
    }

    /**
     * The lambda is only registered here; refreshToken with silent = false runs only when the
     * manager invokes it.
     */
    override fun refresh() {
        veldetorManager.registerJwtProvider {
            silentLoginUseCase.refreshToken(silent = false)
        }
    }

    override suspend fun getInboxCount() = withContext(Dispatchers.IO) {
        veldetorManager.fetchInboxCount()
    }

    /**
     * Reads the manager property on each call, so no value is cached here.
     */
    override fun hasDelegatedAction() = veldetorManager.hasDelegatedAction

    /**
     * The map is passed through unchanged, and the manager call's result is returned after the
     * dispatcher switch.
     */
    override suspend fun loadDelegatedAction(k: HashMap<*, *>) = withContext(Dispatchers.IO) {
        veldetorManager.deleteInboxMessage(k)
    }

    override suspend fun loadAction(k: HashMap<*, *>) = withContext(Dispatchers.IO) {
        veldetorManager.markAsUnread(k)
    }

    override fun release() = veldetorManager.startVeldetor()

    override suspend fun loadInbox(k: HashMap<*, *>) = withContext(Dispatchers.IO) {
        veldetorManager.readMessage(k)
    }
}
