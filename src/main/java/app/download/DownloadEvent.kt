/*
 * Each stage of a download is one subclass, so a when over DownloadEvent covers every case without
 * an else.
 */
package app.download

import android.net.Uri
import java.io.File

/** Progress of a file download, from the first percent to the saved file or the failure. */
sealed class DownloadEvent {
    data class Progress(val progress: Int) : DownloadEvent()
    data class Finished(val file: File) : DownloadEvent()
    /**
     * Finished and FinishedUri are both end states, one carrying a File and one a Uri, and
     * consumers must handle both.
     */
    data class FinishedUri(val uri: Uri) : DownloadEvent()
    data class Failed(val error: Throwable) : DownloadEvent()
}
