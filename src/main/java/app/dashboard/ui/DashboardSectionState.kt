/*
 * Models a dashboard section as either loading or showing a given section type.
 */
package app.dashboard.ui

import dialogs.ClickAction

sealed class DashboardSectionState(
    private val onRetryClick: ClickAction = {},
) {

    data class Default(
        val dashboardSectionUiType: DashboardSectionUiType,
    ) : DashboardSectionState()

    data object Loading : DashboardSectionState()
}
