/*
 * A callback pair that reports either the marked inbox message or the failure; the message may be
 * null in both cases.
 */
package com.landevan.veldetor

import com.landevan.veldetor.model.response.InboxMessage

interface MarkMessageAsUnreadCallback {
    fun onFailure(inboxMessage: InboxMessage?, throwable: Throwable)
    fun onInboxMessageMarked(inboxMessage: InboxMessage?)
}
