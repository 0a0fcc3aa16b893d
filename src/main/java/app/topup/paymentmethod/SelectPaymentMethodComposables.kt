/*
 * Renders the top-up payment method selection dialog from a SelectPaymentMethodUiStateHolder held
 * in a Compose State. The public screen function forwards to selectPaymentMethodContent. That
 * function registers side effects that pass the incoming message and origin flags to the holder's
 * event callbacks and routes the holder's navigationDestination through onNavigate. It then draws
 * a header and either an error panel or the default list. The default branch stacks an optional
 * title, a scrollable payment method list with a support link, and a continue button. After each
 * navigation, onNavigated is reported back to the holder.
 */
package app.topup.paymentmethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.fetch.NavigationHelper
import app.fetch.spaceOutDigits
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.error.errorComposablePrimary
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import dialogs.DialogHeader
import paymentmethods.composable.paymentMethodItems
import payment.selection.PaymentMethodsUiState
import payment.selection.SelectPaymentMethodUiStateHolder
import sideeffect.launchedNonNullWithLifecycle
import ui.composable.fadingEdge
import app.animation.NavigationDestination
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

@Composable
private fun selectPaymentMethodContent(
    state: State<SelectPaymentMethodUiStateHolder>,
    message: String?,
    isFromHistory: Boolean,
    isFromManage: Boolean,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit
) {
    // Collection follows the lifecycle, and each new emission recomposes this function; the flow
    // is taken from whichever holder state.value holds at composition time.
    val selectPaymentMethodUiState by state.value.selectPaymentMethodUiState.collectAsStateWithLifecycle()

    // The lambda given here first navigates and then notifies the holder, through
    // navigateToDestination.
    setupSideEffects(state, message, isFromHistory, isFromManage) { navigateToDestination(onNavigate, state, it) }
    // Reading isLoading.value inside composition makes the loading wrapper recompose whenever that
    // value changes.
    loadingContent(
        modifier = Modifier.fillMaxWidth(),
        isLoading = state.value.isLoading.value
    ) { contentModifier ->
        Column(modifier = contentModifier) {
            // The header's close and back actions follow the isEnabled flag of the current payment
            // methods state.
            DialogHeader(
                title = state.value.header.title(),
                dependantTitle = state.value.header.dependantTitle(),
                onCloseClick = onCloseClick,
                onBackClick = onBackClick,
                isEnabled = selectPaymentMethodUiState.isEnabled
            )

            // Binding the state to a local gives a stable smart cast, so each branch can read its
            // subtype's fields.
            when (val uiState = selectPaymentMethodUiState) {
                is PaymentMethodsUiState.Error -> {
                    // The subtitle is built only when present, so null passes through. The CTA
                    // labelled retry runs onBackClick, and verticalScroll lets tall error content
                    // scroll inside the dialog.
                    errorComposablePrimary(
                        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                        ctaText = stringResource(R.string.ui_retry),
                        subtitle = uiState.subtitle?.build(),
                        title = uiState.title,
                        description = uiState.description,
                        image = uiState.illustration.image,
                        onCtaClick = onBackClick
                    )
                }

                is PaymentMethodsUiState.Default -> {
                    // The holder's dependantTitle becomes the list title, and its loadingText
                    // becomes the continue button label.
                    selectPaymentMethodDefault(
                        contentModifier,
                        uiState,
                        isFromHistory,
                        state.value.dependantTitle,
                        state.value.loadingText,
                        onParentNavigate
                    )
                }
            }
        }
    }
}

/**
 * Each LaunchedEffect is keyed on its own input, so it fires on first composition and again only
 * when that input changes.
 */
@Composable
private fun setupSideEffects(
    state: State<SelectPaymentMethodUiStateHolder>,
    message: String?,
    isFromHistory: Boolean,
    isFromManage: Boolean,
    onNavigate: (NavigationDestination) -> Unit
) {
    LaunchedEffect(message) {
        // A null message sends no event, so clearing the message does not notify the holder.
        message?.let { state.value.onEvent.onMessage.invoke(it) }
    }
    LaunchedEffect(isFromHistory) {
        state.value.onEvent.onFromHistoryChanged.invoke(isFromHistory)
    }
    LaunchedEffect(isFromManage) {
        state.value.onEvent.onFromManageChanged.invoke(isFromManage)
    }
    launchedNonNullWithLifecycle(
        block = { getHeader(state) },
        onNavigate = onNavigate
    )
}

