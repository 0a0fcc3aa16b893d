/*
 * Invoice screen states that expose isLoading and content from the base class. Only IsLoading sets
 * isLoading to true, and it keeps the default empty invoice. The other three states pass their
 * item as content.
 */
package invoice

sealed class InvoiceState(
    val isLoading: Boolean = false,
    val content: BillInvoice =
        BillInvoice(
            emptyList(),
            null
        )
) {
    data object IsLoading : InvoiceState(
        isLoading = true
    )

    data class HasError(
        private val item: BillInvoice
    ) : InvoiceState(
        content = item
    )

    data class HasEmptyContent(
        private val item: BillInvoice
    ) : InvoiceState(
        content = item
    )

    data class SuccessContent(
        private val item: BillInvoice
    ) : InvoiceState(
        content = item
    )
}
