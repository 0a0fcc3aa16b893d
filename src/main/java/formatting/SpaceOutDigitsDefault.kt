package formatting

import app.fetch.spaceOutDigits

/** The text with each run of four or more digits spaced out, as screen readers read it digit by digit. */
fun String.spaceOutDigitsDefault(): String = spaceOutDigits(this)
