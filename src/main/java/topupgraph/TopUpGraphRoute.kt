package topupgraph

/**
 * The top-up's payment methods route, which the JCC page and the result replace (popped inclusive; the payment graph's
 * entry, which scopes the step's view model, stays).
 */
typealias TopUpGraphRoute = app.topup5.TopUpSelectPaymentMethodDestination
