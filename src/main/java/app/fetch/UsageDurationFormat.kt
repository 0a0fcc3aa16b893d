/*
 * Formats an MB amount as formatDataSize does, optionally dropping the decimals.
 */
package app.fetch

/**
 * No file held `formatDuration` as `app/usage/mapper`'s mappers call it: a data amount in MB (the remote usage's units,
 * as [formatDataSize] reads them) with its unit, as `DurationFormats.formatDuration` gives it ("1,5MB"); without decimals
 * the value's decimals are dropped ("1MB").
 */
fun Long.formatDuration(showDecimals: Boolean = false): String {
    val bytes = toDouble() * 1024 * 1024
    // Without decimals, the number is formatted without its unit and cut at the first comma ("1,5"
    // becomes "1"), then sizeUnit appends the unit. A number with no comma is kept whole by
    // substringBefore.
    return if (showDecimals) formatSize(bytes) else formatSize(bytes, showUnit = false).substringBefore(',') + sizeUnit(bytes)
}
