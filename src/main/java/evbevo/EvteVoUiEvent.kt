/*
 * Groups the screen's callbacks as function fields, so the UI forwards set-up info, selections,
 * code input, continue clicks and analytics events without knowing their handler.
 */
package evbevo

import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.AnalyticsEvent

data class EvteVoUiEvent(
    val updateSetUpInfo: (EvteVoSetUpInfo) -> Unit,
    val initializeDestination: () -> Unit,
    val onTopUpTypeClick: (TopUpType?) -> Unit,
    val onDigitalItemClick: (DigitalOption) -> Unit,
    val onCodeTextChange: (TextFieldValue) -> Unit,
    val onCodeValidateChange: (Boolean) -> Unit,
    val onContinueClick: () -> Unit,
    val logAnalyticEvent: (AnalyticsEvent) -> Unit
)