/**
 * This reads state.value on every call, so the block sees the holder currently in the State.
 */
private fun getHeader(state: State<SelectPaymentMethodUiStateHolder>) = state.value.navigationDestination

private fun navigateToDestination(
    onNavigate: (NavigationDestination) -> Unit,
    state: State<SelectPaymentMethodUiStateHolder>,
    destination: NavigationDestination
) {
    // The holder is notified only after onNavigate has returned.
    onNavigate(destination)
    state.value.onEvent.onNavigated.invoke()
}

@Composable
private fun selectPaymentMethodDefault(
    modifier: Modifier,
    default: PaymentMethodsUiState.Default,
    isFromHistory: Boolean,
    title: TextBuilder?,
    buttonText: TextBuilder,
    onNavigate: (NavigationRequest) -> Unit
) = Column(
    modifier = modifier
        .padding(start = ThemeSpacing.regular, end = ThemeSpacing.regular, bottom = ThemeSpacing.screenBottom),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // When title is null, the bold heading and its bottom padding are both left out, and the
    // divider comes first.
    title?.let {
        val titleText = it.build()
        Text(
            modifier = Modifier
                .padding(bottom = ThemeSpacing.regular)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the Text's own semantics, so accessibility
                    // services read only this digit-spaced version.
                    contentDescription = titleText.spaceOutDigits()
                },
            text = titleText,
            style = MaterialTheme.typography.titleLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
    }
    Divider(color = ColorPalette.colorSlot6)
    // weight with fill = false lets the list be shorter than its content height but never taller
    // than the space left. This keeps the footer below it on screen.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1F, fill = false)
            .fadingEdge(ThemeSpacing.regular),
        contentPadding = PaddingValues(
            start = ThemeSpacing.regular,
            top = ThemeSpacing.regular,
            end = ThemeSpacing.regular,
            bottom = ThemeSpacing.listBottom
        ),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.regular)
    ) {
        // Items get the click handler from the Default state, a support action that depends on the
        // entry point, and the payment_declined resource text.
        paymentMethodItems(
            default.paymentMethodUiTypeItems,
            default.onEvent.onPaymentMethodClick,
            { navigateToSupport(onNavigate, isFromHistory) },
            TextBuilder.ResourceText(R.string.payment_declined)
        )
    }
    // canContinue is passed as a lambda, so it is read when the footer composes.
    selectPaymentMethodFooter(
        modifier = Modifier.padding(top = ThemeSpacing.footerTop).fillMaxWidth(),
        text = buttonText.build(),
        isEnabled = { isContinueEnabled(default) },
        onClick = default.onEvent.onContinueClick
    )
}

/**
 * The options target historyFragment when the flow was opened from history and topUpFragment
 * otherwise, with true as the second argument to navOptions.
 */
private fun navigateToSupport(onNavigate: (NavigationRequest) -> Unit, isFromHistory: Boolean) =
    onNavigate(
        NavigationRequest(
            R.id.supportFragment,
            navigationOptionsInclusive = NavigationHelper.navOptions(
                if (isFromHistory) R.id.historyFragment else R.id.topUpFragment,
                true
            )
        )
    )

@Composable
private fun selectPaymentMethodFooter(
    text: String,
    isEnabled: () -> Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // enabled is fixed for each composition, so the button updates only when this footer
    // recomposes.
    button(
        text = text,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled(),
        onClick = onClick
    )
}

private fun isContinueEnabled(default: PaymentMethodsUiState.Default) =
    default.canContinue

/**
 * This is the public entry point; it passes every argument unchanged to
 * selectPaymentMethodContent.
 */
@Composable
fun selectPaymentMethodScreen(
    uiState: State<SelectPaymentMethodUiStateHolder>,
    message: String?,
    isFromHistory: Boolean,
    isFromManage: Boolean,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit
) = selectPaymentMethodContent(
    uiState,
    message,
    isFromHistory,
    isFromManage,
    onNavigate,
    onCloseClick,
    onBackClick,
    onParentNavigate
)
