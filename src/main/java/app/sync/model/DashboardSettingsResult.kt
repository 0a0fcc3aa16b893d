/*
 * Either an empty dashboard settings result, or a success carrying the dashboard and other product
 * lists.
 */
package app.sync.model

sealed class DashboardSettingsResult {
    object EmptyDashboardSettingsResult : DashboardSettingsResult()
    class DashboardSettingsSuccess(val dashboardSettingsItem: DashboardProducts) :
        DashboardSettingsResult()
}
