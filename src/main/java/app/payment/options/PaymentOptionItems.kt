package app.payment.options

import androidx.compose.foundation.lazy.LazyListScope
import app.payment.model.PaymentMethodUiType
import paymentmethods.composable.paymentMethodItems
import util.model.TextBuilder

/** The payment methods under their title ([paymentMethodItems]); adding one goes to the payment settings. */
fun LazyListScope.paymentOptionItems(
    title: TextBuilder,
    options: List<PaymentMethodUiType>,
    onOptionClick: (PaymentMethodUiType) -> Unit,
    onAddClick: () -> Unit,
) = paymentMethodItems(options, onOptionClick, onAddClick, title)
