package dependant

import Fq.MoneyTransferDependantDestination
import Za.StringResIds
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import app.ui.buttons.textButton
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing8
import dependant.ui.selection.SelectDependantState
import dependant.ui.selection.SelectDependantUiStateHolder
import net.landevan.meltalix.ui.topup.moneytransfer.dependant.MoneyTransferSelectDependantViewModel
import ui.composable.model.NavigationRequest
import ui.ribbontile.RibbonTile

/**
 * The balance transfer's first step (M52): the customer's dependant numbers from
 * [MoneyTransferSelectDependantViewModel], and continue with the chosen one, which the view model
 * checks and hands on ([onNavigateToNext] gets its next destination, the amounts). Drawn plainly:
 * the tree's `app.ui.compose.SelectDependantScreen` reads another version of the state (README,
 * Top-up). Nothing on this step leaves the flow but closing, so [onParentNavigation] is not called.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.moneyTransferDependantScreen(
    onBackClick: (() -> Unit)?,
    isFromViewHistory: Boolean,
    onNavigateToNext: (NavigationDestination) -> Unit,
    onRequestToClose: () -> Unit,
    onParentNavigation: (NavigationRequest) -> Unit,
) {
    composable<MoneyTransferDependantDestination> {
        val viewModel = hiltViewModel<MoneyTransferSelectDependantViewModel>()
        MoneyTransferDependantScreen(
            viewModel.dependantsFlow.collectAsStateWithLifecycle(),
            isFromViewHistory,
            onBackClick,
            onNavigateToNext,
            onRequestToClose,
        )
    }
}

@Composable
private fun MoneyTransferDependantScreen(
    uiState: State<SelectDependantUiStateHolder>,
    isFromViewHistory: Boolean,
    onBackClick: (() -> Unit)?,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
) {
    val holder = uiState.value
    val events = holder.selectDependantUiEventHolder
    LaunchedEffect(isFromViewHistory) { events.updateFromHistory(isFromViewHistory) }
    // The destination and the close request are each taken once.
    holder.navigationDestination?.let { destination ->
        LaunchedEffect(destination) {
            onNavigate(destination)
            events.initializeNavigationDestination()
        }
    }
    if (holder.shouldClose.value) {
        LaunchedEffect(Unit) {
            onCloseClick()
            events.initializeOnCloseClick()
        }
    }
    val state = holder.selectDependantUiState.collectAsState().value
    Column(Modifier.fillMaxWidth()) {
        screenHeader(title = holder.title.build(), onBackClick = onBackClick, onCloseClick = onCloseClick)
        loadingContent(isLoading = holder.isLoading.value) { modifier ->
            when (state) {
                is SelectDependantState.DefaultState -> dependants(state, modifier)
                is SelectDependantState.ErrorState -> Column(modifier.fillMaxWidth().padding(spacing16)) {
                    Text(text = state.subtitle?.build() ?: stringResource(StringResIds.selectDependantErrorTitle))
                    button(text = stringResource(state.primaryButtonRes), onClick = state.onEvent.onPrimaryButtonClick)
                    state.secondaryButtonRes?.let { textButton(text = stringResource(it), onClick = state.onEvent.onBackClickSetToDefault) }
                }
            }
        }
    }
}

@Composable
private fun dependants(state: SelectDependantState.DefaultState, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(spacing16), verticalArrangement = Arrangement.spacedBy(spacing8)) {
        state.dependantUiItems.forEach { item ->
            key(item.key) {
                RibbonTile(colors = item.selectionIndicator, onClick = { state.onEvent.onDependantClick(item) }) {
                    Column(Modifier.fillMaxWidth().padding(spacing8)) {
                        Text(text = item.name, style = MaterialTheme.typography.titleMedium)
                        Text(text = item.msisdn, style = MaterialTheme.typography.bodyMedium)
                        item.supportingText?.let { Text(text = it.build(), style = MaterialTheme.typography.bodySmall) }
                    }
                }
                item.BuildError()
            }
        }
        button(
            text = stringResource(StringResIds.continueLabel),
            onClick = { state.selectedDependant.value?.let(state.onEvent.onContinueClick) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.canContinue,
        )
    }
}
