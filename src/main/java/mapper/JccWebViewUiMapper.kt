/*
 * Holds two stateless mappings. mapResult reads the status text of the return link and
 * mapStatusResult reads a polled result, and each returns a Destination. The status text is
 * upper-cased before matching. For example, "success" with invoice id "42" gives Detail("42").
 * "success" with no id gives Orders, and so do an unknown status and a null status.
 */
package mapper

import app.navigation.Destination
import app.payment5.PaymentStatusResult

/**
 * The 3-D Secure page's verdict, as its callers read it: Detail(invoice id) is paid; Orders means the
 * return link does not settle it and the payment's status is asked; Home is cancelled, Profile failed,
 * Settings rejected, Help expired, Account a status that could not be had (Cart is the page's own error).
 */
class JccWebViewUiMapper {

    /** The return link's status; a success without an invoice id, or any other status, is settled by the payment's status. */
    fun mapResult(status: String?, code: String?, invoiceId: String?): Destination = when (status?.uppercase()) {
        "SUCCESS" -> invoiceId?.let { Destination.Detail(it) } ?: Destination.Orders
        "CANCELLED", "CANCELED" -> Destination.Home
        "FAILED" -> Destination.Profile
        "REJECTED" -> Destination.Settings
        "EXPIRED" -> Destination.Help
        else -> Destination.Orders
    }

    /** The polled status; a paid one carries its invoice id, else the return link's. */
    fun mapStatusResult(result: PaymentStatusResult, invoiceId: String?): Destination = when (result) {
        is PaymentStatusResult.SuccessPaymentStatusResult -> Destination.Detail(result.invoiceId ?: invoiceId.orEmpty())
        // A failed result maps to Profile, and any result that is neither paid nor failed maps to
        // Account. A paid result with no id of its own and no return-link id yields Detail with an
        // empty string.
        PaymentStatusResult.FailedPaymentStatusResult -> Destination.Profile
        else -> Destination.Account
    }
}
