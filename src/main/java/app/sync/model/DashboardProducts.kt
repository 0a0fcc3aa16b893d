package app.sync.model

/**
 * Both lists are star-typed, so element types are unchecked and readers must cast.
 */
class DashboardProducts(
    val dashboardProducts: List<*>,
    val otherProducts: List<*>
)
