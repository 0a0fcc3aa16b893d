/*
 * Input checks: a card validator accepting exactly sixteen ASCII digits, and a non-blank test.
 */
package app.fetch

private fun String.matchesCardNumber(): Boolean {
    val regex = "[0-9]{16}".toRegex()
    return matches(regex)
}

fun cardNumberValidator(): (String) -> Boolean {
    return { value -> value.matchesCardNumber() }
}

fun String.isNonBlank(): Boolean {
    return isNotEmpty() && isNotBlank()
}
