package screens

import Za.StringResIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.fetch.formatEuro
import app.product2.JaldaNiaResult
import app.productdetails.ProductDetailsState
import app.productdetails.ProductUiItem
import app.topup.history.GaltaRexUiState
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton
import app.ui.buttons.screenHeader
import app.ui.error.ErrorFullContent
import app.ui.theme.ThemeSpacing
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.products.productdetails.ProductDetailsViewModel
import ui.composable.model.ErrorButtonsUiItem

/**
 * A line's details (ProductDetailsFragment): no file held the screen, so it is written plainly from its
 * fragment and view model: the line's name under a back button, then its tabs. A tab, when chosen, is
 * handed to the view model; the top-up and balance tabs show the top-up history grouped by day, the
 * devices tab the line's devices, the plan tab (the first) its balance or spend and expiry.
 */
@Composable
fun ProductDetailsScreen(
    productDetailsViewModel: ProductDetailsViewModel,
    onBack: () -> Unit,
) {
    val state by productDetailsViewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        screenHeader(title = state.displayServiceName.build(), subtitle = null, onBackClick = onBack)
        when (val current = state) {
            ProductDetailsState.LoadingUiState -> loadingContent(Modifier.fillMaxSize(), isLoading = true) {}
            is ProductDetailsState.ErrorUiState -> ErrorFullContent(
                title = stringResource(StringResIds.genericErrorTitle),
                buttons = listOf(ErrorButtonsUiItem(StringResIds.retry, current.onRetryClick)),
            )
            is ProductDetailsState.DefaultUiState -> ProductDetailsTabs(productDetailsViewModel, current)
        }
    }
}

@Composable
private fun ProductDetailsTabs(viewModel: ProductDetailsViewModel, state: ProductDetailsState.DefaultUiState) {
    val tabs = state.productDetailsTabUiItems.orEmpty()
    var selected by remember(tabs) { mutableStateOf(0) }
    val tab = tabs.getOrNull(selected)
    if (tabs.isNotEmpty()) {
        ScrollableTabRow(selectedTabIndex = selected) {
            tabs.forEachIndexed { index, item ->
                // The view model loads what the chosen tab shows (the devices, the top-up history).
                val onClick = { selected = index; viewModel.onTabSelected(item) }
                Tab(selected = index == selected, onClick = onClick, text = { Text(item.displayServiceName.build()) })
            }
        }
    }
    val padding = Modifier.padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing8)
    when (tab) {
        ProductUiItem.TopUpUiItem, ProductUiItem.BalanceUiItem -> {
            val history by viewModel.galtaRexState.collectAsState()
            TopUpHistory(history, tab, padding)
        }
        ProductUiItem.DeviceUiItem -> {
            val devices by viewModel.jaldaNiaState.collectAsState()
            val items = (devices as? JaldaNiaResult.WithDevices)?.data?.devices.orEmpty()
            items.forEach {
                Text(stringResource(R.string.product_details_device_remaining, it.remainingAmount.formatEuro(), it.monthlyInstallmentCount), padding)
            }
        }
        else -> with(state.productDetailsUiItem) {
            listOfNotNull(remainingBalance, currentSpend, expirationDate).forEach {
                Text(it, padding, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/** The line's top-ups by day under a title and the top-up button; an error offers a retry. */
@Composable
private fun TopUpHistory(history: GaltaRexUiState, tab: ProductUiItem, padding: Modifier) {
    Text(stringResource(R.string.top_up_history_title), padding, style = MaterialTheme.typography.titleLarge)
    when (history) {
        GaltaRexUiState.LoadingUiState -> loadingContent(Modifier.fillMaxSize(), isLoading = true) {}
        is GaltaRexUiState.ErrorState -> with(history.galtaRexErrorStateUiEvent) {
            Text(stringResource(R.string.top_up_history_error_message), padding)
            outlinedButton(stringResource(StringResIds.retry), onRetryClick, padding)
        }
        is GaltaRexUiState.DefaultStateWithBanners -> {
            Text(stringResource(R.string.top_up_history_empty_message), padding)
            outlinedButton(stringResource(StringResIds.topUp), { history.galtaRexDefaultStateUiEvent.onTopUpForFriendClick(tab) }, padding)
        }
        is GaltaRexUiState.DefaultState -> {
            outlinedButton(stringResource(StringResIds.topUp), { history.galtaRexDefaultStateUiEvent.onTopUpForFriendClick(tab) }, padding)
            history.galtaRexItemsGroupByDate.forEach { (day, items) ->
                Text(day.build(), padding, style = MaterialTheme.typography.titleSmall)
                items.forEach { Text("${it.title.build()} ${it.topUpHour} ${it.amount}", padding) }
            }
        }
    }
}
