/*
 * Immutable value pairing an isFromHistory flag with a nullable senderMsisdn.
 */
package money.transfer

data class MoneyTransferSetUpInfo(
    val isFromHistory: Boolean,
    val senderMsisdn: String?
)
