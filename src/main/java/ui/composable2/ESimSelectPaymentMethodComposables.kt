/*
 * Renders an eSIM payment method selection screen from a state holder read through a Compose
 * State, and switches its body on the current PaymentUiState. paymentMethodScreen is the public
 * entry and passes everything to ESimSelectPaymentMethodContent. That composable wraps each
 * callback so a matching analytics call follows it, then gives the wrappers to setupSideEffects,
 * which watches the holder's event fields and fires the matching callback. The content draws a
 * header, a loading wrapper and one branch per state, and the Default state is drawn by
 * paymentMethodDefault as a lazy list above a fixed footer.
 */
package ui.composable2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R
import app.animation.NavigationDestination
import app.navigation.defaultNavigationOptions
import app.payment.options.paymentOptionItems
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolder
import app.payment.ui.PaymentInfoUiModel
import app.payment.ui.PaymentUiState
import app.ui.buttons.ClickableLinksText
import app.ui.buttons.IconTextButton
import app.ui.buttons.LoadingContent
import app.ui.buttons.screenHeader
import app.ui.error.ErrorContent
import app.ui.error.GeneralDialogError
import app.ui.modifier.directionalPadding
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.web.PaymentWebView
import esim.prepaid.PurchaseESimInfo
import sideeffect.launchedNonNullWithLifecycle
import ui.composable.model.ErrorButtonsUiItem
import ui.composable.model.NavigationRequest
import ui.esim.composable.ESimActionButton
import ui.esim.composable.TermsOfUseAndPrivacyPolicy
import util.model.TextBuilder

// Forwards the one-shot events of the UI state to the screen callbacks
@Composable
private fun setupSideEffects(
    state: State<BaseESimSelectPaymentMethodUiStateHolder>,
    key: String?,
    onPaymentInfoClick: (PaymentInfoUiModel) -> Unit,
    onIndexClick: (Int) -> Unit,
    onDestinationClick: (NavigationDestination) -> Unit,
    onLinkDestinationClick: (NavigationRequest) -> Unit,
    onActionClick: () -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onPurchaseClick: (PurchaseESimInfo) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Each watcher gets a lambda that reads state.value when it runs, not a value captured now, so
    // it sees whichever holder is current at that moment; navigateToSoltaRoConfirmation feeds the
    // payment info callback.
    launchedNonNullWithLifecycle({ state.value.navigateToSoltaRoConfirmation }, onValue = onPaymentInfoClick)

    launchedNonNullWithLifecycle({ state.value.selectedPosition }, onValue = onIndexClick)

    // Reports the screen opening once per key
    LaunchedEffect(key) {
        // key may be null, and trackScreenView then receives null; the effect runs again only when
        // the source value changes.
        state.value.analytics.trackScreenView(key)
    }

    launchedNonNullWithLifecycle({ state.value.navDestination }, onValue = onDestinationClick)

    // pageTitle, not a phone number field, feeds onPhoneNumberClick, so any non-null title set on
    // the holder reaches that callback.
    launchedNonNullWithLifecycle({ state.value.pageTitle }, onValue = onPhoneNumberClick)

    // The value of refreshPaymentMethods is dropped, and only its arrival triggers onActionClick,
    // which the content maps to closing the screen.
    launchedNonNullWithLifecycle({ state.value.refreshPaymentMethods }) { onActionClick() }

    launchedNonNullWithLifecycle({ state.value.navigationRequest }, onValue = onLinkDestinationClick)

    // Keyed on the card itself, so the effect restarts only when the value changes by equality:
    // setting an equal card again fires nothing, while a change to null stops it and a later card
    // fires once more.
    LaunchedEffect(state.value.paymentOptionCard) {
        state.value.paymentOptionCard?.let { onPurchaseClick(it) }
    }

    // As with refreshPaymentMethods, only the arrival of retryPayment matters, and the content
    // maps it to onBackClick, not to a retry.
    launchedNonNullWithLifecycle({ state.value.retryPayment }) { onRetryClick() }
}

