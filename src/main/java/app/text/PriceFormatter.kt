package app.text

/** Reads the whole number of a quantity or amount text ("3", "2.5", "2,5"); null when it holds none. */
object PriceFormatter {
    fun parseQuantity(value: String): Int? = value.trim().replace(',', '.').toDoubleOrNull()?.toInt()
}
