/*
 * Captures the message at bind time and, on click, hands it to the holder's onItemListener, which
 * decides what happens next.
 */
package com.zenmemex.selfcare.ui.news

import android.view.View

import com.landevan.veldetor.model.response.InboxMessage

/**
 * A tap on a message's card reports the message bound to the row.
 */
class InboxClickListener(private val holder: NewsAdapter.InboxHolder, private val inboxMessage: InboxMessage) : View.OnClickListener {
    override fun onClick(view: View) = holder.onItemListener.onItemClicked(inboxMessage)
}
