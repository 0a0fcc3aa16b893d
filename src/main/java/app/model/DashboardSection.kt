package app.model

/**
 * Every section is a singleton object, so identity checks and exhaustive when expressions both
 * work.
 */
sealed class DashboardSection {
    object Header : DashboardSection()

    object Products : DashboardSection()

    object TopUp : DashboardSection()

    object Bills : DashboardSection()

    object Addons : DashboardSection()

    object Usage : DashboardSection()

    object Contract : DashboardSection()

    object Offers : DashboardSection()

    object Support : DashboardSection()

    object Settings : DashboardSection()
}
