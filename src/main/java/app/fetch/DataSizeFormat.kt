/*
 * Formats MB amounts through the byte-based formatSize.
 */
package app.fetch

/**
 * No file held formatDataSize; the postpaid data usage mappers (app.melnevo.mapper) show their amounts with it. The
 * usage's data amounts are in MB (the remote usage's units), [formatSize] reads bytes: 7120 gives "6,9GB".
 */
fun Long.formatDataSize(): String = toDouble().formatDataSize()

/**
 * Multiplies by 1024 twice to turn MB into bytes. The Long overload converts to Double and shares
 * this path.
 */
fun Double.formatDataSize(): String = formatSize(this * 1024 * 1024)
