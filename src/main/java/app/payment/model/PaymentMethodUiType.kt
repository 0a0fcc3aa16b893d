/*
 * Models the payment choices offered in a selection list: a saved card, adding the payment to a
 * bill, using a card once, and using a card and saving it. Each subtype fixes its title, subtitle,
 * icon and analytics tag and wraps its initial selection in a Compose mutable state.
 * backgroundColor and cornerRadius are read from that state, so composables reading them recompose
 * when selection changes. Only SavedCard overrides BuildError. NewCard marks the two subtypes that
 * take a freshly entered card.
 */
package app.payment.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import paymentmethods.composable.SavedCardPaymentMethodError
import Za.Dimens
import Za.StringResIds
import util.model.TextBuilder

/**
 * Each subtype creates its own selectedState with mutableStateOf, so selection is per instance.
 * Data class equality covers only a subtype's own constructor properties, so two equal SavedCards
 * can differ in current selection.
 */
sealed class PaymentMethodUiType(
    open var key: String,
    val iconResId: Int,
    val paymentMethodId: String? = "",
    val title: TextBuilder,
    val subtitle: TextBuilder,
    val disabled: Boolean = false,
    val analyticsTag: String,
    val selectedState: MutableState<Boolean>
) {
    val backgroundColor: Color
        get() = when {
            // The selected-and-disabled case must come first, or the plain selected branch would
            // catch it; a selected expired card gets colorSlot16, not colorSlot10.
            selectedState.value && disabled -> ColorPalette.colorSlot16
            selectedState.value -> ColorPalette.colorSlot10
            else -> ColorPalette.colorSlot15
        }

    /**
     * Selected items get spacing2 corners, unselected ones spacing1.
     */
    val cornerRadius: Dp
        get() = if (selectedState.value) ThemeSpacing.spacing2 else ThemeSpacing.spacing1

    /** The method's name in the analytics events. */
    val analyticName: String
        get() = analyticsTag

    /** The service bill that a payment added to the bill goes on; a card has none. */
    val serviceBillId: String?
        get() = (this as? AddToBill)?.addServicePaymentMethodId

    /** A card entered for this payment (once, or to be saved), as against a saved method. */
    sealed interface NewCard

    // Types without an error state show nothing.
    @Composable
    open fun BuildError(onClick: () -> Unit) {
    }

    /**
     * An expired card is marked disabled; the last digits and expiration date fill the subtitle's
     * parameters, and the saved id becomes paymentMethodId.
     */
    data class SavedCard(
        override var key: String,
        val savedCardPaymentMethodId: String,
        val cardLastDigits: String,
        val expirationDate: String,
        val isCardExpired: Boolean,
        val initialSelected: Boolean = false
    ) : PaymentMethodUiType(
        key = key,
        title = TextBuilder.ResourceText(StringResIds.savedCardTitle),
        subtitle = TextBuilder.ResourceText(StringResIds.savedCardSubtitle, params = arrayOf(cardLastDigits, expirationDate), StringResIds.savedCardSecondarySubtitle),
        iconResId = Dimens.cardIcon,
        disabled = isCardExpired,
        paymentMethodId = savedCardPaymentMethodId,
        analyticsTag = "tokenized card",
        selectedState = mutableStateOf(initialSelected)
    ) {
        /**
         * The error can show only while the card is both expired and selected.
         */
        @Composable
        override fun BuildError(onClick: () -> Unit) {
            // visible is passed as a lambda, so selectedState is read when the error evaluates it,
            // not when BuildError is called.
            SavedCardPaymentMethodError(
                visible = { disabled && selectedState.value },
                onClick = onClick
            )
        }

        /**
         * True only when the card is expired and currently selected, the same condition as the
         * error's visibility.
         */
        val isSelectable: Boolean get() = disabled && selectedState.value
    }

    /**
     * The service id is both paymentMethodId and the value serviceBillId returns; the subtitle is
     * the plain description text.
     */
    data class AddToBill(
        override var key: String,
        val descriptionText: String,
        val addServicePaymentMethodId: String,
        val initialSelected: Boolean = false,
    ) : PaymentMethodUiType(
        key = key,
        title = TextBuilder.ResourceText(StringResIds.addToBillTitle),
        subtitle = TextBuilder.PlainText(descriptionText),
        iconResId = Dimens.addToBillIcon,
        paymentMethodId = addServicePaymentMethodId,
        analyticsTag = "postpaid",
        selectedState = mutableStateOf(initialSelected)
    )

    /**
     * No paymentMethodId is passed, so it keeps the default empty string.
     */
    data class UseCardOnce(
        override var key: String,
        val initialSelected: Boolean = false
    ) : PaymentMethodUiType(
        key = key,
        title = TextBuilder.ResourceText(StringResIds.useCardOnceTitle),
        subtitle = TextBuilder.ResourceText(StringResIds.useCardOnceSubtitle),
        iconResId = Dimens.cardIcon,
        analyticsTag = "once off",
        selectedState = mutableStateOf(initialSelected),
    ), NewCard

    /**
     * Like UseCardOnce, it leaves paymentMethodId at its default and differs only in texts and
     * analytics tag.
     */
    data class UseCardAndSave(
        override var key: String,
        val initialSelected: Boolean = false
    ) : PaymentMethodUiType(
        key = key,
        title = TextBuilder.ResourceText(StringResIds.useCardAndSaveTitle),
        subtitle = TextBuilder.ResourceText(StringResIds.useCardAndSaveSubtitle),
        iconResId = Dimens.cardIcon,
        analyticsTag = "For future payments",
        selectedState = mutableStateOf(initialSelected)
    ), NewCard
}
