/*
 * Two-state status, pending or completed, each a singleton object.
 */
package app.sync.model

sealed class StatusResult {
    object PendingStatus : StatusResult()
    object CompletedStatus : StatusResult()
}
