package belsatra

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.simtype2.ESimBenefit
import app.simtype2.SimType
import app.simtype2.SimTypeDefaultUiEvent
import app.simtype2.SimTypeUiState
import app.ui.buttons.SpacingTokens
import app.ui.theme.ThemeSpacing
import util.model.TextBuilder

// The SIM type screen's names for what its state, its SIM types and their events hold under theirs.

val SimTypeUiState.Loading.actions get() = onEvent
val SimTypeUiState.Default.actions get() = onEvent
val SimTypeUiState.Default.header get() = eSimBenefits
val SimTypeUiState.Default.tabs get() = simTypeLabels
val SimTypeUiState.Default.showContainer get() = eSimCompatible
val SimType.tab get() = header
val SimType.buttonLabel get() = footer
val SimType.analyticsEvent get() = icon
val SimType.navigationRequest get() = content

/** A tab's pick, by the SIM type's place among all of them (the tabs' order). */
fun SimTypeDefaultUiEvent.onSimTypeSelected(simType: SimType) = onTabClick(SimType.all.indexOf(simType))
val SimTypeDefaultUiEvent.onAnalyticsEvent get() = logAnalytics

/** What a message tells: a success or a warning, each on its own background (`buttons.ErrorMessageText`). */
enum class MessageStyle { Success, Warning }

@Composable
internal fun TextBuilder.asString(): String = build()

/** The page's header: the eSIM's benefits, each its icon, title and text. */
@Composable
fun SimTypeHeader(benefits: List<ESimBenefit>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16)) {
        benefits.forEach { benefit ->
            Row(horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16)) {
                Image(painterResource(benefit.iconRes), contentDescription = null, modifier = Modifier.size(SpacingTokens.spacing24))
                Column {
                    Text(stringResource(benefit.titleRes), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(benefit.bodyRes), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/** The selected tab's information, [containerColor] whether this device takes an eSIM. */
@Composable
fun simTypeInfoSection(eSimState: () -> SimType, containerColor: Boolean, onCompatibleDevicesClick: () -> Unit) =
    SimTypeInfoSection(selectedTab = eSimState, isESimCompatible = containerColor, onOtherCompatibleDevicesClick = onCompatibleDevicesClick)