@Composable
private fun ESimSelectPaymentMethodContent(
    state: State<BaseESimSelectPaymentMethodUiStateHolder>,
    source: String?,
    titleBuilder: TextBuilder,
    onParentNavigate: (NavigationRequest) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onPositionSelected: (Int) -> Unit,
    onActionButtonClick: (String, String) -> Unit,
    onPaymentInfoClick: (PaymentInfoUiModel) -> Unit,
    onDestinationClick: (NavigationDestination) -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onPurchaseClick: (PurchaseESimInfo) -> Unit,
) {
    // Every forwarded event is also reported to the analytics of the state
    setupSideEffects(
        state = state,
        key = source,
        onPaymentInfoClick = { paymentInfoUiItem ->
            onPaymentInfoClick(paymentInfoUiItem)
            state.value.analytics.trackPaymentInfoClick()
        },
        onIndexClick = { position ->
            onPositionSelected(position)
            state.value.analytics.trackPositionSelected()
        },
        onDestinationClick = { destination ->
            onDestinationClick(destination)
            state.value.analytics.trackDestinationClick()
        },
        onLinkDestinationClick = { destination ->
            onParentNavigate(destination)
            state.value.analytics.trackNavigationRequest()
        },
        onActionClick = {
            onCloseClick()
            state.value.analytics.trackCloseClick()
        },
        onPhoneNumberClick = { number ->
            onPhoneNumberClick(number)
            state.value.analytics.trackPhoneNumberClick()
        },
        onPurchaseClick = { purchaseESimInfo ->
            onPurchaseClick(purchaseESimInfo)
            state.value.analytics.trackPurchaseClick()
        },
        onRetryClick = {
            onBackClick()
            state.value.analytics.trackBackClick()
        },
    )
    // Inset order matters: status bar padding comes before the background, so that band is not
    // painted. imePadding consumes the bottom insets it covers, so navigationBarsPadding only adds
    // what the keyboard did not already cover.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .background(ColorPalette.ScreenBackground)
            .imePadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and subtitle are built from the same TextBuilder, while the icon and close
        // visibility come from the current PaymentUiState and so change with each state.
        screenHeader(
            title = titleBuilder.build(),
            subtitle = titleBuilder.buildSubtitle(),
            icon = state.value.baseESimSelectPaymentMethodUiState.headerIcon,
            onCloseClick = onCloseClick,
            isCloseVisible = state.value.baseESimSelectPaymentMethodUiState.isCloseVisible,
        )

        // The flag is true only for PaymentUiState.Loading, and in that state the when below falls
        // to its else branch, so the inner column draws nothing.
        LoadingContent(state.value.baseESimSelectPaymentMethodUiState is PaymentUiState.Loading) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // current is a local, so each branch can smart-cast it and read its fields without
                // going through state.value again.
                when (val current = state.value.baseESimSelectPaymentMethodUiState) {
                    is PaymentUiState.Default -> {
                        paymentMethodDefault(current, onParentNavigate)
                    }

                    is PaymentUiState.JccError -> {
                        // Back is intercepted and only tracked, so the screen stays put, and the
                        // dialog's close button is the way out of this state.
                        BackHandler { state.value.analytics.trackBackPressed() }
                        GeneralDialogError(
                            title = stringResource(current.jccErrorUiState.titleRes),
                            description = stringResource(current.jccErrorUiState.descriptionRes),
                            buttons = listOf(ErrorButtonsUiItem(R.string.button_close, onCloseClick)),
                        )
                    }

                    is PaymentUiState.Jcc -> {
                        // Back is swallowed while the payment page is shown
                        BackHandler {}
                        // The web payment result goes straight to the state's own onPaymentResult,
                        // and this screen adds no handling of its own.
                        PaymentWebView(
                            modifier = Modifier.navigationBarsPadding(),
                            paymentId = current.paymentId,
                            formData = current.formData,
                            loadingContent = { CircularProgressIndicator() },
                            onResult = current.onPaymentResult,
                        )
                    }

                    is PaymentUiState.Error -> {
                        // The background is applied outside the scroll, so it stays fixed, while
                        // the padding sits inside it and scrolls with the items.
                        ErrorContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ColorPalette.ContentBackground)
                                .verticalScroll(rememberScrollState())
                                .wrapContentHeight()
                                .padding(ThemeSpacing.ContentPadding),
                            title = stringResource(R.string.esim_payment_result_title),
                            items = current.items,
                        )
                    }

                    is PaymentUiState.BusinessErrorPurchase -> {
                        // Unlike the JccError and PaymentError branches, back here closes the
                        // screen, the same as the close action.
                        BackHandler { onCloseClick() }
                        GeneralDialogError(
                            title = stringResource(R.string.esim_payment_error_title),
                            description = current.errorText.build(),
                            illustration = current.illustration,
                            content = {
                                ESimActionButton(current.actionText) {
                                    // Both the action id and its label are passed up, so the
                                    // caller learns which action was chosen and what text was
                                    // shown for it.
                                    onActionButtonClick(current.actionId, current.actionText)
                                }
                            },
                        )
                    }

                    is PaymentUiState.PaymentError -> {
                        // Back is only tracked, so the user must choose retry, which calls the
                        // state's own onRetryClick, or cancel, which closes the screen.
                        BackHandler { state.value.analytics.trackBackPressed() }
                        GeneralDialogError(
                            title = stringResource(R.string.esim_payment_error_title),
                            description = "",
                            buttons = listOf(
                                ErrorButtonsUiItem(R.string.button_retry, current.onRetryClick),
                                ErrorButtonsUiItem(R.string.button_cancel, onCloseClick, true),
                            ),
                        )
                    }

                    is PaymentUiState.ErrorPurchase -> {
                        BackHandler { onCloseClick() }
                        // weight(1f) lets this dialog fill the height left in the column, and its
                        // buttons come from the state, with the action button added as extra
                        // content.
                        GeneralDialogError(
                            modifier = Modifier.weight(1f),
                            title = stringResource(R.string.esim_payment_error_title),
                            description = current.errorText.build(),
                            buttons = current.buttons,
                            content = {
                                ESimActionButton(current.actionText) {
                                    onActionButtonClick(current.actionId, current.actionText)
                                }
                            },
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun paymentMethodDefault(
    state: PaymentUiState.Default,
    onNavigate: (NavigationRequest) -> Unit,
) {
    // The bottom padding keeps the footer link text away from the lower edge of the screen.
    Column(
        modifier = Modifier.padding(bottom = ThemeSpacing.ContentPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list all height not taken by the footer, so the list scrolls while
        // the ClickableLinksText below stays at the bottom.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(
                start = ThemeSpacing.ContentPadding,
                end = ThemeSpacing.ContentPadding,
                bottom = ThemeSpacing.ListBottomPadding,
                top = ThemeSpacing.ItemGap,
            ),
            verticalArrangement = Arrangement.spacedBy(ThemeSpacing.ContentPadding),
        ) {
            // The whole price block is left out when price is null, so the list then starts with
            // the payment options.
            if (state.price != null) {
                item(key = "esim_price") {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth()
                            .padding(
                                vertical = ThemeSpacing.LabelVerticalPadding,
                                horizontal = ThemeSpacing.ContentPadding,
                            ),
                        text = stringResource(R.string.esim_price_label),
                        style = MaterialTheme.typography.body2.copy(color = ColorPalette.PriceText),
                    )
                    // The description is resolved here because clearAndSetSemantics below replaces
                    // the visible text's semantics with it, so a screen reader announces this
                    // string instead of the formatted price.
                    val priceDescription = stringResource(R.string.esim_price_content_description, state.price)
                    Text(
                        modifier = Modifier
                            .padding(bottom = ThemeSpacing.ItemGap)
                            .clearAndSetSemantics { contentDescription = priceDescription },
                        text = stringResource(R.string.esim_price_format, state.price),
                        style = MaterialTheme.typography.body1.copy(
                            color = ColorPalette.PriceText,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 22.sp,
                        ),
                    )
                    // The divider is part of the price item, so it disappears together with the
                    // price.
                    HorizontalDivider(color = ColorPalette.Divider)
                }
            }

            // Options are added into this same lazy list. Choosing one goes to the state's action,
            // while adding a new method asks the parent to navigate to the payment method
            // destination with default options.
            paymentOptionItems(
                title = state.paymentTitle,
                options = state.paymentOptions,
                onOptionClick = state.actions.onPaymentOptionClick,
                onAddClick = {
                    onNavigate(
                        NavigationRequest(
                            R.id.paymentMethodDestination,
                            navOptions = defaultNavigationOptions(),
                        )
                    )
                },
            )

            // Fixed keys keep these items' identity stable when the price item above appears or
            // disappears, and lazy list keys must stay unique, including against any keys
            // paymentOptionItems adds.
            item(key = "horizontal_divider") {
                HorizontalDivider(color = ColorPalette.Divider)
            }

            item(key = "terms_of_use_and_privacy_policy") {
                TermsOfUseAndPrivacyPolicy()
            }

            item(key = "text_buttons2") {
                // All legal buttons are laid out inside one lazy item, so they are composed
                // together, and each click passes that button's own action to onLegalButtonClick.
                for (button in state.legalButtons) {
                    IconTextButton(
                        modifier = Modifier.directionalPadding(ThemeSpacing.ContentPadding),
                        text = button.label.build(),
                        textColor = ColorPalette.LinkText,
                        textStyle = MaterialTheme.typography.body1,
                        icon = R.drawable.ic_legal_button,
                        onClick = { state.actions.onLegalButtonClick(button.action) },
                    )
                }
            }
        }

        // This legal text sits outside the LazyColumn and never scrolls, and its links and click
        // handler come from the Default state.
        ClickableLinksText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ThemeSpacing.FooterTopPadding,
                    start = ThemeSpacing.ContentPadding,
                    end = ThemeSpacing.ContentPadding,
                ),
            text = stringResource(R.string.esim_payment_legal_text),
            links = state.legalLink,
            onLinkClick = state.actions.onLinkClick,
        )
    }
}

