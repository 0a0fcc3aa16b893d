/*
 * Shows a dialog-style screen with a titled header and close button, an optional account-name
 * line, and a scrollable list of menu items. The public DorraVoScreen passes its State and
 * callbacks unchanged to a private content composable, which reads the state and hands the item
 * list to a LazyColumn. A tapped item goes back out through onDorraVoUiItemClick as its MenuItem2,
 * and closing goes through onCloseClick. The screen holds no state of its own.
 */
package tray.account.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import Za.StringResIds
import app.ui.dorravo.DorraVoUiState
import app.ui.buttons.loadingContent
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing8
import dialogs.DialogHeader
import navigation.menu.MenuItem2

/**
 * Callers pass the State holder rather than its value, so its value is read inside the child
 * composables.
 */
@Composable
fun DorraVoScreen(
    uiState: State<DorraVoUiState>,
    onCloseClick: () -> Unit,
    onDorraVoUiItemClick: (MenuItem2) -> Unit,
) {
    DorraVoContent(
        uiState = uiState,
        onCloseClick = onCloseClick,
        onDorraVoUiItemClick = onDorraVoUiItemClick,
    )
}

@Composable
private fun DorraVoContent(
    uiState: State<DorraVoUiState>,
    onCloseClick: () -> Unit,
    onDorraVoUiItemClick: (MenuItem2) -> Unit,
) {
    // The column takes three quarters of the available height, and the list slot below has
    // weight(1f), so the list gets whatever height the header and the name line leave.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DialogHeader(
            title = stringResource(StringResIds.dorraVoTitle),
            subtitle = stringResource(StringResIds.dorraVoSubtitle),
            showCloseButton = true,
            onCloseClick = onCloseClick,
        )
        // Passing a lambda instead of the name means the read of uiState happens inside
        // DorraVoHeader, so a name change only recomposes the header rather than the whole
        // content.
        DorraVoHeader(accountName = { uiState.value.accountName })
        // The loading flag and the list both read the same state value, and a null dorraVoItemsUi
        // becomes an empty list, so the list never receives null.
        loadingContent(
            isLoading = uiState.value.isDorraVoItemsUiMissing(),
            // The list fills the whole slot; the slot's own modifier is not applied.
            content = {
                DorraVoItems(
                    items = uiState.value.dorraVoItemsUi ?: listOf(),
                    onDorraVoUiItemClick = onDorraVoUiItemClick,
                    modifier = Modifier.fillMaxSize(),
                )
            },
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun DorraVoHeader(accountName: () -> String?) {
    // A null name emits nothing, so the list moves up into the freed height.
    accountName()?.let {
        Text(
            text = it,
            modifier = Modifier.padding(
                start = spacing16,
                end = spacing16,
                bottom = spacing8,
            ),
            style = MaterialTheme.typography.titleMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
        )
    }
}

@Composable
private fun DorraVoItems(
    items: List<MenuItem2>,
    onDorraVoUiItemClick: (MenuItem2) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts spacing16 only between items, while contentPadding puts it around the list's
    // edges, so three items get two gaps plus edge padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(all = spacing16),
        verticalArrangement = Arrangement.spacedBy(spacing16),
    ) {
        buildLazyColumnItems(
            items = items,
            onDorraVoUiItemClick = onDorraVoUiItemClick,
        )
    }
}

private fun LazyListScope.buildLazyColumnItems(
    items: List<MenuItem2>,
    onDorraVoUiItemClick: (MenuItem2) -> Unit,
) {
    // Each row's click lambda captures its own item, so the callback gets exactly the tapped
    // MenuItem2; with no key given, rows are identified by position.
    items(items = items) { item ->
        DorraVoItem(
            item = item,
            onClick = { onDorraVoUiItemClick(item) },
        )
    }
}
