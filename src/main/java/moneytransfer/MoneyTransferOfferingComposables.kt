/*
 * Renders a money-transfer offering dialog from a holder kept in a Compose State, and forwards the
 * navigation requests that the holder exposes. The public screen delegates to a private content
 * function. That function first wires side effects: it passes set-up info to the holder's
 * callbacks and observes the holder's destination and parent-request fields. It then wraps the
 * body in a loading container. The body draws a header and switches on the offering state, showing
 * either a default layout (confirmation text, amount ribbons, balance and a continue button) or an
 * error dialog. Each observed navigation value is passed to its lambda first and then acknowledged
 * through the matching holder callback.
 */
package moneytransfer

import accessibility.spaceOutDigitsDefault as formatForAccessibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import app.ui.buttons.LoadingContent
import components.ErrorMessageCard as MessageCard
import components.PrimaryButton
import app.animation.NavigationDestination
import effects.ObserveEvents as ObserveEvent
import errorui.GeneralDialogError
import dialogs.DialogHeader
import ui.composable.model.NavigationRequest
import moneytransfer.offering.ui.MoneyTransferOfferingUiState
import app.moneytransfer.MoneyTransferOfferingUiHolder
import resources.R
import ui.topup.composable.AmountRibbonFlowRow
import ribbon.AmountRibbonUiItem
import money.transfer.MoneyTransferSetUpInfo
import theme.ButtonBottomPadding
import theme.ContentBottomPadding
import theme.DividerColor
import theme.ItemSpacing
import theme.ScreenPadding
import util.model.TextBuilder

/**
 * Public entry point; every argument is passed unchanged to the private content function.
 */
@Composable
fun MoneyTransferOfferingScreen(
    uiState: State<MoneyTransferOfferingUiHolder>,
    title: TextBuilder,
    setUpInfo: MoneyTransferSetUpInfo,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    MoneyTransferOfferingContent(
        state = uiState,
        title = title,
        setUpInfo = setUpInfo,
        onNavigate = onNavigate,
        onParentNavigate = onParentNavigate,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick
    )
}

@Composable
private fun MoneyTransferOfferingContent(
    state: State<MoneyTransferOfferingUiHolder>,
    title: TextBuilder,
    setUpInfo: MoneyTransferSetUpInfo,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Setup side effects
    SetupSideEffects(state, setUpInfo, onNavigate, onParentNavigate)

    // Reading state.value.isLoading here makes this call recompose when the loading flag changes.
    // The body is drawn with the modifier that LoadingContent supplies, not with a fresh one.
    LoadingContent(Modifier, state.value.isLoading) { modifier ->
        offeringContentBody(
            title = title,
            state = state,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            modifier = modifier
        )
    }
}

@Composable
private fun SetupSideEffects(
    state: State<MoneyTransferOfferingUiHolder>,
    setUpInfo: MoneyTransferSetUpInfo,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit
) {
    // Hands the set-up info to the holder whenever it changes.
    LaunchedEffect(setUpInfo) {
        // The effect is keyed only on setUpInfo, so it reruns when setUpInfo changes by equality.
        // A new holder arriving in state with the same setUpInfo does not trigger onSetUp again.
        state.value.callbacks.onSetUp(setUpInfo)
    }

    // A getter lambda is passed rather than the field's value, so each call reads whichever holder
    // state currently contains.
    ObserveEvent(
        { getCurrentDestination(state) },
        onEvent = { destination -> handleDestination(onNavigate, state, destination) }
    )

    ObserveEvent(
        { getParentRequest(state) },
        onEvent = { destination -> handleParentRequest(onParentNavigate, state, destination) }
    )
}

private fun getCurrentDestination(state: State<MoneyTransferOfferingUiHolder>): NavigationDestination? {
    return state.value.navigationDestination
}

private fun handleDestination(
    onNavigate: (NavigationDestination) -> Unit,
    state: State<MoneyTransferOfferingUiHolder>,
    destination: NavigationDestination
) {
    // The destination is forwarded before onNavigationHandled is called, so the holder is
    // acknowledged only after the navigation lambda has run.
    onNavigate(destination)
    state.value.callbacks.onNavigationHandled()
}

private fun getParentRequest(state: State<MoneyTransferOfferingUiHolder>): NavigationRequest? {
    return state.value.parentNavigationRequest
}

