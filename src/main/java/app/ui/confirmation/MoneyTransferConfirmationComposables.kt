/*
 * Shows a money transfer confirmation screen driven by a state holder, and passes navigation and
 * exit events back to that holder. The public screen hands everything to the private content
 * composable. The content composable first sets up side effects, then shows either a loading
 * indicator or a header above a scrolling confirmation dialog. The side effects tell the holder
 * when the screen is disposed. They also pass each non-null navigation destination to the caller
 * and then report that destination as handled.
 */
package app.ui.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.animation.NavigationDestination
import sideeffect.launchedNonNullWithLifecycle
import app.moneytransfer.MoneyTransferOfferingUiHolder
import app.ui.buttons.loadingContent
import app.ui.theme.ThemeSpacing
import description.R as descriptionR
import dialogs.ConfirmationDialog
import dialogs.DialogHeader
import util.model.TextBuilder

@Composable
fun MoneyTransferConfirmationScreen(
    uiState: State<MoneyTransferOfferingUiHolder>,
    title: TextBuilder,
    onNavigate: (NavigationDestination) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    MoneyTransferConfirmationContent(
        uiState = uiState,
        title = title,
        onNavigate = onNavigate,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick
    )
}

@Composable
private fun MoneyTransferConfirmationContent(
    uiState: State<MoneyTransferOfferingUiHolder>,
    title: TextBuilder,
    onNavigate: (NavigationDestination) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // This runs on every composition, before the loading check, so the dispose and navigation
    // effects stay in place while the loading indicator is shown.
    SetupSideEffects(uiState) { destination -> navigateTo(onNavigate, destination) }

    loadingContent(
        modifier = Modifier.fillMaxWidth(),
        isLoading = uiState.value.isLoading,
        loadingText = stringResource(descriptionR.string.progress_indicator)
    ) { modifier ->
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header sits outside the scroll modifier below, so it stays fixed while only the
            // dialog content scrolls.
            DialogHeader(
                title = title.build(),
                contentDescription = title.contentDescription(),
                showCloseButton = true,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick
            )

            // Both formatted strings use dependantTitle as their argument. When it is null,
            // orEmpty passes an empty string instead of failing.
            ConfirmationDialog(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = ThemeSpacing.spacing16,
                        end = ThemeSpacing.spacing16,
                        bottom = ThemeSpacing.spacing24
                    ),
                pageTitle = stringResource(
                    descriptionR.string.dialog_first_text_confirmation_money_transfer,
                    uiState.value.dependantTitle?.build().orEmpty()
                ),
                preposition = stringResource(descriptionR.string.dialog_preposition_money_transfer),
                dialogBody = stringResource(
                    descriptionR.string.dialog_second_text_confirmation_money_transfer,
                    uiState.value.dependantTitle?.build().orEmpty()
                ),
                confirmationUiState = uiState.value.confirmationUiState.details().uiState()
            )
        }
    }
}

@Composable
private fun SetupSideEffects(
    uiState: State<MoneyTransferOfferingUiHolder>,
    onNavigate: (NavigationDestination) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on lifecycleOwner, so a new owner also runs onDispose, not only leaving
    // the composition.
    DisposableEffect(lifecycleOwner) {
        // Tell the state holder that the screen left the composition
        onDispose {
            // uiState.value is read when disposal happens, so the callback comes from the latest
            // holder and not the one seen at first composition.
            with(uiState.value) {
                // onScreenExit() returns a function, and that function is then called.
                onEvent.onScreenExit().invoke()
            }
        }
    }

    // Passing a lambda instead of the current value lets the helper read the destination again
    // each time it checks.
    launchedNonNullWithLifecycle({ uiState.currentDestination() }) {
        onDestinationSelected(onNavigate, uiState, it)
    }
}

private fun State<MoneyTransferOfferingUiHolder>.currentDestination(): NavigationDestination? =
    this.value.navigationDestination

/**
 * The caller navigates first, and only then is the holder told the navigation was handled. The
 * holder therefore hears of it after onNavigate has received the destination.
 */
private fun onDestinationSelected(
    onNavigate: (NavigationDestination) -> Unit,
    uiState: State<MoneyTransferOfferingUiHolder>,
    destination: NavigationDestination
) {
    onNavigate(destination)
    with(uiState.value) {
        onEvent.onNavigationHandled().invoke()
    }
}

/**
 * This forwards to onNavigate unchanged. It is the callback handed to SetupSideEffects.
 */
private fun navigateTo(onNavigate: (NavigationDestination) -> Unit, destination: NavigationDestination) {
    onNavigate(destination)
}
