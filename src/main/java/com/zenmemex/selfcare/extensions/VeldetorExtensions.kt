package com.zenmemex.selfcare.extensions

import com.landevan.veldetor.InboxCenter
import com.landevan.veldetor.model.response.InboxMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps the callback API as a suspend call; failure surfaces as IllegalArgumentException with no
 * message.
 */
suspend fun InboxCenter.getInbox(): GetInbox {
    return suspendCancellableCoroutine { continuation ->
        getInbox(object : InboxCenter.GetInboxCallback {
            override fun onFailure() {
                // The callback gives no failure detail, so callers cannot tell one failure cause
                // from another.
                continuation.resumeWithException(IllegalArgumentException())
            }

            override fun onInboxGot(summary: Int, unread: Int, read: Int, inboxMessageList: List<InboxMessage>) {
                val getInbox = GetInbox(summary, unread, read, inboxMessageList)
                continuation.resume(getInbox)
            }

        })

    }
}

/**
 * Suspends until the callback reports whether the message was marked read, throwing
 * IllegalArgumentException on failure.
 */
suspend fun InboxCenter.readMessage(inboxMessage: InboxMessage) {
    return suspendCancellableCoroutine { continuation ->
        readMessage(inboxMessage, object : InboxCenter.ReadInboxMessageCallback {
            override fun onFailure() {
                continuation.resumeWithException(IllegalArgumentException())
            }

            override fun onInboxMessageRead() {
                continuation.resume(Unit)
            }
        })
    }
}

/**
 * Suspends until the callback reports the deletion, throwing IllegalArgumentException on failure;
 * cancelling only stops the wait, not the request.
 */
suspend fun InboxCenter.deleteMessage(inboxMessage: InboxMessage) {
    return suspendCancellableCoroutine { continuation ->
        deleteMessage(inboxMessage, object : InboxCenter.DeleteInboxMessageCallback {
            override fun onFailure() {
                continuation.resumeWithException(IllegalArgumentException())
            }

            override fun onInboxMessageDeleted() {
                continuation.resume(Unit)
            }
        })
    }
}
