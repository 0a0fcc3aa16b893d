/*
 * Decorates the FlowCollector used by downloadWithContext, forwarding every event to the wrapped
 * collector and passing a Finished event's file through getFileUri with the held Context first.
 */
package app.fetch

import android.content.Context
import app.download.DownloadEvent
import kotlinx.coroutines.flow.FlowCollector

// Replaces a finished file event with its Uri when one can be resolved
class UriResolvingCollector(
        private val collector: FlowCollector<DownloadEvent>,
        private val context: Context
) : FlowCollector<DownloadEvent> {

    override suspend fun emit(value: DownloadEvent) {
        val event = when (value) {
            is DownloadEvent.Finished -> {
                // When this gives null the File-based Finished event goes through unchanged, so
                // collectors must handle both Finished and FinishedUri.
                val uri = context.getFileUri(value.file)
                when (uri) {
                    null -> value
                    else -> DownloadEvent.FinishedUri(uri)
                }
            }
            else -> value
        }
        // Exceptions thrown by the wrapped collector propagate to downloadToFile's local emit,
        // which records them as downstream errors.
        collector.emit(event)
    }

}