private fun handleParentRequest(
    onParentNavigate: (NavigationRequest) -> Unit,
    state: State<MoneyTransferOfferingUiHolder>,
    destination: NavigationRequest
) {
    // Same order as handleDestination: forward the request to the parent lambda first, then report
    // it handled through the parent-specific callback.
    onParentNavigate(destination)
    state.value.callbacks.onParentNavigationHandled()
}

@Composable
private fun offeringContentBody(
    title: TextBuilder,
    state: State<MoneyTransferOfferingUiHolder>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // When offeringUiState is null, the comparison with true yields false, so the close button
        // is hidden.
        DialogHeader(
            title.asString(),
            title.asContentDescription(),
            showCloseButton = state.value.offeringUiState?.showCloseButton == true,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )

        // A null offering state, or any subtype other than Default and Error, falls to the else
        // branch and shows only the header.
        when (val offeringState = state.value.offeringUiState) {
            is MoneyTransferOfferingUiState.Default -> {
                MoneyTransferOfferingDefault(offeringState, state.value.confirmationUiState)
            }
            is MoneyTransferOfferingUiState.Error -> {
                // The primary button runs the error state's retry action and the secondary button
                // reuses onBackClick. The content scrolls vertically so that a long message still
                // fits inside the dialog.
                GeneralDialogError(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    title = stringResource(R.string.moneytransfer_generic_error_title),
                    message = R.string.generic_service_error,
                    primaryButtonLabel = R.string.ok,
                    primaryButtonOnClick = offeringState.actions.onRetry,
                    secondaryButtonOnClick = onBackClick
                )
            }
            else -> {}
        }
    }
}

@Composable
private fun MoneyTransferOfferingDefault(
    defaultState: MoneyTransferOfferingUiState.Default,
    confirmationState: TextBuilder?
) {
    Column {
        // weight(1f, fill = false) lets this scrolling section shrink to leave room for the button
        // below when content is long, without stretching when content is short.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(start = ScreenPadding, end = ScreenPadding, bottom = ContentBottomPadding)
        ) {
            // The confirmation text is optional; when it is null, the layout starts directly with
            // the divider.
            confirmationState?.let {
                val text = it.asString()
                Text(
                    text = text,
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = formatForAccessibility(text)
                    },
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(vertical = ScreenPadding),
                color = DividerColor
            )
            // Selecting a ribbon item sends that item to the state's onOfferingSelected event. The
            // button's enabled flag and label come back through the state rather than being set
            // here.
            MoneyTransferOfferings(
                offerings = defaultState.ribbons,
                onEvent = defaultState.events.onOfferingSelected
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = ScreenPadding),
                color = DividerColor
            )
            // The balance block is left out entirely when there is no balance. The error card
            // below is still evaluated regardless of this check.
            if (defaultState.currentBalance != null) {
                MoneyTransferCurrentBalance(balance = defaultState.currentBalance)
            }
            // Called every time, but it emits nothing unless hasBalanceError is true. The top
            // padding therefore appears only when the card is shown.
            MoneyTransferBalanceError(
                error = defaultState.hasBalanceError,
                modifier = Modifier.padding(top = ScreenPadding)
            )
        }
        // Sits outside the scrolling column, so it stays pinned below the scrollable content. The
        // label resource and the enabled flag are both taken from the default state.
        PrimaryButton(
            stringResource(defaultState.buttonTextRes),
            Modifier
                .fillMaxWidth()
                .padding(ScreenPadding, ItemSpacing, ScreenPadding, ButtonBottomPadding),
            defaultState.isButtonEnabled,
            onClick = defaultState.events.onContinueClick
        )
    }
}

@Composable
private fun MoneyTransferOfferings(
    offerings: List<AmountRibbonUiItem>,
    onEvent: (AmountRibbonUiItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ItemSpacing)) {
        Text(
            text = stringResource(R.string.money_transfer_offerings_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        // Ribbon taps are passed straight to onEvent with the tapped item.
        AmountRibbonFlowRow(offerings, 2, onEvent)
    }
}

@Composable
private fun MoneyTransferBalanceError(
    error: Boolean,
    modifier: Modifier = Modifier
) {
    // When the flag is false, nothing is emitted and the passed modifier is unused.
    if (error) {
        MessageCard(modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.money_transfer_insufficient_balance))
        }
    }
}

@Composable
private fun MoneyTransferCurrentBalance(
    balance: String,
    modifier: Modifier = Modifier
) {
    // The balance string is shown exactly as given; no formatting is applied here.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ItemSpacing)) {
        Text(
            text = stringResource(R.string.money_transfer_current_balance),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = balance,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
