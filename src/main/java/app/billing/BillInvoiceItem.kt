/*
 * Value holder for an invoice line; as a data class it compares equal when name, code and email
 * all match, and email may be null.
 */
package app.billing

data class BillInvoiceItem(
    val name: String,
    val code: String,
    val email: String?
)