/**
 * Public entry point. The optional callbacks default to doing nothing, while close, parent
 * navigation and back must be supplied because the error branches and side effects call them.
 */
@Composable
fun paymentMethodScreen(
    uiState: State<BaseESimSelectPaymentMethodUiStateHolder>,
    source: String?,
    title: TextBuilder,
    onPositionSelected: (Int) -> Unit = {},
    onActionButtonClick: (String, String) -> Unit = { _, _ -> },
    onPaymentInfoClick: (PaymentInfoUiModel) -> Unit = {},
    onDestinationClick: (NavigationDestination) -> Unit = {},
    onPhoneNumberClick: (String) -> Unit = {},
    onPurchaseClick: (PurchaseESimInfo) -> Unit = {},
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
) {
    // uiState is passed on as the State object, not its value, so the content and its side effects
    // keep reading the latest holder.
    ESimSelectPaymentMethodContent(
        state = uiState,
        source = source,
        titleBuilder = title,
        onParentNavigate = onParentNavigate,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        onPositionSelected = onPositionSelected,
        onActionButtonClick = onActionButtonClick,
        onPaymentInfoClick = onPaymentInfoClick,
        onDestinationClick = onDestinationClick,
        onPhoneNumberClick = onPhoneNumberClick,
        onPurchaseClick = onPurchaseClick,
    )
}
