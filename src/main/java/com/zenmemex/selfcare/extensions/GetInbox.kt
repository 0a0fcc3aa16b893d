/*
 * Holds the inbox counts and message list that the suspending InboxCenter.getInbox extension
 * returns.
 */
package com.zenmemex.selfcare.extensions

import com.landevan.veldetor.model.response.InboxMessage

data class GetInbox(val summary: Int,
                    val unread: Int,
                    val read: Int,
                    val inboxMessageList: List<InboxMessage>)
