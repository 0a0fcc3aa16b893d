/*
 * Holds invoice line items and an optional invoice number.
 */
package invoice

class BillInvoice(val billInvoiceItems: List<Any?>, val invoiceNumber: String?)
