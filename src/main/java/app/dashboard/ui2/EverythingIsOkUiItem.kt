package app.dashboard.ui2

/** The line beside the dashboard's "everything is OK" image: the time of day's greeting, or offline. */
typealias EverythingIsOkUiItem = GreetingUiItem
