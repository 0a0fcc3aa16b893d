/*
 * Renders the invoice download-and-share sheet from two LiveData streams: the invoice state and a
 * sharing flag, either of which shows the loader. The body branches on the state's kind, and every
 * click goes straight to a view-model method; the screen keeps no state of its own.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.billing.BillInvoiceItem
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton
import app.ui.buttons.textButton
import app.ui.theme.ThemeSpacing
import dialogs.DialogHeader
import invoice.InvoiceState
import net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareViewModel

/**
 * The bill's download-and-share sheet (DownloadAndShareDialogFragment): no file held it, so it is written
 * plainly from its view model: the month's invoices, each downloaded or shared on its own, or all of them
 * at once; the header's close ends the sheet through the view model's share trigger, as the fragment reads it.
 */
@Composable
fun DownloadAndShareScreen(viewModel: DownloadAndShareViewModel) {
    // Before the first emission observeAsState yields InvoiceState.IsLoading, so the first frame
    // shows the loader instead of an empty list.
    val state = viewModel.invoiceStateLiveData.observeAsState(InvoiceState.IsLoading).value
    // Starts false; because the loader condition ORs it with the state, an already loaded list is
    // covered for as long as a share is running.
    val sharing = viewModel.loadingStateLiveData.observeAsState(false).value
    loadingContent(isLoading = state.isLoading || sharing) { modifier ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(topStart = ThemeSpacing.cornerRadius, topEnd = ThemeSpacing.cornerRadius)
                )
                .verticalScroll(rememberScrollState())
                .padding(start = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16, bottom = ThemeSpacing.spacing32)
        ) {
            // the mapper hands the month's name on as the content's number
            DialogHeader(title = state.content.invoiceNumber, onCloseClick = viewModel::triggerShare)
            // Error and empty states show one message each; every other state, loading included,
            // lists the content's invoices, and filterIsInstance skips any item that is not a
            // BillInvoiceItem.
            when (state) {
                is InvoiceState.HasError -> Text(stringResource(R.string.download_share_error), Modifier.padding(vertical = ThemeSpacing.spacing16))
                is InvoiceState.HasEmptyContent -> Text(stringResource(R.string.download_share_empty), Modifier.padding(vertical = ThemeSpacing.spacing16))
                else -> state.content.billInvoiceItems.filterIsInstance<BillInvoiceItem>().forEach { invoice ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the name whatever width the two buttons leave, keeping
                        // the buttons at the row's end.
                        Text(invoice.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                        // Both row buttons pass that invoice's code, and their content
                        // descriptions include the invoice name so screen readers can tell the
                        // rows apart.
                        textButton(text = stringResource(R.string.download), onClick = { viewModel.requestDownload(invoice.code) },
                            contentDescription = stringResource(R.string.download_share_download_one, invoice.name))
                        textButton(text = stringResource(R.string.download_share_share), onClick = { viewModel.shareBillNumber(invoice.code) },
                            contentDescription = stringResource(R.string.download_share_share_one, invoice.name))
                    }
                }
            }
            // The two buttons for all invoices appear only on success, never while loading, on
            // error or when empty.
            if (state is InvoiceState.SuccessContent) {
                // Download-all calls resetBillNumber, which takes no invoice code.
                outlinedButton(
                    text = stringResource(R.string.download_share_download_all),
                    onClick = viewModel::resetBillNumber,
                    modifier = Modifier.fillMaxWidth().padding(top = ThemeSpacing.spacing16)
                )
                // Share-all calls shareWithoutNumber, the counterpart of the per-row
                // shareBillNumber that takes no code.
                outlinedButton(
                    text = stringResource(R.string.download_share_share_all),
                    onClick = viewModel::shareWithoutNumber,
                    modifier = Modifier.fillMaxWidth().padding(top = ThemeSpacing.spacing8)
                )
            }
        }
    }
}
