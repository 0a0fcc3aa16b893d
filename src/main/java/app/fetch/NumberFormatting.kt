package app.fetch

/** A price amount in its display form (Double.formatNumber), called with the amount as its argument. */
fun formatNumber(amount: Double): String = amount.formatNumber()
