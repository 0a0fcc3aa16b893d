/*
 * Two stateless wrappers over the inbox data source. One returns its hasDelegatedAction answer,
 * and the other calls its start and returns whatever start gives.
 */
package veldetor

import app.inbox.InboxDataSource

/** Whether Veldetor holds an action (from a push or inbox message) that waits for the app to open it. */
class HasDelegatedActionUseCase(private val inboxDataSource: InboxDataSource) {
    operator fun invoke(): Boolean = inboxDataSource.hasDelegatedAction()
}

/** Has Veldetor's delegated actions opened as they arrive (the inbox's start registers Veldetor's listener). */
class SubscribeToVeldetorActionsUseCase(private val inboxDataSource: InboxDataSource) {
    operator fun invoke() = inboxDataSource.start()
}
