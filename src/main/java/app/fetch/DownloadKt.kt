/*
 * Extension helpers for HTTP downloads. They turn a Uri's query into a Bundle, unwrap a successful
 * Retrofit response body, and stream a ResponseBody to a file as a cold flow of DownloadEvent
 * progress, finish and failure events. downloadWithContext wraps that file flow so each event
 * passes through UriResolvingCollector before it reaches the caller's collector. Nothing is read
 * or written until the returned flow is collected, and each collection runs the whole block again
 * against the same ResponseBody.
 */
package app.fetch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.download.DownloadEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.logging.Logger
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Each query parameter name becomes a String entry, and for a repeated name getQueryParameter
 * keeps only the first value. Any exception, such as queryParameterNames throwing for an opaque
 * Uri, gives null rather than a partial bundle.
 */
fun Uri.queryParametersToBundle(): Bundle? {
    try {
        val bundle = bundleOf()
        queryParameterNames?.forEach {
            bundle.putString(it, getQueryParameter(it))
        }
        return bundle
    } catch (e: Exception) {
        app.logging.Logger.tagged("queryParametersToBundle").d(e)
        return null
    }
}

/**
 * A non-successful status and a successful response with a null body both throw the same
 * IllegalArgumentException, so callers cannot tell the two cases apart.
 */
fun <T : Any> Response<T>.requireValue(): T {
    return when (isSuccessful && body() != null) {
        false -> throw IllegalArgumentException("Failed requirement.")
        true -> body()!!
    }
}

fun ResponseBody.downloadToFile(pathname: String): Flow<DownloadEvent> {
    return flow {
        Logger.tagged("Response.writeToDisk").i("writing to disk...")
        // Events go out through this emit, which keeps what the collector throws, so the catches
        // below pass it on instead of reporting a failed download.
        var downstreamError: Throwable? = null
        // This local function shadows the collector's emit inside the block, so every emit call
        // below is routed through it.
        suspend fun emit(event: DownloadEvent) {
            try {
                this@flow.emit(event)
            } catch (t: Throwable) {
                downstreamError = t
                throw t
            }
        }
        try {
            val file = File(pathname)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                emit(DownloadEvent.Progress(0))
                // contentLength is -1 when the size is unknown, and the fileSize > 0 guard then
                // skips per-chunk progress, so only 0 and 100 are sent.
                val fileSize = contentLength()
                val fileReader = ByteArray(4096)
                var fileSizeDownloaded: Long = 0
                inputStream = byteStream()
                outputStream = FileOutputStream(file)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    // progress is reported for the bytes written before this chunk
                    if (fileSize > 0) {
                        // Multiplying in Long before dividing avoids truncating to 0. For example,
                        // with fileSize 10000 and the second 4096-byte chunk, fileSizeDownloaded
                        // is 4096 and progress is 409600 / 10000 = 40.
                        val progress = (100L * fileSizeDownloaded) / fileSize
                        emit(DownloadEvent.Progress(progress.toInt()))
                    }
                    fileSizeDownloaded += read.toLong()
                }
                // 100 is sent whenever the stream ends, even if fewer bytes arrived than
                // contentLength promised.
                emit(DownloadEvent.Progress(100))
                outputStream.flush()
                Logger.tagged("Response.writeToDisk").i("finished successfully")
                // Finished is emitted before the finally block closes the streams, so the
                // collector receives the File while outputStream is flushed but still open.
                emit(DownloadEvent.Finished(file))
            } catch (e: Exception) {
                // The streams are still closed by finally before the collector's exception
                // propagates.
                if (e === downstreamError) throw e
                Logger.tagged("Response.writeToDisk - FAILED - deleting...").d(e)
                // Removes the partial file so that a failed download leaves no truncated file at
                // pathname.
                file.delete()
                emit(DownloadEvent.Failed(e))
            } finally {
                // If this close throws, outputStream is left unclosed and the exception goes to
                // the outer catch. A Finished or Failed event may then be followed by another
                // Failed.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: Exception) {
            if (e === downstreamError) throw e
            Logger.tagged("Response.writeToDisk, create - FAILED -").d(e)
            try {
                File(pathname).delete()
            } catch (e2: Exception) {
                // If the delete itself throws, the collector receives two Failed events: first the
                // delete error, then the original one.
                emit(DownloadEvent.Failed(e2))
            }
            emit(DownloadEvent.Failed(e))
        }
    }
}

/**
 * Produces the same events as downloadToFile, except that Finished may arrive as FinishedUri.
 */
fun ResponseBody.downloadWithContext(context: Context, pathname: String): Flow<DownloadEvent> {
    val downloadFlow = this.downloadToFile(pathname)
    return object : Flow<DownloadEvent> {
        override suspend fun collect(collector: FlowCollector<DownloadEvent>) {
            // Each collection wraps the caller's collector in its own UriResolvingCollector.
            downloadFlow.collect(app.fetch.UriResolvingCollector(collector, context))
        }
    }
}
