package app.util

/**
 * A text as a screen reader should read it: line breaks and runs of spaces read as one pause.
 */
fun toAccessibilityText(text: String): String = text.replace(Regex("\\s+"), " ").trim()

/**
 * The text followed by the spoken suffix that says what it is (e.g. that it is a price).
 */
fun withAccessibilitySuffix(text: String, suffix: String): String = "$text, $suffix"
