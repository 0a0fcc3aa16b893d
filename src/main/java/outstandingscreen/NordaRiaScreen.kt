/*
 * Draws the outstanding bills screen from the view model's state flow. A header with back
 * navigation is always shown, then the bill summary with the open bills, an empty message, or an
 * error with retry. Every tap goes straight to a view model method reference, so the screen holds
 * no state of its own besides the scroll position.
 */
package outstandingscreen

import Za.StringResIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.nordaria.NordaRiaUiState
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import app.ui.error.ErrorComposables
import app.ui.theme.ThemeSpacing
import bill.history.AggregateIssuedBillUiItem
import billing.composables.BillBasicStickyHeader
import billing.composables.BillHistoryItem
import net.landevan.meltalix.ui.billing.outstanding.NordaRiaViewModel
import outstanding.composable.NordaRiaMain

/**
 * The outstanding bills screen (NordaRiaFragment): no file held it, so it is written plainly from its view
 * model's state and handlers, around the summary card outstanding.composable.NordaRiaMain: the line's total
 * due with the pay button (on to the bill's details), then each open bill as billing.composables' bill row,
 * which opens that bill (its unbilled-usage icon has no handler in the view model).
 */
@Composable
fun NordaRiaScreen(viewModel: NordaRiaViewModel) {
    // collectAsState recomposes on every new state; the value is read once so every branch below
    // sees one consistent state.
    val state = viewModel.statez.collectAsState().value
    // Only the Loading state turns the loading display on; every other state draws the column's
    // content.
    loadingContent(isLoading = state == NordaRiaUiState.Loading) { modifier ->
        Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The header sits outside the when, so back stays reachable while loading, empty or in
            // error.
            screenHeader(title = stringResource(StringResIds.nordaRiaLabel), onBackClick = viewModel::navigateUp)
            when (state) {
                is NordaRiaUiState.Content -> {
                    val summary = state.nordaRiaUiItem
                    // The pay button shows only when billCount > 0: with 0 bills it is hidden,
                    // with 3 it shows.
                    NordaRiaMain(
                        nordaRiaHeader = summary.title,
                        amtDueString = summary.totalOutstanding,
                        onPayBillNowClick = viewModel::navigateToBillDetails,
                        isPayBillButtonVisible = summary.billCount > 0,
                    )
                    BillBasicStickyHeader(stringResource(StringResIds.nordaRiaStickyHeader))
                    // Only items of type AggregateIssuedBillUiItem are drawn; any other item in
                    // outstandingBillItems gets no row.
                    summary.outstandingBillItems.filterIsInstance<AggregateIssuedBillUiItem>().forEach { bill ->
                        BillHistoryItem(bill, onIssuedBillClick = viewModel::navigateToBill, onRenteRixClick = {})
                    }
                }
                NordaRiaUiState.Empty -> Text(
                    text = stringResource(R.string.outstanding_bills_empty),
                    modifier = Modifier.padding(ThemeSpacing.spacing16),
                    style = MaterialTheme.typography.bodyLarge
                )
                NordaRiaUiState.Error -> ErrorComposables.ErrorContent(
                    title = stringResource(StringResIds.error_dialog_title),
                    description = stringResource(StringResIds.error_dialog_body),
                    buttonText = stringResource(R.string.retry),
                    modifier = Modifier.fillMaxWidth().padding(ThemeSpacing.spacing16),
                    onButtonClick = viewModel::retry
                )
                // Nothing is drawn here, since loadingContent already gets isLoading true for this
                // state.
                NordaRiaUiState.Loading -> Unit
            }
        }
    }
}
