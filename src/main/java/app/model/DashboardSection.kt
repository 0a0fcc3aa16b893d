/*
 * Sealed set of ten singleton dashboard sections, so a when over it can cover every case without
 * else, and adding a section forces every exhaustive when to be updated.
 */
package app.model

sealed class DashboardSection {
    object Overview : DashboardSection()

    object Plans : DashboardSection()

    object Rewards : DashboardSection()

    object Billing : DashboardSection()

    object Devices : DashboardSection()

    object Usage : DashboardSection()

    object Security : DashboardSection()

    object Notifications : DashboardSection()

    object Support : DashboardSection()

    object Settings : DashboardSection()
}
