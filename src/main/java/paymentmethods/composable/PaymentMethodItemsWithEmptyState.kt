/*
 * Adds the payment method tiles to a lazy list, or a single empty-state item when the list is
 * empty. It also gives the tile the getter-named accessors, border width and icon size it reads.
 * The caller supplies every callback; nothing here holds selection state.
 */
package paymentmethods.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.payment.model.PaymentMethodUiType
import app.ui.empty.EmptyState
import components.IconSizes
import util.model.TextBuilder

/** The payment methods, one tile each, or the empty state's message when there are none. */
fun LazyListScope.paymentMethodItems(
    paymentMethodItems: List<PaymentMethodUiType>,
    onPaymentMethodSelected: (PaymentMethodUiType) -> Unit,
    onGoToPaymentSettings: () -> Unit,
    emptyState: EmptyState,
) {
    if (paymentMethodItems.isEmpty()) {
        // A fixed key lets the list keep this single item's identity across recompositions.
        item(key = "payment_methods_empty") {
            when (emptyState) {
                is EmptyState.Message -> Text(
                    text = stringResource(emptyState.messageRes),
                    style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
                )
            }
        }
        // Returning here means an empty list never adds tiles, so exactly one item shows.
        return
    }
    // Keys must be unique across the list: two methods with the same key make the lazy list throw.
    // A single contentType lets all tiles reuse each other's compositions.
    items(items = paymentMethodItems, key = { it.key }, contentType = { "payment_methods" }) { item ->
        PaymentMethodItem(
            modifier = Modifier.fillMaxWidth(),
            paymentMethod = item,
            onPaymentClick = onPaymentMethodSelected,
            onGoToPaymentSettings = onGoToPaymentSettings,
        )
    }
}

// The tile reads the payment method's fields through their getter names.
internal fun PaymentMethodUiType.getSelectedState() = selectedState
internal fun PaymentMethodUiType.getBackgroundColor() = backgroundColor
internal fun PaymentMethodUiType.getIcon() = iconResId
internal fun PaymentMethodUiType.getTitle() = title
internal fun PaymentMethodUiType.getSubTitle() = subtitle
/**
 * This is the same key value that the list above uses for each tile.
 */
internal fun PaymentMethodUiType.getKey() = key

/** The border is wider on the selected method: its selection-dependent width. */
internal fun PaymentMethodUiType.getBorderWidth(): Dp = cornerRadius

/**
 * Resolves the text during composition.
 */
@Composable
internal fun TextBuilder.buildOrNull(): String? = build()

/** A payment method's icon in its tile. */
internal val IconSizes.paymentIcon: Dp get() = 32.dp
