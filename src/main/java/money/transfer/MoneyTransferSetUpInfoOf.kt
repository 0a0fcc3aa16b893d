package money.transfer

/**
 * The set-up info under the balance transfer dialog's names: its arguments' [shouldRefreshHistory]
 * (the flow was entered from the history, which is refreshed after the transfer) and [phoneNumber].
 * The parameters stand in this order because the constructor's order would clash with it.
 */
fun MoneyTransferSetUpInfo(phoneNumber: String?, shouldRefreshHistory: Boolean) =
    MoneyTransferSetUpInfo(isFromHistory = shouldRefreshHistory, senderMsisdn = phoneNumber)
