/*
 * Top-up history entries whose subclasses, completed, pending and failed, carry identical fields
 * and differ only by type.
 */
package app.topup.history

import util.model.TextBuilder

sealed class GaltaRexItem(
    val title: TextBuilder,
    val paymentType: GaltaRexPaymentType,
    val date: TextBuilder,
    val topUpHour: String,
    val amount: String,
    val note: String = ""
) {
    /**
     * The payment type comes last here and is moved to second place in the base call.
     */
    class CompletedItem(
        title: TextBuilder,
        date: TextBuilder,
        topUpHour: String,
        amount: String,
        galtaRexPaymentType: GaltaRexPaymentType
    ): GaltaRexItem(title,galtaRexPaymentType,date,topUpHour,amount)

    class PendingItem(
        title: TextBuilder,
        date: TextBuilder,
        topUpHour: String,
        amount: String,
        galtaRexPaymentType: GaltaRexPaymentType
    ): GaltaRexItem(title,galtaRexPaymentType,date,topUpHour,amount)

    class FailedItem(
        title: TextBuilder,
        date: TextBuilder,
        topUpHour: String,
        amount: String,
        galtaRexPaymentType: GaltaRexPaymentType
    ): GaltaRexItem(title,galtaRexPaymentType,date,topUpHour,amount)

}
