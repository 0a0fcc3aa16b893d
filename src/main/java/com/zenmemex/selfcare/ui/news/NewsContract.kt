/*
 * Declares how the news screen and its presenter talk: the presenter loads, reads and deletes
 * inbox messages, and the view shows the loaded list.
 */
package com.zenmemex.selfcare.ui.news

import com.landevan.veldetor.model.response.InboxMessage
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface NewsContract {

    interface View : BaseNetworkContract.View {
        fun showInboxList(inboxMessageList: List<InboxMessage>)
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {
        fun loadInboxList()
        fun readMessage(inboxMessage: InboxMessage)
        fun deleteMessage(inboxMessage: InboxMessage)
    }
}
