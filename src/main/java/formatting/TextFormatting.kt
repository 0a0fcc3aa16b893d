package formatting

import app.fetch.replaceDashes
import app.fetch.spaceOutDigits
import app.util.withAccessibilitySuffix

/** The text with its dashes read as pauses (app.fetch's replaceDashes). */
fun String.noDash(): String = replaceDashes(this)

/** Each run of at least chunkSize digits spelled out digit by digit (app.fetch's spaceOutDigits). */
fun String.spaceDigits(chunkSize: Int): String = spaceOutDigits(this, chunkSize)

/** The text as a screen reader reads it, followed by the suffix that says what it is. */
fun String.toAccessibilityText(suffix: String): String = withAccessibilitySuffix(app.util.toAccessibilityText(this), suffix)
