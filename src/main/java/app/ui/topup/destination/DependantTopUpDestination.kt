package app.ui.topup.destination

/** The edit-number step of the top-up flows, for the chosen number and its name. */
typealias DependantTopUpDestination = zensarix.ZensaRixDestination
