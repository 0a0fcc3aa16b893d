/*
 * Small string helpers that space out long digit runs and replace apostrophes, dashes, slashes or
 * newlines, each with a top-level and extension form.
 */
package app.fetch

/**
 * Joins every character of the match with a space, so "1234" becomes "1 2 3 4".
 */
private fun spaceOutDigits(it: MatchResult): CharSequence =
    it.value.toCharArray().joinToString(" ")


/**
 * With value 4, "pin 12345 ab 12" becomes "pin 1 2 3 4 5 ab 12"; a negative value returns the text
 * unchanged.
 */
fun spaceOutDigits(text: String, value: Int = 4): String {
    // Numbers of at least `value` digits get their digits separated by a space
    return if (value >= 0) {
        "\\b\\d{$value,}\\b".toRegex().replace(text, ::spaceOutDigits)
    } else {
        text
    }
}

/**
 * The extension compiles to the same JVM signature as the top-level function, so JvmName keeps
 * them from clashing.
 */
@JvmName("spacedOutDigits") fun String.spaceOutDigits(chunkSize: Int = 4): String = spaceOutDigits(this, chunkSize)

fun replaceApostrophes(text: String, newValue: String): String {
    return text.replace("\'", newValue)
}

fun replaceDashes(text: String, newValue: String = " "): String {
    return text.replace("-", newValue)
}

fun replaceSlashes(text: String, newValue: String): String {
    return text.replace("/", newValue)
}

@JvmName("dashesReplaced") fun String.replaceDashes(newValue: String = " "): String = replaceDashes(this, newValue)

@JvmName("slashesReplaced") fun String.replaceSlashes(newValue: String): String = replaceSlashes(this, newValue)

fun replaceLineBreaks(text: String, newValue: String): String {
    return text.replace("\n", newValue)
}
