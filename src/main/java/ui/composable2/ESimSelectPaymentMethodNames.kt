/*
 * Gives the e-SIM payment screen its own names for members of the state holder, its event object,
 * the PaymentUiState subtypes and the theme. Each getter or function forwards to one member, with
 * nothing added beyond turning null into empty text and building fixed lists. Nothing is cached:
 * every read returns the member's current value.
 */
package ui.composable2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.R
import app.navigation.GridPosition
import app.payment.ui.BaseESimSelectPaymentMethodTextUiButton
import app.payment.ui.BaseESimSelectPaymentMethodUiEvent
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolder
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolderEvent
import app.payment.ui.PaymentUiState
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.composable.model.ErrorButtonsUiItem
import util.model.TextBuilder

// The payment screen's names for what the holder, its events and the payment states hold under
// theirs: each one-shot request, and the holder's event that clears it once the screen has used it.

val BaseESimSelectPaymentMethodUiStateHolder.analytics get() = onEvent
/**
 * Reads the holder's openOnExternalBrowser request; trackPositionSelected below is its handler.
 */
val BaseESimSelectPaymentMethodUiStateHolder.selectedPosition get() = openOnExternalBrowser
/**
 * Reads navigateDestination, which trackDestinationClick handles.
 */
val BaseESimSelectPaymentMethodUiStateHolder.navDestination get() = navigateDestination
/**
 * Reads callUs, which trackPhoneNumberClick handles.
 */
val BaseESimSelectPaymentMethodUiStateHolder.pageTitle get() = callUs
/**
 * Reads closeSyroTro, which trackCloseClick handles.
 */
val BaseESimSelectPaymentMethodUiStateHolder.refreshPaymentMethods get() = closeSyroTro
/**
 * Reads parentNavigation, which trackNavigationRequest handles.
 */
val BaseESimSelectPaymentMethodUiStateHolder.navigationRequest get() = parentNavigation
/**
 * Reads updatePurchaseESimInfo, which trackPurchaseClick handles.
 */
val BaseESimSelectPaymentMethodUiStateHolder.paymentOptionCard get() = updatePurchaseESimInfo
/**
 * Reads navigateBack, which trackBackClick handles.
 */
val BaseESimSelectPaymentMethodUiStateHolder.retryPayment get() = navigateBack

/**
 * Passes source, which may be null, straight to initESimSelectPaymentMethod.
 */
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackScreenView(source: String?) = initESimSelectPaymentMethod(source)
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackPaymentInfoClick() = initializeNavigationToSoltaRoConfirmation()
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackPositionSelected() = initializeOpenOnExternalBrowser()
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackDestinationClick() = initializeNavigationDestination()
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackNavigationRequest() = initializeParentNavigation()
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackCloseClick() = initializeCloseSyroTro()
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackPhoneNumberClick() = initializeCallUs()
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackPurchaseClick() = initializePurchaseESimInfo()
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackBackClick() = initializeNavigateBack()
fun BaseESimSelectPaymentMethodUiStateHolderEvent.trackBackPressed() = backToDefaultState()

/** The back action of a state that has a back button, shown in the header. */
val PaymentUiState.headerIcon get() = onBackClick.takeIf { hasBackButton }
/**
 * The complement of hasBackButton: whenever headerIcon is null the close button shows, so a state
 * shows exactly one of the two.
 */
val PaymentUiState.isCloseVisible get() = !hasBackButton

val PaymentUiState.Default.paymentOptions get() = paymentMethodUiTypeItems
/**
 * actions is the state's whole onEvent object, not a single callback.
 */
val PaymentUiState.Default.actions get() = onEvent
/** The footer's link: the pay action. */
val PaymentUiState.Default.legalLink get() = listOf<TextBuilder>(TextBuilder.ResourceText(R.string.pay_now))
val BaseESimSelectPaymentMethodUiEvent.onPaymentOptionClick get() = onPaymentMethodClick
val BaseESimSelectPaymentMethodUiEvent.onLegalButtonClick get() = onTextUiButtonClick
/**
 * onLinkClick is onPayClick, which matches legalLink above being the pay-now text.
 */
val BaseESimSelectPaymentMethodUiEvent.onLinkClick get() = onPayClick
val BaseESimSelectPaymentMethodTextUiButton.label get() = text
/**
 * Returns the button itself, so a handler given action receives the whole button, its text
 * included.
 */
val BaseESimSelectPaymentMethodTextUiButton.action get() = this

/**
 * These two read a grid position's coordinates under resource-id names; no lookup happens here.
 */
val GridPosition.titleRes get() = row
val GridPosition.descriptionRes get() = column
val PaymentUiState.Jcc.formData get() = authorizationCode
val PaymentUiState.Jcc.onPaymentResult get() = onJccResult
/**
 * Builds a one-button list on every read, with retry bound to the state's own onRetryClick.
 */
val PaymentUiState.Error.items get() = listOf(ErrorButtonsUiItem(R.string.button_retry, onRetryClick))
/**
 * The same drawable for every business error, whatever the state holds.
 */
val PaymentUiState.BusinessErrorPurchase.illustration get() = R.drawable.paymentErrorIcon
/**
 * A null invoiceId or paymentId is read as empty text; ErrorPurchase below does the same.
 */
val PaymentUiState.BusinessErrorPurchase.actionId get() = invoiceId.orEmpty()
val PaymentUiState.BusinessErrorPurchase.actionText get() = paymentId.orEmpty()
/**
 * ErrorPurchase supplies its own button list, unlike Error, whose single retry button is built
 * here.
 */
val PaymentUiState.ErrorPurchase.buttons get() = errorButtonsUiItems
val PaymentUiState.ErrorPurchase.actionId get() = invoiceId.orEmpty()
val PaymentUiState.ErrorPurchase.actionText get() = paymentId.orEmpty()

/** A title's subtitle: none beside the title itself. */
fun TextBuilder.buildSubtitle(): String? = null

/**
 * ScreenBackground and ContentBackground are the same slot, as are LinkText and PriceText, so
 * changing one slot changes both names.
 */
val ColorPalette.ScreenBackground: Color get() = colorSlot13
val ColorPalette.ContentBackground: Color get() = colorSlot13
val ColorPalette.Divider: Color get() = colorSlot7
val ColorPalette.LinkText: Color get() = colorSlot1
val ColorPalette.PriceText: Color get() = colorSlot1
/**
 * ContentPadding and FooterTopPadding share spacing16; the other three each use a different
 * spacing.
 */
val ThemeSpacing.ContentPadding: Dp get() = spacing16
val ThemeSpacing.ItemGap: Dp get() = spacing8
val ThemeSpacing.ListBottomPadding: Dp get() = spacing32
val ThemeSpacing.LabelVerticalPadding: Dp get() = spacing4
val ThemeSpacing.FooterTopPadding: Dp get() = spacing16
