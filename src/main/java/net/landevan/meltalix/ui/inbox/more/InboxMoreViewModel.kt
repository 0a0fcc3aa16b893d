/*
 * Carries out one inbox message's options. load must come first: it stores the message id and its
 * data map, and it lists the two options. onMoreItemClick hands that same map to the matching
 * server call and raises loading around it. It then posts the id and the option's action on
 * messageLive, or sets the screen state to Error. onCloseClick only fires triggerLive for the
 * screen to close.
 */
package net.landevan.meltalix.ui.inbox.more

import androidx.lifecycle.LiveData
import app.sync2.MapDeleter
import app.sync2.MapSyncer
import app.sync2.MapUnreader
import app.ui.fragment.BaseViewModel
import event.EventChannel
import inbox3.DeleteInboxMessageResult
import inbox3.MarkAsUnreadInboxMessageResult
import inbox3.ReadInboxMessageResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.InboxMoreState
import model.InboxMoreUiItem

/**
 * The options of one inbox message: mark it read or unread (whichever it is not) and delete it.
 * A chosen option is carried out on the server; its success is reported to the inbox as the
 * message id and the option's action, its failure shown as an error.
 */
class InboxMoreViewModel(
    private val deleteInboxMessageUseCase: MapDeleter,
    private val readInboxMessageUseCase: MapSyncer,
    private val markAsUnreadInboxMessageUseCase: MapUnreader,
) : BaseViewModel() {
    private val loading = MutableStateFlow(false)
    private val itemsState = MutableStateFlow<List<InboxMoreUiItem>?>(null)
    private val state = MutableStateFlow<InboxMoreState>(InboxMoreState.Idle)

    private val trigger = EventChannel<Unit>()
    val triggerLive: LiveData<Unit> = trigger

    private val message = EventChannel<Pair<Int, String>>()
    val messageLive: LiveData<Pair<Int, String>> = message

    /**
     * Zero and an empty map until load runs; a click before load sends these.
     */
    private var messageId = 0
    private var inboxData: HashMap<*, *> = HashMap<String, String>()

    fun loadingState(): StateFlow<Boolean> = loading
    fun items(): StateFlow<List<InboxMoreUiItem>?> = itemsState
    fun screenState(): StateFlow<InboxMoreState> = state

    fun load(messageId: Int, inboxData: HashMap<*, *>, isRead: Boolean) {
        this.messageId = messageId
        this.inboxData = inboxData
        // A read message gets [MarkAsUnread, Delete]; an unread one gets [MarkAsRead, Delete].
        itemsState.value = listOf(if (isRead) InboxMoreUiItem.MarkAsUnread else InboxMoreUiItem.MarkAsRead, InboxMoreUiItem.Delete)
    }

    fun onMoreItemClick(item: InboxMoreUiItem) {
        launchInViewModelScope {
            // True only while the server call is suspended.
            loading.value = true
            val success = when (item) {
                // Success is an equality test with each call's Success result; any other result
                // counts as a failure.
                InboxMoreUiItem.MarkAsRead -> readInboxMessageUseCase.syncMap(inboxData) == ReadInboxMessageResult.Success
                InboxMoreUiItem.MarkAsUnread -> markAsUnreadInboxMessageUseCase.unreadMap(inboxData) == MarkAsUnreadInboxMessageResult.Success
                InboxMoreUiItem.Delete -> deleteInboxMessageUseCase.deleteMap(inboxData) == DeleteInboxMessageResult.Success
            }
            loading.value = false
            // The state is never set back to Idle here, so after an error it stays Error even when
            // a later option succeeds.
            if (success) message.value = Pair(messageId, item.action) else state.value = InboxMoreState.Error()
        }
    }

    fun onCloseClick() {
        trigger.value = Unit
    }
}
