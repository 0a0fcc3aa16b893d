package app.fetch

/** No file held formatDataSize; the postpaid data usage mappers (app.melnevo.mapper) show their amounts with it, as [formatSize] does. */
fun Long.formatDataSize(): String = formatSize(toDouble())

fun Double.formatDataSize(): String = formatSize(this)
