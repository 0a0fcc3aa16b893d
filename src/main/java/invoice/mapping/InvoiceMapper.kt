/*
 * Turns a remote invoice response into app invoice items, skipping null entries, using empty
 * strings for a missing name or code, and giving an empty list when entries is null.
 */
package invoice.mapping

import app.billing.BillInvoiceItem
import net.landevan.meltalix.data.billing.invoice.model.RemoteBillInvoiceResponse

public class InvoiceMapper {

  public fun mapInvoices(response: RemoteBillInvoiceResponse): List<BillInvoiceItem> =
    response.entries?.mapNotNull { entry ->
      entry?.let { BillInvoiceItem(it.name ?: "", it.code ?: "", it.email) }
    } ?: mutableListOf()
}
