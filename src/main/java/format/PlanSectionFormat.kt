package format

import app.fetch.formatNumber
import app.fetch.spaceOutDigits as spacedOut

// The formats the plan's section (plan/activeservice/composable) reads from this package: app.fetch's.

/** The amount without sign or currency (the section draws those): app.fetch.formatNumber, e.g. 1234.5 gives "1.234,50". */
fun Double.formatEuro(): String = formatNumber()

/** The digits in groups of four, for screen readers: app.fetch.spaceOutDigits. */
fun String.spaceOutDigits(): String = spacedOut(this)
