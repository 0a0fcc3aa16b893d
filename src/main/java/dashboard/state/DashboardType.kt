/*
 * Closed set of two dashboard kinds, so a when over DashboardType can be exhaustive.
 */
package dashboard.state

sealed class DashboardType {
    object Personal : DashboardType()
    object Business : DashboardType()
}
