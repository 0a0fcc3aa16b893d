/*
 * Wraps the callback-based InboxCenter calls for fetching, reading and deleting inbox messages as
 * suspending functions. Each one suspends on a cancellable continuation, starts the library call
 * with an anonymous callback, and resumes the caller with a value or an exception when that
 * callback fires. A library failure reaches the caller as a new IllegalArgumentException with no
 * message, and the library's throwable is not attached.
 */
package com.zenmemex.selfcare.extensions

import com.landevan.veldetor.DeleteInboxMessageCallback
import com.landevan.veldetor.GetInboxCallback
import com.landevan.veldetor.GetInboxParameters
import com.landevan.veldetor.InboxCenter
import com.landevan.veldetor.ReadInboxMessageCallback
import com.landevan.veldetor.model.response.GetInboxResponse
import com.landevan.veldetor.model.response.InboxMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun InboxCenter.getInbox(): GetInbox {
    // The coroutine stays suspended until one of the two callback methods resumes it. No
    // cancellation handler is registered, so cancelling the coroutine does not stop the library
    // request.
    return suspendCancellableCoroutine { continuation ->
        getInbox(GetInboxParameters.Builder().build(object : GetInboxCallback {
            override fun onFailure(throwable: Throwable) {
                continuation.resumeWithException(IllegalArgumentException())
            }

            override fun onInboxGot(response: GetInboxResponse) {
                // Copies the counts and list into the app's GetInbox, so callers receive that type
                // and not GetInboxResponse.
                val getInbox = GetInbox(response.summary, response.unread, response.read, response.inboxList)
                continuation.resume(getInbox)
            }

        }))

    }
}

/**
 * Returns Unit once the library confirms that the message is read, and fails the same way getInbox
 * does.
 */
suspend fun InboxCenter.readMessage(inboxMessage: InboxMessage) {
    return suspendCancellableCoroutine { continuation ->
        readMessage(inboxMessage, object : ReadInboxMessageCallback {
            override fun onFailure(throwable: Throwable) {
                continuation.resumeWithException(IllegalArgumentException())
            }

            override fun onInboxMessageRead() {
                continuation.resume(Unit)
            }
        })
    }
}

/**
 * Returns Unit once the library confirms the deletion, and fails the same way getInbox does.
 */
suspend fun InboxCenter.deleteMessage(inboxMessage: InboxMessage) {
    return suspendCancellableCoroutine { continuation ->
        deleteMessage(inboxMessage, object : DeleteInboxMessageCallback {
            override fun onFailure(throwable: Throwable) {
                continuation.resumeWithException(IllegalArgumentException())
            }

            override fun onInboxMessageDeleted() {
                continuation.resume(Unit)
            }
        })
    }
}
