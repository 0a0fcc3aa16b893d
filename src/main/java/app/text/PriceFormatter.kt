/*
 * Each parser trims the text first and returns null instead of throwing on bad input.
 * parseQuantity turns commas into dots and then truncates toward zero: "2,5" becomes 2.5 and then
 * 2, and "-1.7" gives -1.
 */
package app.text

import app.fetch.appendQueryParameter
import app.fetch.urlEncode

/** Number parsing and formatting helpers for values that arrive as text. */
object PriceFormatter {

    /** A decimal number such as "75" or "9.99"; null when the text is no number. */
    fun parsePrice(value: String): Float? = value.trim().toFloatOrNull()

    /** A price such as "9.99"; null when the text is no number. */
    @JvmStatic
    fun format(value: String): Double? = value.trim().toDoubleOrNull()

    /** The whole number of a quantity or amount text ("3", "2.5", "2,5"); null when it holds none. */
    fun parseQuantity(value: String): Int? = value.trim().replace(',', '.').toDoubleOrNull()?.toInt()

    /** app.fetch's URL helpers (Base64Utils.kt) under the names app.language2.LoginUrlBuilder calls. */
    fun urlEncode(value: String): String = value.urlEncode()

    /**
     * url.appendQueryParameter resolves to the app.fetch extension, not to this member, because it
     * is called on a String receiver.
     */
    fun appendQueryParameter(url: String, key: String, value: String): String = url.appendQueryParameter(key, value)
}
