package app.fetch

/**
 * No file held `formatDuration` as `app/usage/mapper`'s mappers call it: a data amount in bytes with its unit, as
 * `DurationFormats.formatDuration` gives it ("1,5MB"); without decimals the value's decimals are dropped ("1MB").
 */
fun Long.formatDuration(showDecimals: Boolean = false): String =
    if (showDecimals) formatSize(toDouble()) else formatSize(toDouble(), showUnit = false).substringBefore(',') + sizeUnit(toDouble())
