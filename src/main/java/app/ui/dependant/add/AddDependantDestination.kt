package app.ui.dependant.add

/** The add-number step of the top-up flows. */
typealias AddDependantDestination = zenletor.navigation.ZenleTorDestination
