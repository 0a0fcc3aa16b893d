package outstandingscreen

import Za.StringResIds
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import app.fetch.formatEuro
import app.nordaria.NordaRiaUiState
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import app.ui.error.ErrorComposables
import app.ui.theme.ThemeSpacing
import bill.history.AggregateIssuedBillUiItem
import net.landevan.meltalix.ui.billing.outstanding.NordaRiaViewModel
import outstanding.composable.NordaRiaMain

/**
 * The outstanding bills screen (NordaRiaFragment): no file held it, so it is written plainly from its view
 * model's state and handlers, around the summary card outstanding.composable.NordaRiaMain: the line's total
 * due with the pay button (on to the bill's details), then each open bill, which opens that bill.
 */
@Composable
fun NordaRiaScreen(viewModel: NordaRiaViewModel) {
    val state = viewModel.statez.collectAsState().value
    loadingContent(isLoading = state == NordaRiaUiState.Loading) { modifier ->
        Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            screenHeader(title = stringResource(StringResIds.nordaRiaLabel), onBackClick = viewModel::navigateUp)
            when (state) {
                is NordaRiaUiState.Content -> {
                    val summary = state.nordaRiaUiItem
                    NordaRiaMain(
                        nordaRiaHeader = summary.title,
                        amtDueString = summary.totalOutstanding,
                        onPayBillNowClick = viewModel::navigateToBillDetails,
                        isPayBillButtonVisible = summary.billCount > 0,
                    )
                    Text(
                        text = stringResource(StringResIds.nordaRiaStickyHeader),
                        modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16),
                        style = MaterialTheme.typography.titleMedium
                    )
                    summary.outstandingBillItems.filterIsInstance<AggregateIssuedBillUiItem>().forEach { bill ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.navigateToBill(bill) }
                                .padding(ThemeSpacing.spacing16)
                        ) {
                            Text("${bill.month} ${bill.year}", Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                            Text(bill.amount.formatEuro(), style = MaterialTheme.typography.bodyLarge)
                        }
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
                NordaRiaUiState.Loading -> Unit
            }
        }
    }
}
