package app.topup.recurring3

/** Where the recurring top-up's payment step goes next: a destination of the flow's nav host. */
typealias NavigationEvent = app.animation.NavigationDestination
