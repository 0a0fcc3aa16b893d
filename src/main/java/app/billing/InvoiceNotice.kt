/*
 * A sealed notice holding a title and an optional detail. Plain and Titled both store description
 * as title. Unspecified and Absent hold equal values, so only the subtype tells each pair apart.
 */
package app.billing

sealed class InvoiceNotice(val title: String, val detail: String?) {
    class Plain(description: String, detail: String? = null) : InvoiceNotice(description, detail)
    class Titled(description: String, detail: String? = null) : InvoiceNotice(description, detail)

    object Unspecified : InvoiceNotice("", null)
    object Absent : InvoiceNotice("", null)
}
