/*
 * Four fixed payment method kinds, as singleton data objects with a readable toString.
 */
package app.payment4

sealed class PaymentMethodType {
    data object TokenizedCardType : PaymentMethodType()
    data object UseCardType : PaymentMethodType()
    data object PostpaidType : PaymentMethodType()
    data object UseSaveCardType : PaymentMethodType()
}
