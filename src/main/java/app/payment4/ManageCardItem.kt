/*
 * Holds a payment ID and its authorization code, both required strings.
 */
package app.payment4

data class ManageCardItem(
    val paymentId: String,
    val authorizationCode: String,
)
