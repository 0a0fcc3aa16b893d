package net.landevan.meltalix.ui.inbox

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import app.ui.fragment.BaseViewModel
import event.EventChannel
import inbox3.InboxResult
import inbox3.ReadInboxMessageResult
import kotlinx.coroutines.delay
import app.settings.usecase.GetLanguageUseCase
import app.logging.Logger
import app.inbox.mapping.InboxItemMapper
import navigation.Destination
import net.landevan.meltalix.ui.inbox.model.AllMessages
import net.landevan.meltalix.ui.inbox.model.InboxMessageUiItem
import net.landevan.meltalix.ui.inbox.model.InboxScreenState
import net.landevan.meltalix.ui.inbox.model.InboxScreenState.ErrorWithRetry
import net.landevan.meltalix.ui.inbox.model.InboxScreenState.Idle
import net.landevan.meltalix.ui.inbox.model.UnreadCountState
import net.landevan.meltalix.ui.inbox.model.UnreadMessages
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import app.sync2.ItemFetcher
import app.sync2.ItemSyncer
import app.sync2.MapSyncer
import user.GetDisplayNameUseCase

class InboxViewModel(
    private val inboxUiMapper: InboxItemMapper,
    private val getInboxMessagesFlowUseCase: ItemFetcher,
    private val refreshInboxMessagesUseCase: ItemSyncer,
    private val readInboxMessageUseCase: MapSyncer,
    private val getDisplayNameUseCase: GetDisplayNameUseCase,
    private val languageUseCase: GetLanguageUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _tabs = MutableLiveData<List<UnreadCountState>>()
    val tabs: LiveData<List<UnreadCountState>> = _tabs

    private val _items = MutableLiveData<List<InboxMessageUiItem>>()
    val items: LiveData<List<InboxMessageUiItem>> = _items

    private val _state = EventChannel<InboxScreenState>()
    val state: LiveData<InboxScreenState> = _state

    private val _inbox = MutableLiveData<String>()
    val inbox: LiveData<String> = _inbox

    private val _navigation = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigation: LiveData<Triple<Int, Bundle?, NavOptions?>> = _navigation

    private val _refresh = EventChannel<Unit>()
    val refresh: LiveData<Unit> = _refresh

    private var isAlreadyCreated by SaveStateDelegate<Boolean?>(savedStateHandle, SAVE_STATE_INBOX)
    private var isCreatedInProcess = false

    private var uiTabs: List<UnreadCountState> = emptyList()
    private var inboxMessages = mutableListOf<InboxMessageUiItem>()

    fun fetchInitialData() {
        launchInViewModelScope {
            // Only the saved flag survives process death, so a restored ViewModel still runs the name
            // lookup, observation and sync; it is set only after syncItems returns, so a failure
            // or cancellation before then lets the next call run everything again.
            if (isAlreadyCreated == true && isCreatedInProcess) return@launchInViewModelScope
            _inbox.value = getDisplayNameUseCase.getDisplayName()
            // Observation is started before the sync so that the Loading and Loaded emissions
            // caused by the sync reach the collector.
            observeInboxMessages()
            refreshInboxMessagesUseCase.syncItems()
            isAlreadyCreated = true
            isCreatedInProcess = true
        }
    }

    private fun observeInboxMessages() {
        launchInViewModelScope {
            getInboxMessagesFlowUseCase
                .fetchItems()
                .collect { result ->
                    when (result) {
                        InboxResult.Loading -> _loading.value = true

                        is InboxResult.Loaded -> {
                            inboxMessages = inboxUiMapper
                                .toUiItems(result.inboxItems, languageUseCase.execute())
                                .toMutableList()

                            // The Unread tab is always re-selected on every Loaded emission, so
                            // the item list shown is the unread subset regardless of which tab was
                            // active before.
                            val filteredItems = inboxMessages.filter { it.isRead.not() }
                            // The badge uses the count reported by the result, not one computed
                            // from the mapped items; setupNewUiItems later recounts locally
                            // instead.
                            uiTabs = listOf(
                                UnreadMessages(true, result.unreadCount.toString()),
                                AllMessages(false)
                            )

                            _tabs.value = uiTabs
                            _items.value = filteredItems.toList()
                            _state.value = Idle
                            _loading.value = false
                        }

                        InboxResult.Error -> {
                            // Retry only re-syncs; the existing collector picks up the new result,
                            // so no second observer is started.
                            _state.value = ErrorWithRetry {
                                launchInViewModelScope {
                                    refreshInboxMessagesUseCase.syncItems()
                                }
                            }
                            _loading.value = false
                        }
                    }
                }
        }
    }

    fun onRefresh() {
        _refresh.value = Unit
    }

    fun onDeleteInboxMessage(messageId: Int) {
        Logger.tagged(InboxViewModel::class.simpleName.toString()).d("onDeleteInboxMessage")

        // remove saved message
        val currentMessage = inboxMessages.firstOrNull({ it.messageId == messageId })
        // A missing id leaves the list as is, but tabs and items are still rebuilt.
        if (currentMessage != null) inboxMessages.remove(currentMessage)

        setupNewUiItems()
    }

    fun onMessageClick(inboxMessageItem: InboxMessageUiItem) {
        _navigation.value = Triple(
            Destination.INBOX_MESSAGE_DETAILS,
            bundleOf("inboxMessageId" to inboxMessageItem.messageId, "inboxData" to inboxMessageItem.inboxData, "isRead" to inboxMessageItem.isRead),
            null
        )
    }

    fun onMessageClickedDelayed(messageId: Int) {
        launchInViewModelScope {
            _loading.value = true
            // The loading indicator is shown for at least 600 ms before marking the message as
            // read.
            delay(600)

            // An unknown id yields null inboxData, which is still passed to syncMap.
            val inboxData = inboxMessages.firstOrNull({ it.messageId == messageId })?.inboxData
            when (readInboxMessageUseCase.syncMap(inboxData)) {
                ReadInboxMessageResult.Success -> onMessageClickObserve(messageId, true)
                // Retry calls this method again, repeating the delay and the lookup by id.
                ReadInboxMessageResult.Error -> _state.value = ErrorWithRetry { onMessageClickedDelayed(messageId) }
            }

            _loading.value = false
        }
    }

    fun onTabClick(item: UnreadCountState) {
        launchInViewModelScope {
            // deselect the previously selected tab and select the clicked one
            val newUiTabs = uiTabs.toMutableList()
            val selectedIndex = newUiTabs.indexOfFirst { it.isSelected }
            // The previously selected tab is left selected when it equals the clicked one, so
            // clicking the active tab keeps it active.
            if (selectedIndex >= 0 && selectedIndex < newUiTabs.size && item != newUiTabs[selectedIndex]) {
                newUiTabs[selectedIndex] = newUiTabs[selectedIndex].withSelection(false)
            }
            // Lookup uses equality, so a tab whose selected flag or count no longer matches uiTabs
            // is not found and nothing is selected, though the list is still filtered by its type.
            val itemIndex = newUiTabs.indexOf(item)
            if (itemIndex >= 0 && itemIndex < newUiTabs.size) {
                newUiTabs[itemIndex] = newUiTabs[itemIndex].withSelection(true)
            }
            uiTabs = newUiTabs.toList()

            _tabs.value = uiTabs
            setupItemsListFromTab(item)
        }
    }

    fun onInboxListClicked() {
        _navigation.value = Triple(Destination.INBOX_LIST, null, null)
    }

    fun onMessageClickObserve(messageId: Int, isRead: Boolean) {
        Logger.tagged(InboxViewModel::class.simpleName.toString()).d("Inbox Message read status: $isRead")

        // update read status of saved message
        val currentMessage = inboxMessages.firstOrNull({ it.messageId == messageId })
        if (currentMessage != null) {
            // The item is mutated in place, so every list already holding it sees the new read
            // state.
            currentMessage.isRead = isRead
        }

        setupNewUiItems()
    }

    private fun setupNewUiItems() {
        // Selection is carried over by tab type, since both tabs are rebuilt with a fresh unread
        // count.
        val currentUnreadMessageTabSelectedState = uiTabs.firstOrNull({ it.isSelected }) is UnreadMessages
        val unreadCount = inboxMessages.count { it.isRead.not() }
        val newUnreadMessagesTab = UnreadMessages(
            currentUnreadMessageTabSelectedState,
            unreadCount.toString()
        )
        val currentAllMessagesTabSelectedState = uiTabs.firstOrNull({ it.isSelected }) is AllMessages
        val newAllMessagesTab = AllMessages(currentAllMessagesTabSelectedState)

        uiTabs = listOf(newUnreadMessagesTab, newAllMessagesTab)
        _tabs.value = uiTabs
        // With no tab selected the tabs are published but the item list is left unchanged.
        val selectedItem = uiTabs.firstOrNull({ it.isSelected }) ?: return
        setupItemsListFromTab(selectedItem)
    }

    private fun setupItemsListFromTab(tab: UnreadCountState) {
        // Both branches are copied so the published list never aliases the mutable inboxMessages.
        val items = when (tab) {
            is AllMessages -> inboxMessages
            is UnreadMessages -> inboxMessages.filter { it.isRead.not() }
        }.toList()
        _items.value = items
    }

    companion object {
        private const val SAVE_STATE_INBOX = "SAVE_STATE_INBOX"
    }
}
