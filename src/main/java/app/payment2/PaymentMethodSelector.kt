/*
 * Fills the default payment UI state with payment method items and a title, choosing between
 * tokenized and postpaid mapping. The tokenized path lists every mapped item and preselects the
 * first, while the postpaid path keeps at most one item. Selection is made by writing true into
 * the chosen item's selectedState, so the flag lives on the item objects themselves.
 */
package app.payment2

import Za.StringResIds
import app.payment.model.PaymentMethodUiType
import app.payment4.PaymentMethodItem
import app.payment.ui.PaymentUiState
import topup.paymentmethods.PaymentMethodSectionMapper as PostpaidPaymentMethodsUiMapper
import topup.paymentmethods.PaymentMethodItemsMapper as TokenizedPaymentMethodsUiMapper
import util.model.TextBuilder

class PaymentMethodSelector(
    private val tokenizedPaymentMethodsUiMapper: TokenizedPaymentMethodsUiMapper,
    private val postpaidPaymentMethodsUiMapper: PostpaidPaymentMethodsUiMapper,
) {

    fun selectPaymentMethod(
        tokenized: Boolean,
        selectedMethodId: String?,
        paymentMethodItems: List<PaymentMethodItem>,
        uiState: PaymentUiState.Default,
    ) =
        if (tokenized) {
            val mapped = tokenizedPaymentMethodsUiMapper.mapToItems(paymentMethodItems, true)
            val selectedMethod = mapped.firstOrNull()

            // Empty input leaves nothing selected and an empty item list.
            selectedMethod?.selectedState?.value = true

            uiState.copy(
                paymentMethodUiTypeItems = mapped,
                paymentTitle = TextBuilder.ResourceText(StringResIds.tokenizedPaymentTitle)
            )
        } else {
            val mapped = postpaidPaymentMethodsUiMapper.mapToItems(paymentMethodItems)
            // Only the add-to-bill method matching the given id is shown, preselected
            val selected = mapped.firstOrNull {
                (it as? PaymentMethodUiType.AddToBill)?.descriptionText == selectedMethodId
            }

            // A null selectedMethodId matches an add-to-bill item whose descriptionText is null.
            // With no match, selected stays null and listOfNotNull below yields an empty list.
            selected?.selectedState?.value = true

            uiState.copy(
                paymentMethodUiTypeItems = listOfNotNull(selected),
                paymentTitle = TextBuilder.ResourceText(StringResIds.postpaidPaymentTitle)
            )
        }
}
