/*
 * Gives the SIM type screen other names for members of its UI state, SIM types and events; each
 * getter just reads the member and stores nothing. A tab pick sends the type's index in
 * SimType.all, so the third type sends 2 and a type not in the list sends -1.
 */
package belsatra

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.simtype2.ESimBenefit
import app.simtype2.SimType
import app.simtype2.SimTypeDefaultUiEvent
import app.simtype2.SimTypeUiState
import util.model.TextBuilder

// The SIM type screen's names for what its state, its SIM types and their events hold under theirs.

val SimTypeUiState.Loading.actions get() = onEvent
/**
 * Both states expose their onEvent as actions, so event handling reads the same in either state.
 */
val SimTypeUiState.Default.actions get() = onEvent
val SimTypeUiState.Default.header get() = eSimBenefits
val SimTypeUiState.Default.tabs get() = simTypeLabels
val SimTypeUiState.Default.showContainer get() = eSimCompatible
/**
 * The SimType getters map tab, button label, analytics event and navigation request onto header,
 * footer, icon and content, in that order.
 */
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

/** The page's header: the eSIM's benefits, paged (`ESimHorizontalPager`). */
@Composable
fun SimTypeHeader(benefits: List<ESimBenefit>, modifier: Modifier = Modifier) = ESimHorizontalPager(benefits, modifier)

/** The selected tab's information, [containerColor] whether this device takes an eSIM. */
@Composable
fun simTypeInfoSection(eSimState: () -> SimType, containerColor: Boolean, onCompatibleDevicesClick: () -> Unit) =
    SimTypeInfoSection(selectedTab = eSimState, isESimCompatible = containerColor, onOtherCompatibleDevicesClick = onCompatibleDevicesClick)
