package details

import Za.StringResIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.billing.details.BillDetailsTitleWithAmount
import app.billing.details.BillDetailsTitleWithStatus
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton
import app.ui.buttons.screenHeader
import app.ui.buttons.textButton
import app.ui.error.ErrorComposables
import app.ui.theme.ThemeSpacing
import model.BillDetailsUiState
import net.landevan.meltalix.ui.billing.details.BillDetailsViewModel
import resources.R

/**
 * The bill details screen (BillDetailsFragment). app.billing.details' BillDetailsScreen reads the state and the view
 * model under other names (see README), so this is written plainly from the view model's state and handlers, with
 * that package's title rows: the bill's month, status and total, each service's total with its itemised bill, the pay
 * button while the bill carries one, and the invoice's download.
 */
@Composable
fun BillDetailsScreen(viewModel: BillDetailsViewModel) {
    val state = viewModel.uiState.value
    loadingContent(isLoading = state == BillDetailsUiState.Loading, loadingText = stringResource(R.string.bill_details_loading)) { modifier ->
        Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            screenHeader(
                title = stringResource(R.string.bill_details_title),
                onBackClick = viewModel::onBackClicked,
                onCloseClick = viewModel::onReturnToHome
            )
            val rows = Modifier.padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing8)
            when (state) {
                is BillDetailsUiState.BillDetails -> {
                    val bill = state.billDetails
                    BillDetailsTitleWithStatus(
                        modifier = rows,
                        title = bill.month,
                        amount = bill.amount,
                        statusColor = bill.billStatus.firstAmount,
                        status = bill.billStatus.statusRes,
                        statusTextColor = bill.billStatus.secondAmount,
                        fontWeight = FontWeight.Bold
                    )
                    bill.serviceBillUiItems.forEach { service ->
                        BillDetailsTitleWithAmount(modifier = rows, title = service.name, amount = service.totalAfterTax)
                        service.alriTiaUiStatus?.let { status ->
                            textButton(
                                text = stringResource(StringResIds.alriTiaTitle),
                                onClick = { viewModel.onAlriTiaClicked(status, service.productId) },
                                modifier = rows
                            )
                        }
                    }
                    bill.payBillButtonStatus?.let { pay ->
                        button(
                            text = stringResource(pay.titleResId),
                            onClick = { viewModel.onPayClicked(bill) },
                            modifier = rows.fillMaxWidth(),
                            enabled = pay.payable,
                            backgroundColor = pay.duration
                        )
                    }
                    if (bill.showDownloadAndShareButton) {
                        outlinedButton(
                            text = stringResource(StringResIds.zenveZaBill),
                            onClick = viewModel::onViewBillClicked,
                            modifier = rows.fillMaxWidth()
                        )
                    }
                }
                BillDetailsUiState.Error -> ErrorComposables.ErrorContent(
                    title = stringResource(R.string.bill_details_error),
                    description = stringResource(StringResIds.error_dialog_body),
                    buttonText = stringResource(app.R.string.retry),
                    modifier = rows.fillMaxWidth(),
                    onButtonClick = viewModel::onRetry
                )
                BillDetailsUiState.Loading -> Unit
            }
        }
    }
}
