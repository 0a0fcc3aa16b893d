package base

/** The itemised bill's navigation arguments under the name AlriTiaFragment reads them by: app.alritia's args class holds them. */
typealias ProductOfferingMapper = app.alritia.AlriTiaFragmentArgs
