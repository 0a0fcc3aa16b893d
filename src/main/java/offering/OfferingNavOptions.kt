package offering

import destination.MoneyTransferOfferingDestination

/** The money transfer's amounts: the start of its set-up graph, which the dependant step opens. */
typealias OfferingNavOptions = MoneyTransferOfferingDestination
