package app.ui.buyplan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.text.PriceFormatter
import app.ui.theme.ThemeSpacing
import Za.StringResIds
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.inbox.InboxViewModel
import net.landevan.meltalix.ui.inbox.model.InboxMessageUiItem
import net.landevan.meltalix.ui.inbox.model.InboxScreenState
import net.landevan.meltalix.ui.inbox.model.UnreadCountState

/**
 * The inbox: the customer's name, the Unread/All tabs and the messages of the selected tab. A tap
 * on a message opens it; its "more" entry opens the message's options.
 */
@Composable
fun InboxScreen(viewModel: InboxViewModel) {
    val name by viewModel.inbox.observeAsState("")
    val tabs by viewModel.tabs.observeAsState(emptyList())
    val items by viewModel.items.observeAsState(emptyList())
    val loading by viewModel.loading.observeAsState(false)
    val state by viewModel.state.observeAsState(InboxScreenState.Idle)
    Column(modifier = Modifier.padding(ThemeSpacing.spacingDefault)) {
        Text(text = name, fontWeight = FontWeight.Bold)
        if (loading) Text(text = stringResource(StringResIds.loadingText))
        Row {
            tabs.forEach { tab ->
                Text(
                    text = tabLabel(tab),
                    fontWeight = if (tab.isSelected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.clickable { viewModel.onTabClick(tab) }.padding(ThemeSpacing.spacingDefault),
                )
            }
        }
        if (state is InboxScreenState.ErrorWithRetry) {
            Text(
                text = stringResource(StringResIds.errorRetryButton),
                modifier = Modifier.clickable { state.onRetryClick() }.padding(ThemeSpacing.spacingDefault),
            )
        }
        LazyColumn {
            items(items, key = { it.messageId }) { item -> InboxMessage(item, viewModel) }
        }
    }
}

@Composable
private fun tabLabel(tab: UnreadCountState): String {
    val resources = LocalContext.current.resources
    return if (resources.getResourceTypeName(tab.count) == "plurals") {
        resources.getQuantityString(tab.count, PriceFormatter.parseQuantity(tab.text) ?: 0, tab.text)
    } else {
        resources.getString(tab.count)
    }
}

@Composable
private fun InboxMessage(item: InboxMessageUiItem, viewModel: InboxViewModel) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = ThemeSpacing.spacingDefault)) {
        Column(modifier = Modifier.weight(1f).clickable { viewModel.onMessageClickedDelayed(item.messageId) }) {
            Text(text = item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
            Text(text = item.description)
            Text(text = item.timestamp)
        }
        Text(
            text = stringResource(R.string.inbox_more),
            modifier = Modifier.clickable { viewModel.onMessageClick(item) }.padding(ThemeSpacing.spacingDefault),
        )
    }
}
