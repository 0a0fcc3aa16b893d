package navigation

import pritalio.PritaLioDestination

/** The money transfer's result step, where the view model goes once a transfer has its result. */
internal typealias NoNavigation = PritaLioDestination
