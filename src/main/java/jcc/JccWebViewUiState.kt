/*
 * Pairs a payment's redirect URL and id with the callback through which the gateway page reports
 * its result as a navigation Destination.
 */
package jcc

import app.navigation.Destination

/** The card gateway's (JCC) page for a payment: where it opens, and who hears its verdict. */
data class JccWebViewUiState(
    val redirectUrl: String,
    val paymentId: String,
    val callbacks: JccWebViewCallbacks,
)

/** The page's verdict: Detail(invoice id) is paid, the other destinations are its failures. */
fun interface JccWebViewCallbacks {
    fun onJccResult(result: Destination)
}
