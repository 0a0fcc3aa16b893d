package app.fetch

/** The number without a sign or currency, as "1.234,50": Double.formatNumber. */
fun formatNumber(number: Double): String = number.formatNumber()
