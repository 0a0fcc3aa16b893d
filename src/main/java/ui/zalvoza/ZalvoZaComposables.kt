/*
 * Renders a plan picker: a header, a scrollable area with tabs and details for the selected
 * billing plan, and a button to continue. ZalvoZaScreen hands everything to ZalvoZaContent. That
 * function draws the header and then chooses a body by the current EvnoNoState, with the default
 * state drawn by ZalvoZaDefault. Tab choices go back through state.onEvent. The button reads
 * state.selectedPlan and routes either through onParentNavigate with a NavigationRequest or
 * through onNavigate with a destination object. The only state held here is a remembered scroll
 * position and coroutine scope.
 */
package ui.zalvoza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import app.R
import eshop.EShopInfoSection
import eshop.EshopDecoration
import eshop.EshopTabRow
import eshop.scrollAfterDelay
import ui.composable.model.NavigationRequest
import navoptions.defaultNavOptions
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import evnono.BillingPlan
import evnono.EvnoNoState
import app.ui.screens.SimTypeDestination
import app.ui.theme.ThemeSpacing
import widgets.button
import widgets.screenHeader

@Composable
private fun ZalvoZaContent(
    uiState: State<EvnoNoState>,
    showHeader: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (Any) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier
) {
    // systemBarsPadding keeps both the header and the content clear of the system bars.
    Column(modifier = modifier.fillMaxWidth().systemBarsPadding()) {
        // showHeader only switches the back control; the close handler is passed whatever its
        // value.
        screenHeader(
            title = stringResource(R.string.mobile_plan_toolbar_text),
            showBack = showHeader,
            onBack = onBackClick,
            onClose = onCloseClick
        )
        // Reading uiState.value here makes this block recompose when the state changes; only
        // DefaultState draws a body below the header.
        when (val s = uiState.value) {
            is EvnoNoState.DefaultState -> {
                ZalvoZaDefault(
                    state = s,
                    onNavigate = onNavigate,
                    onParentNavigate = onParentNavigate
                )
            }
        }
    }
}

@Composable
private fun ZalvoZaDefault(
    state: EvnoNoState.DefaultState,
    onNavigate: (Any) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered here so a tab selection can scroll the same column that this state drives.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // weight(1f) gives this column all the height the button leaves, so the button stays at
        // the bottom while the plan content scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(ThemeSpacing.standard)
        ) {
            // progress is the constant 0.8f and does not come from state.
            EshopDecoration(
                title = stringResource(R.string.mobile_plan_text),
                modifier = Modifier.fillMaxWidth(),
                imageRes = R.drawable.mobile_plan_decoration,
                progress = 0.8f
            )

            // A tab label is matched to the first plan whose header equals it. With no match, no
            // event fires, but the scroll still runs. The info lambda yields the selected plan's
            // header, or null when none is selected.
            EshopTabRow(
                onTabSelected = { tab ->
                    state.plans
                        .firstOrNull { plan -> plan.header == tab }
                        ?.let { plan -> state.onEvent.onPlanSelected(plan) }
                    scrollAfterDelay(scrollState = scrollState, scope = scope)
                },
                modifier = Modifier.padding(horizontal = ThemeSpacing.standard),
                tabs = state.planNames,
                headerTitle = stringResource(R.string.mobile_plan_tab_header_title),
                infoSection = {
                    state.selectedPlan.value?.header
                }
            )
            // Shows the selected plan's body, or null when no plan is selected.
            EShopInfoSection(
                modifier = Modifier.padding(
                    start = ThemeSpacing.standard,
                    end = ThemeSpacing.standard,
                    bottom = ThemeSpacing.standard
                ),
                infoSection = {
                    state.selectedPlan.value?.body
                }
            )
        }

        // The label comes from the string resource id in state.titleRes. A click with no selected
        // plan, or with a plan other than the two below, does nothing.
        button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ThemeSpacing.standard),
            text = stringResource(state.titleRes),
            onClick = {
                // Monthly plans open the post-login web page, SoEasy plans continue to SIM type selection
                when (state.selectedPlan.value) {
                    // The bundle key postLoginWebType carries MOBILE_PLAN_POSTPAID, and the
                    // request uses defaultNavOptions.
                    BillingPlan.Monthly -> {
                        onParentNavigate(
                            NavigationRequest(
                                destinationId = R.id.post_login_web,
                                args = bundleOf("postLoginWebType" to PostLoginWebUiType.MOBILE_PLAN_POSTPAID),
                                navOptions = defaultNavOptions()
                            )
                        )
                    }

                    BillingPlan.SoEasy -> {
                        // The destination is passed as an object to onNavigate, not as a resource
                        // id.
                        onNavigate(SimTypeDestination)
                    }

                    else -> {}
                }
            }
        )
    }
}

/**
 * Public entry point; it passes every argument straight to ZalvoZaContent.
 */
@Composable
fun ZalvoZaScreen(
    uiState: State<EvnoNoState>,
    showHeader: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (Any) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit
) {
    ZalvoZaContent(
        uiState = uiState,
        showHeader = showHeader,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onNavigate = onNavigate,
        onParentNavigate = onParentNavigate
    )
}
