package esim

import androidx.compose.runtime.Composable
import ui.esim.composable.DownloadInvoicePrompt

/** The payment's invoice to download, as the eSIM screens' invoice prompt shows it (nothing without an invoice). */
@Composable
fun DownloadInvoiceIdButton(invoiceId: String?, onDownloadInvoiceIdClick: () -> Unit) =
    DownloadInvoicePrompt(invoiceId = invoiceId, onDownloadInvoiceIdClick = onDownloadInvoiceIdClick)
