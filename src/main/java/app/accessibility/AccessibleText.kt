package app.accessibility

import app.fetch.spaceOutDigits

/** A number as screen readers should read it: digit by digit. */
fun String.toAccessibleText(): String = spaceOutDigits()
