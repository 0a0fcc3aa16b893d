/*
 * Callbacks the default selection screen calls for analytics, prepaid preselection, dependant taps
 * and continuing.
 */
package dependant.ui.selection

import app.analytics.AnalyticsEvent

data class SelectDependantDefaultUiEvent(
  val logAnalyticEvent: (AnalyticsEvent) -> Unit,
  val setupPreSelectedPrepaidMsisdn: (String) -> Unit,
  val onDependantClick: (DependantUiItem) -> Unit,
  val onContinueClick: (SelectedDependantUiItem) -> Unit,
)
