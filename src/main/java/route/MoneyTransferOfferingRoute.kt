package route

import moneytransfer.navigation.MoneyTransferConfirmationDestination

/** The money-transfer amounts' next step: the confirmation of the chosen amount. */
internal typealias MoneyTransferOfferingRoute = MoneyTransferConfirmationDestination
