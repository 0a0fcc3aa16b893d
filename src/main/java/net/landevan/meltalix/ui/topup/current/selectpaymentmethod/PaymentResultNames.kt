/*
 * Read-only aliases over the payment types: payment returns paymentItem for Success and Pending,
 * message returns the failure's nullable reason, paymentId returns the item's id, and redirectUrl
 * returns its authorizationCode.
 */
package net.landevan.meltalix.ui.topup.current.selectpaymentmethod

import app.payment5.PaymentItem
import app.payment5.PaymentResult

// The payment result's fields under the names the top-up payment step reads them by

internal val PaymentResult.Success.payment: PaymentItem
    get() = paymentItem

internal val PaymentResult.Pending.payment: PaymentItem
    get() = paymentItem

internal val PaymentResult.Failure.message: String?
    get() = reason

internal val PaymentItem.paymentId: String
    get() = id

/** The card gateway's page for a payment that it must still settle. */
internal val PaymentItem.redirectUrl: String
    get() = authorizationCode
