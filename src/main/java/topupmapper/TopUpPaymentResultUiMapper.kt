package topupmapper

/** The top-up payment's result mapper, under the name the payment steps import it by: the card gateway's verdicts as results. */
typealias TopUpPaymentResultUiMapper = app.jcc.JccWebViewUiMapper
