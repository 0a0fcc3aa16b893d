/*
 * A two-value enum, so a when over it is exhaustive with both cases.
 */
package app.payment

/** How an add-on is paid: on the bill, or from the prepaid balance. */
enum class AddonSupportedPaymentMethodTypeUiModel {
    Postpaid,
    Prepaid
}
