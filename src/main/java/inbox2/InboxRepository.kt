/*
 * Forwards inbox operations one to one to an InboxActions source and publishes alert results
 * through a ResultEmitter. fetchAlerts emits Loading first, then either the source's result or
 * Error, so anyone watching the emitter sees a loading state before each outcome.
 */
package inbox2

import inbox.InboxActions
import app.emitter.ResultEmitter
import app.inbox.InboxDataSource
import inbox3.InboxResult
import app.logging.Logger
import repository.PhoneNumberRepository

/**
 * Implementation of [InboxDataSource].
 *
 * This class provides the actual implementation for handling inbox-related operations.
 * It delegates the operations to its respective inbox access.
 * */
class InboxRepository(
    private val dataSource: InboxActions,
    private val inboxBroadcast: ResultEmitter,
) : InboxDataSource {

    override suspend fun fetchMessages(parameters: HashMap<*, *>) =
        dataSource.loadInbox(parameters)

    override fun clear() = dataSource.clearState()

    override fun refresh() = dataSource.refresh()

    override suspend fun fetchSummary(parameters: HashMap<*, *>) =
        dataSource.loadDelegatedAction(parameters)

    override suspend fun fetchDetails(parameters: HashMap<*, *>) =
        dataSource.loadAction(parameters)

    /**
     * Returns the emitter's scope and does not call the data source.
     */
    override suspend fun fetchUnread() =
        inboxBroadcast.scope


    override fun hasDelegatedAction() = dataSource.hasDelegatedAction()

    override fun start() = dataSource.start()
    /**
     * Stopping maps onto the source's release call.
     */
    override fun stop() = dataSource.release()

    override suspend fun getInboxCount() = dataSource.getInboxCount()

    override suspend fun fetchAlerts() {
        inboxBroadcast.emitResult(InboxResult.Loading)
        val result = try {
            // A value that is not an InboxResult makes the cast throw, which the catch below turns
            // into Error.
            dataSource.getInbox() as InboxResult
        } catch (e: Exception) {
            Logger.tagged(PhoneNumberRepository::class.simpleName.toString()).d(e)
            InboxResult.Error
        }

        inboxBroadcast.emitResult(result)
    }
}
